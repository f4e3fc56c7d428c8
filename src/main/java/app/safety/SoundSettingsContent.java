/*
 * Both modes share one counter state, countState. Mode 1 walks a list of SoundKind entries, works
 * out whether each entry's notification channel is blocked, and passes a mode-0 instance for each
 * entry through S.f_2.b into ComponentsKt.CardBox. It then adds an optional screen section and an
 * optional map section. Mode 0 shows a title, a subtitle, an enabled toggle, a warning when the
 * channel is blocked, and a row of buttons. The enabled and blocked lookups are cached against the
 * counter value, so anything that bumps the counter makes both be read again.
 */
package app.safety;

import app.map.AppTheme;
import app.map.ButtonStyle;
import app.map.ComponentsKt;
import app.map.NoticeTone;
import app.map.MultiActionLambda;
import app.map.SemanticsHandler;
import app.roads.RoadCache;
import app.offer.ui.ToneController;
import app.offer.ui.Translations;
import app.auth.AppController;
import app.actions.SoundKind;
import app.actions.WakeLockHelper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.io.Serializable;
import java.util.ArrayList;

// Mode 0 renders the card of one sound channel, mode 1 the whole sound settings screen.
public final class SoundSettingsContent
    implements n3.f_2 {

    public final int mode;
    /**
     * Holds a single SoundKind in mode 0 and an ArrayList of SoundKind in mode 1.
     */
    public final Serializable channel;
    public final Context context;
    /**
     * In mode 0 this is the blocked flag computed by the mode-1 loop. In mode 1 it decides whether
     * the screen section appears.
     */
    public final boolean channelOff;
    /**
     * Integer counter read through ToneController.readInt. Its value is the key passed to
     * composer.e before the cached lookups.
     */
    public final K.a0_2 countState;
    /**
     * Holds the notification channel id String in mode 0 and the AppController in mode 1.
     */
    public final Object settings;

    /**
     * Built once per channel by the mode-1 loop, which passes the computed blocked flag as
     * channelOff.
     */
    public SoundSettingsContent(SoundKind soundChannel, Context context, boolean channelOff, K.a0_2 mutableState, String channelId) {
        mode = 0;
        channel = soundChannel;
        this.context = context;
        this.channelOff = channelOff;
        countState = mutableState;
        settings = channelId;
    }

    /**
     * The list is iterated as SoundKind in mode 1, so any other element type throws
     * ClassCastException there.
     */
    public SoundSettingsContent(Context context, ArrayList list, boolean channelOff, AppController settingsState, K.a0_2 mutableState) {
        this.mode = 1;

        this.context = context;
        this.channel = list;
        this.channelOff = channelOff;
        this.settings = settingsState;
        this.countState = mutableState;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        kotlin.Unit unit = a3.z_2.a;
        K.U_2 empty = K.l_2.a;
        W.l_2 modifier = W.l_2.a;

        switch (mode) {
            case 0: {
                v.t_2 cardScope = (v.t_2) p1;
                K.p_2 composer = (K.p_2) p2;
                int changed = ((Number) p3).intValue();
                o3.k_2.e(cardScope, "$this$CardBox");
                // The body is skipped through composer.Q() only when bit 16 is set, bit 1 is clear
                // and composer.C() is true. For example, changed 16 gives 16 & 17 = 16 and can
                // skip, while changed 17 gives 17 and always renders.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    SoundKind soundChannel = (SoundKind) channel;
                    String key = soundChannel.key;
                    // The title key is settings.sound. followed by the key, and the subtitle key
                    // adds .sub. So a key k gives settings.sound.k and settings.sound.k.sub.
                    String title = Translations.translate("settings.sound.".concat(key));
                    String subtitle = Translations.translate(o3.i_2.d("settings.sound.", key, ".sub"));
                    int count = ToneController.readInt(countState);
                    composer.V(-1279933902);
                    boolean countChanged = composer.e(count);
                    Object enabledValue = composer.L();
                    // WakeLockHelper.isEnabled runs again only when composer.e(count) returns true
                    // or composer.L() returns the empty marker. Otherwise the earlier Boolean is
                    // reused.
                    if (countChanged || enabledValue == empty) {
                        enabledValue = WakeLockHelper.isEnabled(context, soundChannel);
                        composer.f0(enabledValue);
                    }
                    boolean enabled = (Boolean) enabledValue;
                    composer.q(false);
                    composer.V(-1279932311);
                    // The toggle handler is rebuilt only when context or soundChannel change, not
                    // when the counter changes. MultiActionLambda receives countState itself.
                    boolean toggleChanged = composer.i(context) | composer.g(soundChannel);
                    Object onToggle = composer.L();
                    if (toggleChanged || onToggle == empty) {
                        onToggle = new MultiActionLambda(context, soundChannel, countState, 6);
                        composer.f0(onToggle);
                    }
                    n3.c_2 onToggleChange = (n3.c_2) onToggle;
                    composer.q(false);
                    ToneController.play(title, subtitle, enabled, onToggleChange, composer, 0);
                    composer.V(-1279928585);
                    // The warning depends on the blocked flag computed in mode 1 and passed in
                    // through the constructor.
                    if (channelOff) {
                        ComponentsKt.Notice(Translations.translate("settings.channel.off"), NoticeTone.WARN, null, null, composer, 48, 12);
                    }
                    composer.q(false);
                    // Builds the layout policy for the button row, spaced by
                    // ComponentsKt.spacingSmall. The row is closed by the composer.q(true) after
                    // the buttons.
                    v.Y_2 rowPolicy = v.X_2.b(v.i_2.g(ComponentsKt.spacingSmall), W.b_2.m, composer, 6);
                    int rowKey = composer.P;
                    K.m0_2 rowLocals = composer.n();
                    W.o_2 rowModifier = W.a_2.c(composer, modifier);
                    v0.i_2 nodeFactory = v0.j_2.b;
                    composer.Z();
                    // composer.O chooses between composer.m(nodeFactory) and composer.i0().
                    // Policy, locals and modifier are then applied through K.d_2.V in the same
                    // order on either path.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    K.d_2.V(composer, rowPolicy, v0.j_2.f);
                    K.d_2.V(composer, rowLocals, v0.j_2.e);
                    v0.h_2 setKey = v0.j_2.g;
                    // Sets rowKey only when composer.O is true or composer.L() returns something
                    // not equal to rowKey.
                    if (composer.O || !o3.k_2.a(composer.L(), rowKey)) {
                        o3.i_2.h(rowKey, composer, rowKey, setKey);
                    }
                    K.d_2.V(composer, rowModifier, v0.j_2.d);
                    String tryLabel = Translations.translate("settings.try");
                    composer.V(494430285);
                    boolean tryChanged = composer.i(context) | composer.g(soundChannel);
                    Object onTry = composer.L();
                    if (tryChanged || onTry == empty) {
                        onTry = new app.actions.ActionRunner(context, 8, soundChannel);
                        composer.f0(onTry);
                    }
                    n3.a_2 onTryClick = (n3.a_2) onTry;
                    composer.q(false);
                    // The try handler is built the same way as the toggle handler, keyed on
                    // context and soundChannel.
                    ComponentsKt.AppButton(tryLabel, onTryClick, null, null, "play", false, false, false, composer, 24576, 236);
                    composer.V(494433595);
                    // The phone button needs API 26, where per-channel notification settings
                    // exist. The group opened just above is closed after this check, whether or
                    // not the button was added.
                    if (Build.VERSION.SDK_INT >= 26) {
                        String phoneLabel = Translations.translate("settings.phone");
                        composer.V(494436132);
                        boolean contextChanged = composer.i(context);
                        // In mode 0, settings holds the channel id, which is part of the change
                        // check for the button handler.
                        String channelId = (String) settings;
                        boolean phoneChanged = contextChanged | composer.g(channelId);
                        Object onPhone = composer.L();
                        if (phoneChanged || onPhone == empty) {
                            onPhone = new NotificationAction(5, context, channelId);
                            composer.f0(onPhone);
                        }
                        n3.a_2 onPhoneClick = (n3.a_2) onPhone;
                        composer.q(false);
                        ComponentsKt.AppButton(phoneLabel, onPhoneClick, null, ButtonStyle.GHOST, "settings", false, false, false, composer, 27648, 228);
                    }
                    // q(false) closes the group opened before the API check, and q(true) then
                    // closes the button row.
                    composer.q(false);
                    composer.q(true);
                }
                return unit;
            }

            default: {
                v.t_2 screenScope = (v.t_2) p1;
                K.p_2 composer = (K.p_2) p2;
                int changed = ((Number) p3).intValue();
                o3.k_2.e(screenScope, "$this$Screen");

                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String soundsTitle = Translations.translate("settings.sounds");
                    composer.V(757088850);
                    Object soundsSemantics = composer.L();
                    if (soundsSemantics == empty) {
                        soundsSemantics = new SemanticsHandler(22);
                        composer.f0(soundsSemantics);
                    }
                    n3.c_2 soundsSemanticsBlock = (n3.c_2) soundsSemantics;
                    composer.q(false);
                    // The section title's semantics handler is created once, when composer.L()
                    // returns the empty marker, and then reused.
                    H.T0_2.b(soundsTitle, C0.l_2.a(modifier, false, soundsSemanticsBlock), 0L, 0L, J0.k_2.i, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 196608, 0, 131036);
                    // "none" shows a warning and "vibrate" shows an info notice. Any other mode
                    // opens and closes an empty group under its own key.
                    String ringerMode = WakeLockHelper.currentMode(context);
                    if (ringerMode.equals("none")) {
                        composer.V(757092334);
                        ComponentsKt.Notice(Translations.translate("settings.sounds.dnd"), NoticeTone.WARN, null, null, composer, 48, 12);
                        composer.q(false);
                    } else if (ringerMode.equals("vibrate")) {
                        composer.V(757094482);
                        ComponentsKt.Notice(Translations.translate("settings.sounds.vibrate"), NoticeTone.INFO, null, null, composer, 48, 12);
                        composer.q(false);
                    } else {
                        composer.V(1995145629);
                        composer.q(false);
                    }
                    composer.V(757098018);
                    // The unchecked cast trusts the mode-1 list. A non-SoundKind element throws
                    // ClassCastException when it is reached.
                    for (SoundKind soundChannel : (ArrayList<SoundKind>) (ArrayList) channel) {
                        String channelId = soundChannel.channelId;
                        // The counter is read once per channel, and each channel's blocked flag is
                        // cached under that same count.
                        int count = ToneController.readInt(countState);
                        composer.V(757099005);
                        boolean countChanged = composer.e(count);
                        Object blockedValue = composer.L();
                        if (countChanged || blockedValue == empty) {
                            // A channel the user switched off in the system settings has importance 0
                            boolean isBlocked;
                            NotificationManager notificationManager;
                            NotificationChannel notificationChannel;
                            // The checks stop at the first failure: on API below 26, with no
                            // NotificationManager, or with no such channel, isBlocked stays false.
                            if (Build.VERSION.SDK_INT >= 26
                                    && (notificationManager = context.getSystemService(NotificationManager.class)) != null
                                    && (notificationChannel = notificationManager.getNotificationChannel(channelId)) != null
                                    && notificationChannel.getImportance() == 0) {
                                isBlocked = true;
                            } else {
                                isBlocked = false;
                            }
                            blockedValue = isBlocked;
                            composer.f0(blockedValue);
                        }
                        boolean blocked = (Boolean) blockedValue;
                        composer.q(false);
                        // Each card gets a new mode-0 instance carrying the channel, its blocked
                        // flag, the shared counter and channelId.
                        ComponentsKt.CardBox(null, null, null,
                                S.f_2.b(-529896941, new SoundSettingsContent(soundChannel, context, blocked, this.countState, channelId), composer), composer, 3072, 7);
                    }
                    composer.q(false);
                    // The closing note uses the muted text colour at size 13.
                    H.T0_2.b(Translations.translate("settings.sounds.note"), null, AppTheme.colors(composer).textMuted, u2.b_2.J(13), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.V(757149597);
                    // In mode 1, channelOff controls whether the screen section appears. It is
                    // built from ScreenBlock with the same counter.
                    if (channelOff) {
                        String screenTitle = Translations.translate("settings.screen");
                        composer.V(757151154);
                        Object screenSemantics = composer.L();
                        if (screenSemantics == empty) {
                            screenSemantics = new SemanticsHandler(23);
                            composer.f0(screenSemantics);
                        }
                        n3.c_2 screenSemanticsBlock = (n3.c_2) screenSemantics;
                        composer.q(false);
                        H.T0_2.b(screenTitle, C0.l_2.a(modifier, false, screenSemanticsBlock), 0L, 0L, J0.k_2.i, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 196608, 0, 131036);
                        ComponentsKt.CardBox(null, null, null, S.f_2.b(-471474356, new ScreenBlock(context, 6, countState), composer), composer, 3072, 7);
                    }
                    composer.q(false);
                    // The map section appears only when mapSettings.store is non-null. The store
                    // is then passed with the settings and the counter into MultiScreenContent.
                    AppController settingsState = (AppController) settings;
                    RoadCache provider = settingsState.mapSettings.store;
                    if (provider != null) {
                        String mapTitle = Translations.translate("settings.map");
                        composer.V(-1279859791);
                        Object mapSemantics = composer.L();
                        if (mapSemantics == empty) {
                            mapSemantics = new SemanticsHandler(24);
                            composer.f0(mapSemantics);
                        }
                        n3.c_2 mapSemanticsBlock = (n3.c_2) mapSemantics;
                        composer.q(false);
                        H.T0_2.b(mapTitle, C0.l_2.a(modifier, false, mapSemanticsBlock), 0L, 0L, J0.k_2.i, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 196608, 0, 131036);
                        ComponentsKt.CardBox(null, null, null, S.f_2.b(-138620039, new MultiScreenContent(provider, settingsState, countState, 6), composer), composer, 3072, 7);
                    }
                }
                return unit;
            }
        }
    }
}
