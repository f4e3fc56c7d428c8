/*
 * Manages the app's notification channels and posts push-style notifications.
 * createNotificationChannels first migrates legacy channel ids, then registers the channels listed
 * in CHANNELS plus an online channel. showNotification turns a title, a message and a string data
 * map into a notification. It checks permission, derives a dedup key, drops recently cancelled or
 * expired messages, picks a channel, builds the body, tap intent and offer actions, then posts
 * with the key as tag. cancelNotification and wasRecentlyShown share recentNotifications under the
 * instance lock, so a cancelled key stays suppressed for fifteen minutes.
 */
package app.actions;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.text.StaticLayout;

import app.driver.DriverActions;
import app.i18n.LocaleFormatter;
import app.quadevio.core.platform.OfferNoticeReceiver;
import app.trip.map.MapHelpers;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Creates notification channels and posts notifications. */
public final class NotificationHelper {
    /**
     * Single instance, since the constructor is private; the synchronized methods lock on it.
     */
    public static final NotificationHelper INSTANCE = new NotificationHelper();
    public static volatile DriverActions cachedHelper;

    /**
     * Order matters: showNotification takes the first spec whose id equals the chosen channel id,
     * and channel creation walks the list in this order.
     */
    public static final List CHANNELS;
    /**
     * Maps each retired channel id to the id that replaces it; only createNotificationChannels
     * reads it.
     */
    public static final Object LEGACY_CHANNEL_MAP;
    /**
     * Maps a dedup key to the epoch millis at which it was cancelled. It is touched only inside
     * synchronized instance methods, which guard this plain LinkedHashMap.
     */
    public static final LinkedHashMap recentNotifications;

    public static boolean canPostNotifications(Context context) {
        o3.k_2.e(context, "context");
        // Below API 33 there is no runtime grant, so the check passes; from 33 on, the
        // POST_NOTIFICATIONS check must return 0.
        return Build.VERSION.SDK_INT < 33 || Y0.b_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    /**
     * Channels exist only from API 26, so older releases skip everything. The flag decides whether
     * specs marked silent are also created.
     */
    public static void createNotificationChannels(Context context, boolean z) {
        o3.k_2.e(context, "context");
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                HashSet migratedIds = new HashSet<>();
                // Migration runs before creation so that the existence check on the new id sees
                // the state left by an earlier release, not a channel created further down.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) LEGACY_CHANNEL_MAP).entrySet()) {
                    String oldId = (String) entry.getKey();
                    String newId = (String) entry.getValue();
                    NotificationChannel oldChannel = notificationManager.getNotificationChannel(oldId);
                    if (oldChannel == null) {
                        continue;
                    }
                    // A legacy channel the user turned off (importance 0) whose replacement does
                    // not exist yet marks the new id. The replacement is then created at
                    // importance 0, so the user's choice carries over. The old channel is deleted
                    // either way.
                    if (oldChannel.getImportance() == 0 && notificationManager.getNotificationChannel(newId) == null) {
                        migratedIds.add(newId);
                    }
                    notificationManager.deleteNotificationChannel(oldId);
                }
                Iterator it = CHANNELS.iterator();
                while (it.hasNext()) {
                    ChannelSpec channelSpec = (ChannelSpec) it.next();
                    // offer_v2 is the only silent spec in CHANNELS, so it is created only when the
                    // flag is true.
                    if (!channelSpec.silent || z) {
                        AppMain.prepare();
                        LocaleFormatter localeFormatter = LocaleFormatter.INSTANCE;
                        a3.j_2[] emptyParams = new a3.j_2[0];
                        // Names are translated each time this runs, using the current locale.
                        String channelName = LocaleFormatter.translate(channelSpec.channelName, emptyParams);
                        String channelId = channelSpec.channelId;
                        NotificationChannel channel = AppMain.createChannel(
                            migratedIds.contains(channelId) ? 0 : channelSpec.importance, channelId, channelName);
                        SoundKind channelSound = channelSpec.sound;
                        // Specs with a null sound skip this block and keep whatever
                        // AppMain.createChannel configured.
                        if (channelSound != null) {
                            WakeLockHelper sounds = WakeLockHelper.INSTANCE;
                            Uri soundUri = WakeLockHelper.resolveUri(context, channelSound);
                            AudioAttributes audioAttrs = WakeLockHelper.buildAttributes(channelSound);
                            channel.setSound(soundUri, audioAttrs);
                            AppMain.configureChannel(channel);
                            channel.setVibrationPattern(channelSound.pattern);
                        }
                        notificationManager.createNotificationChannel(channel);
                    }
                }
                AppMain.prepare();
                LocaleFormatter translator = LocaleFormatter.INSTANCE;
                // Created on every call after the table channels, whatever the flag says.
                String onlineChannelName = LocaleFormatter.translate("native.channel.online");
                NotificationChannel onlineChannel = AppMain.createChannelFor(onlineChannelName);
                notificationManager.createNotificationChannel(onlineChannel);
            }
        }
    }

    public final synchronized void cancelNotification(Context context, String tag) {
        o3.k_2.e(tag, "tag");
        // The tag is recorded before cancelling, so wasRecentlyShown suppresses a later
        // showNotification for the same dedup key. Id 1 matches the id used when posting. A
        // failure during cancel is ignored, but the tag stays recorded.
        recentNotifications.put(tag, System.currentTimeMillis());
        try {
            X0.r_2 compat = new X0.r_2(context);
            compat.b.cancel(tag, 1);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Prunes entries older than 900000 ms (15 minutes) on every call, then reports whether the key
     * is still present. It never records anything itself; only cancelNotification adds keys.
     */
    public final synchronized boolean wasRecentlyShown(String dedupKey) {
        long now = System.currentTimeMillis();
        LinkedHashMap recent = recentNotifications;
        Set entries = recent.entrySet();
        o3.k_2.d(entries, "<get-entries>(...)");
        Iterator iterator = ((Iterable) entries).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            o3.k_2.e(entry, "it");
            Object value = entry.getValue();
            o3.k_2.d(value, "<get-value>(...)");
            // For example, an entry stored at time t is kept at t+900000 and removed at t+900001.
            if (now - ((Number) value).longValue() > 900000) {
                iterator.remove();
            }
        }
        if (recent.containsKey(dedupKey)) {
            return true;
        }
        return false;
    }

    /**
     * Returns early, in this order, when permission is missing, the dedup key is suppressed or the
     * expiry has passed. Past those checks the notification is always built. Every value read from
     * headers is cast to String.
     */
    public final void showNotification(Context context, String msgId, String title, String message, int rawPriority, Map headers) {
        int priority;
        o3.k_2.e(msgId, "id");
        o3.k_2.e(title, "title");
        o3.k_2.e(headers, "data");

        if (!canPostNotifications(context)) {
            return;
        }

        String idKey;
        String msgX;
        if (headers.containsKey("template")) {
            msgX = (String) headers.get("template");
        } else {
            msgX = null;
        }

        String bundleKey;
        // Key precedence is offer_id, then message_id, then msgId, so offer_id "42" gives
        // "offer:42" even when message_id is set. The key serves as the dedup key, the posting tag
        // and the source of the tap intent's request code.
        if ((idKey = (String) headers.get("offer_id")) != null) {
            bundleKey = "offer:".concat(idKey);
        } else {
            String msgKey = (String) headers.get("message_id");
            if (msgKey != null) {
                bundleKey = "chat:".concat(msgKey);
            } else {
                bundleKey = "n:".concat(msgId);
            }
        }

        if (wasRecentlyShown(bundleKey)) {
            return;
        }

        String expString = null;
        if (headers.containsKey("expires_at")) {
            expString = (String) headers.get("expires_at");
        }
        Long expiry = null;
        // Instant.parse expects ISO-8601 instant text. A parse failure leaves expiry null, so the
        // notification is shown with no timeout.
        if (expString != null) {
            boolean notBlank = !w3.j_2.m0(expString);
            if (notBlank) {
                try {
                    expiry = Instant.parse(expString).toEpochMilli();
                } catch (Exception e) {
                    expiry = null;
                }
            }
        }
        long currentMillis = System.currentTimeMillis();
        // An expiry equal to the current time counts as expired.
        if (expiry != null && expiry <= currentMillis) {
            return;
        }

        String channelId;
        boolean isChatChannel = false;
        // Template checks win over priority: a chat template selects chat_v1 and the
        // dispatch.offer template selects offer_v2, whatever rawPriority says.
        if (msgX != null) {
            isChatChannel = w3.q_2.Z(msgX, "trip.chat_", false);
        }
        if (isChatChannel) {
            channelId = "chat_v1";
        } else {
            boolean isOfferChannel = false;
            if (msgX != null) {
                isOfferChannel = o3.k_2.a(msgX, "dispatch.offer");
            }
            if (isOfferChannel) {
                channelId = "offer_v2";
            } else {
                // The priority first passes through MapHelpers.clampInt with bounds 0 and 6. The
                // values 3, 4 and 5 get their own channels, and any other value reaching the inner
                // default, such as 6, selects p6_marketing.
                priority = MapHelpers.clampInt(rawPriority, 0, 6);
                switch (priority) {
                    case 0:
                        channelId = "p0_safety";
                        break;
                    case 1:
                        channelId = "trip_v2";
                        break;
                    case 2:
                        channelId = "offer_v2";
                        break;
                    default:
                        switch (priority) {
                            case 4:
                                channelId = "p4_account";
                                break;
                            case 5:
                                channelId = "p5_promotion";
                                break;
                            case 3:
                                channelId = "p3_payment";
                                break;
                            default:
                                channelId = "p6_marketing";
                        }
                }
            }
        }

        Object matchedSpec = null;
        Iterator channelIter = CHANNELS.iterator();
        // Linear search that yields the first spec with an equal id, or null once the list is
        // exhausted. A null spec means the sound handling below is skipped.
        while (true) {
            if (channelIter.hasNext()) {
                Object element = channelIter.next();
                matchedSpec = element;
                boolean idMatch = o3.k_2.a(((ChannelSpec) element).channelId, channelId);

                if (!idMatch) {
                    continue;
                }
            } else {
                matchedSpec = null;
            }
            break;
        }

        ChannelSpec channelSpec = (ChannelSpec) matchedSpec;
        SoundKind specSound = null;
        if (channelSpec != null) {
            specSound = channelSpec.sound;
        }
        if (specSound != null) {
            WakeLockHelper alertSounds = WakeLockHelper.INSTANCE;
            o3.k_2.e(bundleKey, "<this>");
            // colonIndex from w3.j_2.j0 splits the key. With -1 the whole key is used; otherwise
            // only the text after that index is kept. So "offer:42" gives "<sound name>:42". The
            // result of shouldPlay is not used here.
            int colonIndex = w3.j_2.j0(bundleKey, ':', 0, 6);
            String soundKey = null;
            if (colonIndex == -1) {
                soundKey = bundleKey;
            } else {
                int idStart = colonIndex + 1;
                soundKey = bundleKey.substring(idStart, bundleKey.length());
                o3.k_2.d(soundKey, "substring(...)");
            }
            StringBuilder alertKey = new StringBuilder();
            alertKey.append(specSound.name);
            alertKey.append(":");
            alertKey.append(soundKey);
            alertSounds.shouldPlay(alertKey.toString());
        }

        Intent launchIntent = null;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent launchable = packageManager.getLaunchIntentForPackage(packageName);
        if (launchable != null) {
            // SINGLE_TOP together with NEW_TASK lets the tap reuse an activity already on top and
            // start from a non-activity context.
            int flagTop = Intent.FLAG_ACTIVITY_SINGLE_TOP;
            int flagNewTask = Intent.FLAG_ACTIVITY_NEW_TASK;
            launchable.setFlags(flagTop | flagNewTask);
            // Each data entry becomes a string extra named quadevio.<key>. Values must be Strings or
            // the cast fails.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                String dataKey = (String) entry.getKey();
                String dataValue = (String) entry.getValue();
                StringBuilder metaKey = new StringBuilder();
                metaKey.append("quadevio.");
                metaKey.append(dataKey);
                launchable.putExtra(metaKey.toString(), dataValue);
            }
            launchIntent = launchable;
        }
        PendingIntent pendingIntent = null;
        if (launchIntent != null) {
            // The request code is the dedup key's hash, so each key keeps its own PendingIntent,
            // and FLAG_UPDATE_CURRENT replaces the extras when the same key is posted again. Two
            // keys with equal hashes would share one PendingIntent.
            int reqCode = bundleKey.hashCode();
            int piFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            pendingIntent = PendingIntent.getActivity(context, reqCode, launchIntent, piFlags);
        }
        boolean isOfferTemplate = false;
        if (msgX != null) {
            isOfferTemplate = o3.k_2.a(msgX, "dispatch.offer");
        }
        String displayBody = null;
        // The offer body is built only when the net header is present and nonempty; otherwise the
        // body falls back to message.
        if (isOfferTemplate) {
            String netPayRaw = null;
            if (headers.containsKey("net")) {
                netPayRaw = (String) headers.get("net");
            }
            if (netPayRaw != null) {
                boolean emptyNet = netPayRaw.length() == 0;
                if (!emptyNet) {
                    displayBody = netPayRaw;
                }
            }
            if (displayBody != null) {
                Number pickupMinutesNum = null;
                if (headers.containsKey("pickup_minutes")) {
                    String pickupStr = (String) headers.get("pickup_minutes");
                    Double pickupDouble = null;
                    if (pickupStr != null) {
                        pickupDouble = w3.p_2.R(pickupStr);
                    }
                    if (pickupDouble != null) {
                        // The cast truncates toward zero, so a pickup value of "7.9" minutes shows
                        // as 7.
                        pickupMinutesNum = (long) pickupDouble.doubleValue();
                    }
                }
                Double tripDistance = null;
                Number tripDistanceMeters = null;
                if (headers.containsKey("trip_distance_m")) {
                    String distStr = (String) headers.get("trip_distance_m");
                    if (distStr != null) {
                        tripDistance = w3.p_2.R(distStr);
                    }
                    tripDistanceMeters = tripDistance;
                }
                LocaleFormatter localeFormatter = LocaleFormatter.INSTANCE;
                String netLabel = LocaleFormatter.translate("native.offer.net", new a3.j_2("amount", displayBody));
                String pickupLabel = null;
                if (pickupMinutesNum != null) {
                    long pickupMinutesValue = pickupMinutesNum.longValue();
                    a3.j_2[] pickupParams = new a3.j_2[1];
                    pickupParams[0] = new a3.j_2("min", pickupMinutesValue);
                    pickupLabel = LocaleFormatter.translate("native.offer.pickup", pickupParams);
                }
                String distanceLabel = null;
                if (tripDistanceMeters != null) {
                    double distanceValue = tripDistanceMeters.doubleValue();
                    distanceLabel = localeFormatter.formatDistance(Double.valueOf(distanceValue));
                }
                // The three labels are handed to b3 helpers and joined with a spaced middle dot;
                // the pickup and distance labels are null when their header is missing.
                List parts = b3.k_2.v0(new String[]{netLabel, pickupLabel, distanceLabel});
                displayBody = b3.l_2.v0(parts, " \u00b7 ", null, null, null, 62);
            }
            if (displayBody == null) {
                displayBody = message;
            }
        } else {
            displayBody = message;
        }
        X0.h_2 builder = new X0.h_2(context, channelId);
        ArrayList notifActions = builder.b;

        String iconName = "ic_stat_notify";
        // The icon is resolved by resource name at run time through ResourceIds.
        int iconId = ResourceIds.getDrawableId(context, iconName);
        builder.v.icon = iconId;

        CharSequence safeTitle = X0.h_2.b(title);
        builder.e = safeTitle;

        CharSequence safeBody = X0.h_2.b(displayBody);
        builder.f = safeBody;

        X0.f_2 bigTextStyle = new X0.f_2();
        CharSequence safeBigText = X0.h_2.b(displayBody);
        bigTextStyle.b = safeBigText;
        builder.e(bigTextStyle);

        builder.c(16, true);
        builder.c(8, true);
        boolean silenced = false;
        // Silenced only when the channel has a sound and WakeLockHelper.isEnabled reports that
        // sound as off; channels without a sound are never silenced here.
        if (channelSpec != null && specSound != null) {
            WakeLockHelper specAlert = WakeLockHelper.INSTANCE;
            boolean soundEnabled = WakeLockHelper.isEnabled(context, specSound);
            boolean shouldSilence = !soundEnabled;
            silenced = shouldSilence;
        }
        builder.w = silenced;
        int visibility;
        // Uses the raw, unclamped priority, so negative values also count as 2 or lower.
        if (rawPriority <= 2) {
            visibility = 1;
        } else {
            visibility = 0;
        }
        builder.j = visibility;
        String groupKey = "msg";
        // Priority 0 wins over chat, so a chat template with rawPriority 0 gets "alarm". Otherwise
        // chat stays "msg", priorities up to 2 get "transport" and the rest keep "msg".
        if (rawPriority == 0) {
            groupKey = "alarm";
        } else if (channelId.equals("chat_v1")) {
            groupKey = "msg";
        } else if (rawPriority <= 2) {
            groupKey = "transport";
        }
        String category = groupKey;
        builder.n = category;
        if (pendingIntent != null) {
            builder.g = pendingIntent;
        }
        // The chat channel is excluded even when its priority is high.
        if (rawPriority <= 2 && !channelId.equals("chat_v1")) {
            builder.q = 1;
        }
        if (expiry != null) {
            // Always positive here, because expired messages returned earlier; the value is the
            // time left until expiry, in ms.
            builder.s = expiry - currentMillis;
        }
        // Offer actions need the tap PendingIntent: the "see" action reuses it, and the reject
        // action is added only when offer_id is present.
        if (isOfferTemplate) {
            if (pendingIntent != null) {
                String seeLabel = LocaleFormatter.INSTANCE.translate("native.offer.see");
                X0.b_2 seeAction = new X0.b_2(0, seeLabel, pendingIntent);
                notifActions.add(seeAction);

                String offerId = (String) headers.get("offer_id");
                if (offerId != null) {
                    String rejectLabel = LocaleFormatter.INSTANCE.translate("offer.reject");
                    // The "reject:" prefix plus the offer id gives each offer its own broadcast
                    // request code, so FLAG_UPDATE_CURRENT on one offer leaves other offers'
                    // reject intents intact.
                    int rejectCode = "reject:".concat(offerId).hashCode();
                    int rejectFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                    Intent rejectIntent = new Intent(context, OfferNoticeReceiver.class)
                        .putExtra("offer_id", offerId);
                    PendingIntent rejectPending = PendingIntent.getBroadcast(
                        context, rejectCode, rejectIntent, rejectFlags);
                    o3.k_2.d(rejectPending, "getBroadcast(...)");
                    X0.b_2 rejectAction = new X0.b_2(0, rejectLabel, rejectPending);
                    notifActions.add(rejectAction);
                }
            }
        }

        try {
            X0.h_2 finalBuilder = builder;
            X0.r_2 compat = new X0.r_2(context);
            Notification notification = finalBuilder.a();
            // Posted under tag bundleKey and id 1, the same pair cancelNotification removes. A
            // SecurityException, such as one raised after the permission is revoked, is ignored.
            compat.a(bundleKey, 1, notification);
        } catch (SecurityException ignored) {
        }
    }

    static {
        // Masks of 24 include the 8 bit and drop the sound, while 16 keeps it. offer_v2 uses the
        // silent-flag constructor with true, so it keeps its sound but is created only on request.
        CHANNELS = b3.m_2.i0(new ChannelSpec[]{
                new ChannelSpec("p0_safety", 4, "native.channel.safety", null, 24),
                new ChannelSpec("trip_v2", 4, "native.channel.trip", SoundKind.TRIP, 16),
                new ChannelSpec("offer_v2", 4, "native.channel.dispatch", SoundKind.OFFER, true),
                new ChannelSpec("chat_v1", 4, "native.channel.chat", SoundKind.CHAT, 16),
                new ChannelSpec("p3_payment", 3, "native.channel.payment", null, 24),
                new ChannelSpec("p4_account", 3, "native.channel.account", null, 24),
                new ChannelSpec("p5_promotion", 2, "native.channel.promotion", null, 24),
                new ChannelSpec("p6_marketing", 2, "native.channel.marketing", null, 24)});

        // During channel migration, p1_trip is replaced by trip_v2 and p2_dispatch by offer_v2.
        a3.j_2 p1 = new a3.j_2("p1_trip", "trip_v2");
        a3.j_2 p2 = new a3.j_2("p2_dispatch", "offer_v2");
        LEGACY_CHANNEL_MAP = b3.A_2.C0(p1, p2);

        recentNotifications = new LinkedHashMap<>();
    }

    private NotificationHelper(){}

    public static void requestFocus(final AudioManager audioManager, final AudioFocusRequest request) {
        audioManager.requestAudioFocus(request);
    }

    public static void abandonFocus(final AudioManager audioManager, final AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }

    /** newFocusRequestBuilder under the name the sound task calls it by. */
    public static AudioFocusRequest.Builder focusRequestBuilder() {
        return newFocusRequestBuilder();
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder() {
        // Transient focus gain that lets other players duck instead of stopping.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    public static VibrationEffect createWaveform(final long[] pattern) {
        // Repeat index -1 plays the pattern once.
        return VibrationEffect.createWaveform(pattern, -1);
    }

    public static NotificationChannel createOnDutyChannel(final String name) {
        // Fixed id on_duty at IMPORTANCE_LOW; only the display name varies.
        return new NotificationChannel("on_duty", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel getFallbackChannel(final NotificationManager notificationManager) {
        // Returns null when no channel with this fixed id has been created.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(final String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableVibration(final NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static NotificationChannel createChannel(final int importance, final String id, final String name) {
        // The argument order differs from the NotificationChannel constructor: importance comes
        // first here.
        return new NotificationChannel(id, name, importance);
    }

    public static void noop() {
    }

    public static void setJustification(final StaticLayout.Builder builder, final int mode) {
        // setJustificationMode exists only from API 26, so callers must check the SDK level first.
        builder.setJustificationMode(mode);
    }
}
