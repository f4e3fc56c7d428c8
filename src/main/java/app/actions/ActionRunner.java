/*
 * Bundles many small zero-argument actions into one class. The constructor stores a kind number
 * plus a target and an argument, and invoke switches on kind to decide how both are cast and used.
 * Each branch stands alone, so pairing a kind with the wrong target or argument types fails with a
 * ClassCastException only when invoke runs. Most branches act for their side effect and return
 * Unit; kind 10 can return the previous seconds count, and the default branch returns a map of
 * alternative names. ResultMapper's no-argument form builds one of these with its own kind and
 * values and invokes it at once.
 */
package app.actions;

import kotlinx.serialization.json.JsonObject;
import app.map.WindowUtils;
import app.map.MapCamera;
import app.map.LogLevel;

import app.safety.CheckInState;
import app.safety.ChatStore;
import app.safety.SafetyScreens;
import app.safety.Defaults;
import app.safety.TextOption;

import app.driver.DriverSession;

import app.auth.AppController;
import app.roads.RoadCache;
import app.roads.Bounds;
import app.location.Fix;
import app.json.JsonFields;
import app.cursor.BufferConfig;
import app.driver2.AppUtils;
import app.ui.UiActions;
import app.util.StateValues;
import app.util.Strings;

import K.i0_2;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements n3.a_2 {
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public final Object invoke() {
        switch (this.kind) {

            // Stops the location updates of the listener held in the argument, using the location
            // manager of the target's buffer configuration.
            case 0:
                ((LocationManager) ((BufferConfig) this.target).locationManager).removeUpdates((LocationUpdateListener) this.arg);
                return Unit.INSTANCE;

            case 1:
                // Records the first map-ready timing of this process and keeps a bounded history of readings.
                final Context context = (Context) this.target;
                final String source = ((AppController) this.arg).startup.source;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(source, "source");
                // Runs at most once per process: tracingChecked is raised before anything else,
                // and nothing is measured until cachedTimestamp has been set to a nonzero value.
                if (!AppUtils.tracingChecked && AppUtils.cachedTimestamp != 0) {
                    AppUtils.tracingChecked = true;
                    long now = SystemClock.elapsedRealtime();
                    long fromScreen = now - AppUtils.cachedTimestamp;
                    // Process start time is used only when tracingEnabled is true, which also
                    // labels the reading cold; otherwise from_process_ms is logged and stored as
                    // -1 and the kind is warm.
                    long fromProcess = AppUtils.tracingEnabled
                            ? now - android.os.Process.getStartElapsedRealtime()
                            : -1;
                    String kind = AppUtils.tracingEnabled ? "cold" : "warm";
                    Log.i("velora.startup",
                            "map_ready kind=" + kind + " from_process_ms=" + fromProcess
                                    + " from_screen_ms=" + fromScreen + " source=" + source);
                    SharedPreferences prefs = context.getSharedPreferences("velora.startup", 0);
                    String stored = prefs.getString("map", "");
                    // The stored history is one string of readings joined by semicolons; a missing
                    // value falls back to an empty string before splitting, and entries for which
                    // w3.j_2.m0 returns true are dropped.
                    Iterable readings = w3.j_2.v0(stored != null ? stored : "", new char[]{';'});
                    ArrayList kept = new ArrayList();
                    for (Object entry : readings) {
                        Object item = entry;
                        if (!w3.j_2.m0((String) entry)) kept.add(item);
                    }
                    // The new reading is appended after 49 and the kept entries are passed to
                    // b3.l_2.D0, in the form kind:fromProcess:fromScreen:source, for example
                    // cold:1800:650:launcher.
                    ArrayList updated = b3.l_2.A0(
                            b3.l_2.D0(49, kept),
                            kind + ":" + fromProcess + ":" + fromScreen + ":" + source);
                    // apply writes the preferences asynchronously, so the action returns without
                    // waiting for the disk write.
                    prefs.edit().putString("map", b3.l_2.v0(updated, ";", null, null, null, 62)).apply();
                }
                return Unit.INSTANCE;

            // Passes the stored argument to the stored one-argument function and discards its
            // result.
            case 2:
                ((Function1) this.target).invoke(this.arg);
                return Unit.INSTANCE;

            case 3:
                final MapCamera camera = (MapCamera) this.target;
                // ready is cleared before the bounds are fitted; ResultMapper kind 3 sets it back
                // to true before zooming.
                camera.ready = false;
                MapCamera.fitBounds(camera, (Bounds) this.arg);
                return Unit.INSTANCE;

            case 4:
                final JsonObject err = (JsonObject) this.target;
                // The callback runs only for a present error object whose expired field is not
                // true.
                if (err != null && !JsonFields.getBoolean(err, "expired")) ((Function1) this.arg).invoke(err);
                return Unit.INSTANCE;

            case 5:
                // Sends the draft's current text, after w3.j_2.C0 is applied, with a null second
                // argument, and only then empties the draft, so the text is read before it is
                // cleared.
                final K.a0_2 draft = (K.a0_2) this.arg;
                final String text = w3.j_2.C0((String) draft.getValue()).toString();
                ((ChatStore) this.target).sendText(text, null);
                draft.setValue("");
                return Unit.INSTANCE;

            case 6:
                final String body = ((TextOption) this.target).text;
                final Object err2 = SafetyScreens.INSTANCE;
                ((K.a0_2) this.arg).setValue(body);
                return Unit.INSTANCE;

            case 7:
                final Context c = (Context) this.arg;
                // The url field of the JSON object is shared as plain text through a system
                // chooser titled with the safety.share string.
                final String path = JsonFields.getString((JsonObject) this.target, "url");
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", path);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                try {
                    c.startActivity(Intent.createChooser(intent, Strings.get("safety.share")).addFlags(268435456));
                } catch (Exception e) {
                    UiActions.showMessage(Strings.get("error.generic"), LogLevel.BAD);
                }
                return Unit.INSTANCE;

            case 8:
                final WakeLockHelper player = WakeLockHelper.INSTANCE;
                final SoundKind sound = (SoundKind) this.arg;
                // Plays the given sound with the target context; the null and 4 arguments are
                // passed as they stand.
                WakeLockHelper.play((Context) this.target, sound, null, 4);
                return Unit.INSTANCE;

            case 9:
                final File dir = ((RoadCache) this.target).directory;
                // listFiles returns null when the directory cannot be listed, in which case
                // nothing is deleted, but the counter below still moves on by one.
                File[] files = dir.listFiles();
                if (files != null) for (File file : files) file.delete();
                final K.a0_2 counter = (K.a0_2) this.arg;
                counter.setValue(StateValues.intValue(counter) + 1);
                return Unit.INSTANCE;

            case 10:
                // Counts down unless working or done; at zero the finish callback runs.
                final CheckInState f2 = (CheckInState) this.target;
                Object val;
                // In the work or done phase nothing changes. Otherwise a positive count drops by
                // one and the old count is returned, so 3 becomes 2 and 3 is returned. At zero the
                // count stays at zero, so every later call runs the callback again until the phase
                // changes.
                if (Intrinsics.areEqual(f2.getPhase(), "work") || Intrinsics.areEqual(f2.getPhase(), "done")) {
                    val = Unit.INSTANCE;
                } else if (f2.getSecondsLeft() > 0) {
                    int left = f2.getSecondsLeft();
                    f2.secondsLeftState.setValue(Integer.valueOf(left - 1));
                    val = left;
                } else {
                    ((Function0) this.arg).invoke();
                    val = Unit.INSTANCE;
                }
                return val;

            case 11:
                final CheckInState f3 = (CheckInState) this.target;
                final String key = (String) this.arg;
                i0_2 k = f3.selected;
                // Switching to a different key discards the draft stored for the previously
                // selected key; selecting the same key again keeps it.
                if (!Intrinsics.areEqual(k.getValue(), key)) f3.drafts.remove(k.getValue());
                Intrinsics.checkNotNullParameter(key, "<set-?>");
                k.setValue(key);
                return Unit.INSTANCE;

            case 12:
                // The message is built from the check-in state when the action runs, not when it
                // was created.
                final String q = ((CheckInState) this.arg).buildMessage();
                ((Function1) this.target).invoke(q);
                return Unit.INSTANCE;

            case 13:
                final w3.h_2 g = Defaults.PATTERN;
                final String clip = (String) ((K.a0_2) this.arg).getValue();
                final WeakHashMap clipCache = WindowUtils.secureWindowCounts;
                final Context context2 = (Context) this.target;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(clip, "text");
                // The clip gets an empty label, and its description carries the IS_SENSITIVE
                // extra, which asks the system to hide the copied text in its clipboard preview.
                ClipData data = ClipData.newPlainText("", clip);
                ClipDescription description = data.getDescription();
                PersistableBundle extras = new PersistableBundle();
                ((BaseBundle) extras).putBoolean("android.content.extra.IS_SENSITIVE", true);
                description.setExtras(extras);
                Object service = context2.getSystemService("clipboard");
                ClipboardManager clipboard = service instanceof ClipboardManager ? (ClipboardManager) service : null;
                // When no ClipboardManager is available nothing is copied, yet the copied notice
                // is still shown.
                if (clipboard != null) clipboard.setPrimaryClip(data);
                UiActions.showInfo(Strings.get("common.copied"));
                return Unit.INSTANCE;

            case 14:
                final DriverSession driver = (DriverSession) this.target;
                Boolean offline = Boolean.FALSE;
                C3.H_2 onlineState = driver.onlineState;
                // FALSE is handed to the driver's online state first, then the controller
                // bootstraps, then the driver status is refreshed, in that order.
                onlineState.j(null, offline);
                ((AppController) this.arg).startBootstrap();
                driver.refreshStatus();
                return Unit.INSTANCE;

            // The deep link state is cleared before the callback runs, so the callback sees it as
            // null.
            case 15:
                ((AppController) this.target).getDeepLinkState().setValue(null);
                ((Function0) this.arg).invoke();
                return Unit.INSTANCE;

            case 16:
                final String mode = (String) this.arg;
                // VIDEO mode asks for both microphone and camera permissions; any other mode asks
                // for the microphone only, and a null mode throws on equals.
                final String[] permS = mode.equals("VIDEO")
                        ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}
                        : new String[]{"android.permission.RECORD_AUDIO"};
                ((d.g_2) this.target).j0(permS);
                return Unit.INSTANCE;

            case 17:
                final Context context3 = (Context) this.target;
                Intrinsics.checkNotNullParameter(context3, "context");
                Object[] coords = new Object[2];
                final Fix at = (Fix) this.arg;
                Intrinsics.checkNotNullParameter(at, "at");
                coords[0] = at.latitude;
                coords[1] = at.longitude;
                // Locale.ROOT keeps a dot as the decimal separator on every device; with six
                // decimals, latitude 40.4168 and longitude -3.7038 give 40.416800,-3.703800.
                String point = String.format(Locale.ROOT, "%.6f,%.6f", Arrays.copyOf(coords, 2));
                try {
                    // The same point is used as the geo location and as its query, so a maps app
                    // receives a marked place.
                    Uri geo = Uri.parse("geo:" + point + "?q=" + point);
                    context3.startActivity(new Intent("android.intent.action.VIEW", geo).addFlags(268435456));
                } catch (ActivityNotFoundException ex) {
                    UiActions.openLink(context3, "https://www.openstreetmap.org/directions?to=" + Uri.encode(point));
                }
                return Unit.INSTANCE;

            default:
                // Collects the alternative names of each element and rejects names used twice.
                Map result = new LinkedHashMap();
                final M3.i_2 config = ((M3.c_2) this.arg).a;
                final J3.e_2 enumDescriptor = (J3.e_2) this.target;
                N3.h_2.e(enumDescriptor, (M3.c_2) this.arg);
                int i = enumDescriptor.j();
                for (int j = 0; j < i; j++) {
                    Iterable annotationsForEntry = enumDescriptor.f(j);
                    ArrayList allAnnotationsForEntry = new ArrayList();
                    for (Object element : annotationsForEntry) {
                        Object match = element;
                        if (match instanceof kotlinx.serialization.json.JsonNames) allAnnotationsForEntry.add(match);
                    }
                    // Only elements carrying exactly one JsonNames annotation contribute names;
                    // elements with none or several are skipped.
                    Object entry = allAnnotationsForEntry.size() == 1 ? allAnnotationsForEntry.get(0) : null;
                    kotlinx.serialization.json.JsonNames entryNameAnnotation = (kotlinx.serialization.json.JsonNames) entry;
                    if (entryNameAnnotation != null) {
                        String[] aliases = entryNameAnnotation.names();
                        if (aliases != null) for (String proto : aliases) {
                            String what;
                            if (Intrinsics.areEqual(enumDescriptor.h(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                                what = "enum value";
                            } else {
                                what = "property";
                            }
                            // A name already in the map throws N3.g_2 naming both elements: alias
                            // x on element 0 and again on element 2 reports elements 0 and 2.
                            // Names repeated on a single element are caught the same way.
                            if (result.containsKey(proto)) {
                                String message = "The suggested name '" + proto + "' for " + what + ' ' + enumDescriptor.a(j)
                                        + " is already one of the names for " + what + ' '
                                        + enumDescriptor.a(((Number) b3.A_2.z0(proto, result)).intValue()) + " in " + enumDescriptor;
                                Intrinsics.checkNotNullParameter(message, "message");
                                throw new N3.g_2(message);
                            }
                            result.put(proto, Integer.valueOf(j));
                        }
                    }
                }
                // An empty result is replaced by b3.v_2.d rather than returning the empty
                // LinkedHashMap.
                return result.isEmpty() ? b3.v_2.d : result;
        }
    }

    /** The shortened Function0 name its callers cast it to: invoke. */
    @Override
    public final Object a() {
        return invoke();
    }

    /**
     * The parameters come in the order target, kind, arg, unlike the field order; kind alone
     * decides how target and arg are cast later.
     */
    public ActionRunner(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
