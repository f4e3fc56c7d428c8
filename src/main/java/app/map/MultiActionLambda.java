/*
 * Puts eleven unrelated one-argument callbacks behind g, with kind choosing which one runs. They
 * cover on-screen view bounds, a lazy chat list, a permission map result, attaching a captured or
 * picked document, a VideoView with an optional bearer header, a sound preference, a lifecycle
 * observer, restarting a driver job, path placeholder substitution and a simulated location fix.
 * The three Object fields are shared slots whose types depend on the kind. Each case casts them
 * itself, so a mismatch appears as ClassCastException only when g runs.
 */
package app.map;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.safety.VideoPreparedListener2;
import app.safety.ChatStore;
import app.safety.ItemListContent;
import app.recorder.compose.TraversalBase;
import app.trip.map.MapHelpers;
import app.auth.AppController;
import app.driver.DriverStatusManager;
import app.driver.ActivityLifecycleObserver;
import app.driver.MonitorWaiter;
import app.api.ApiPaths;
import app.api.Session;
import app.io.IoUtils;
import app.location.Fix;
import app.location.SimMode;
import app.location.LocationTracker;
import app.location.LocationState;
import app.roads.GeoPoint;
import app.actions.WakeLockHelper;
import app.actions.SoundKind;
import app.offer.ui.OfferUiUtils;
import app.offer.ui.ToneController;

public final class MultiActionLambda implements n3.c_2 {
    public final int kind;
    public final Object recomposeKey;
    public final Object result;
    public final Object trigger;

    /**
     * Fixes kind at 3 and fills the slots in trigger, recomposeKey, result order. The holder in
     * trigger must hold a file path String or null.
     */
    public MultiActionLambda(K.a0_2 trigger, K.a0_2 recomposeKey, K.a0_2 result) {
        this.kind = 3;
        this.trigger = trigger;
        this.recomposeKey = recomposeKey;
        this.result = result;
    }

    /**
     * Fixes kind at 4. The context goes into recomposeKey, where case 4 uses it to open and type
     * the picked Uri.
     */
    public MultiActionLambda(Context context, K.a0_2 trigger, K.a0_2 result) {
        this.kind = 4;
        this.recomposeKey = context;
        this.trigger = trigger;
        this.result = result;
    }

    /**
     * The fourth argument is the kind. The objects go to recomposeKey, result and trigger in that
     * order, which differs from both fixed-kind constructors.
     */
    public MultiActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.recomposeKey = obj;
        this.result = obj2;
        this.trigger = obj3;
    }

    @Override
    public final Object g(Object obj) {
        // These locals start null, and cases that skip assigning them pass null onward. This gives
        // case 3 and case 4 null bytes, case 5 no token, and the default case a null fix.
        String token = null;
        Fix fix = null;
        byte[] bytes = null;
        kotlin.Unit unit = a3.z_2.a;
        Object trigger = this.trigger;
        Object result = this.result;
        Object recomposeKey = this.recomposeKey;
        switch (this.kind) {
            case 0: {
                // left, top, right, bottom relative to the root view, then the root view's size
                Integer[] bounds = new Integer[6];
                t0.q_2 coordinates = (t0.q_2) obj;
                o3.k_2.e(coordinates, "c");
                // recomposeKey is the view whose root sets the reference frame, and result is the
                // view whose screen position anchors the coordinates.
                View rootView = ((View) recomposeKey).getRootView();
                int[] rootLocation = new int[2];
                rootView.getLocationOnScreen(rootLocation);
                int[] viewLocation = new int[2];
                ((View) result).getLocationOnScreen(viewLocation);
                long position = coordinates.G(0L);
                int viewX = viewLocation[0];
                // Each edge takes the value from coordinates.G(0L) (x via c0.c_2.e, y via
                // c0.c_2.f, converted by q3.a_2.h0), adds the view's screen position, and
                // subtracts the root's. Example: 10, view at 100, root at 20 gives 90.
                int left = q3.a_2.h0(c0.c_2.e(position)) + viewX - rootLocation[0];
                int viewY = viewLocation[1];
                int top = q3.a_2.h0(c0.c_2.f(position)) + viewY - rootLocation[1];
                bounds[0] = left;
                bounds[1] = top;
                // Right adds the high 32 bits of coordinates.C() to left, and bottom adds the low
                // 32 bits to top. Example: (200 << 32) | 50 with left 90 and top 30 gives 290 and
                // 80.
                bounds[2] = left + (int) (coordinates.C() >> 32);
                bounds[3] = top + (int) (coordinates.C() & 0xffffffffL);
                bounds[4] = rootView.getWidth();
                bounds[5] = rootView.getHeight();
                List list = b3.m_2.i0(bounds);
                K.a0_2 boundsState = (K.a0_2) trigger;
                // The holder is written only when the list changes, so an unchanged layout leaves
                // the stored list untouched.
                if (!list.equals((List) boundsState.getValue())) {
                    boundsState.setValue(list);
                }
                return unit;
            }
            case 1: {
                w.g_2 scope = (w.g_2) obj;
                o3.k_2.e(scope, "$this$LazyColumn");
                ArrayList list = (ArrayList) recomposeKey;
                // entries wraps the ArrayList from recomposeKey. Its count sets the item count,
                // and both the key lambda and the content-type lambda read these same entries.
                b3.B_2 entries = new b3.B_2(list, 0);
                SemanticsHandler keyLambda = new SemanticsHandler(13);
                int count = entries.a();
                B.W_2 key = new B.W_2(keyLambda, 6, entries);
                B.c_2 contentType = new B.c_2(entries, 7);
                ChatStore store = (ChatStore) result;
                runtime.MutableState state = (runtime.MutableState) trigger;
                // Each item is rendered by an ItemListContent built from entries, the ChatStore in
                // result and the state in trigger.
                ItemListContent content = new ItemListContent(entries, store, state);
                scope.a(count, key, contentType, new S.a_2(-632812321, content, true));
                return unit;
            }
            case 2:
                o3.k_2.e((Map) obj, "it");
                // When the controller's permissions are all granted, the callback in result runs.
                // Otherwise the callback held in trigger receives false. The map argument is not
                // read beyond the o3.k_2.e check.
                if (((AppController) recomposeKey).permissions.allGranted()) {
                    ((n3.a_2) result).a();
                } else {
                    ((n3.c_2) ((K.a0_2) trigger).getValue()).g(Boolean.FALSE);
                }
                return unit;
            case 3: {
                boolean captured = (Boolean) obj;
                K.a0_2 pathState = (K.a0_2) trigger;
                String path = (String) pathState.getValue();
                File file;
                if (path != null) {
                    file = new File(path);
                } else {
                    file = null;
                }
                // The holder is cleared before any file work, so the next call does not find the
                // same path again.
                pathState.setValue(null);
                // Bytes are attached only when captured is true and a path existed. A failed read
                // passes null bytes to attachDocument with isPdf false.
                if (captured && file != null) {
                    try {
                        bytes = TraversalBase.readBytes(file);
                    } catch (Exception e1) {
                        // an unreadable file leaves the bytes empty
                    }
                    MapHelpers.attachDocument((K.a0_2) recomposeKey, (K.a0_2) result, bytes, false);
                }
                // The file is deleted whether or not captured is true.
                if (file != null) {
                    file.delete();
                }
                return unit;
            }
            case 4: {
                Context context = (Context) recomposeKey;
                Uri uri = (Uri) obj;
                // A null Uri returns Unit without touching either holder.
                if (uri != null) {
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream != null) {
                            byte[] read;
                            try {
                                read = IoUtils.readBytes(stream);
                            } catch (Throwable t) {
                                // On a read failure the stream is closed through closeFinally and
                                // the error is rethrown. The outer catch swallows an Exception
                                // rethrown here, which leaves bytes null.
                                MapHelpers.closeFinally(stream, t);
                                throw t;
                            }
                            stream.close();
                            bytes = read;
                        }
                    } catch (Exception e1) {
                        // an unreadable document leaves the bytes empty
                    }
                    String type = context.getContentResolver().getType(uri);
                    // getType can return null, so it is replaced before the string checks below.
                    if (type == null) {
                        type = "";
                    }
                    K.a0_2 errorState = (K.a0_2) trigger;
                    // Non-null bytes whose type fails the w3.q_2.Z check against image/ and is not
                    // application/pdf send the su.doc.notimage text to the callback in trigger.
                    // Every other case, including null bytes of any type, goes to attachDocument,
                    // with isPdf true only for application/pdf.
                    if (bytes != null && !w3.q_2.Z(type, "image/", false) && !type.equals("application/pdf")) {
                        ((n3.c_2) errorState.getValue()).g(OfferUiUtils.localizedString("su.doc.notimage"));
                    } else {
                        boolean isPdf = type.equals("application/pdf");
                        MapHelpers.attachDocument(errorState, (K.a0_2) result, bytes, isPdf);
                    }
                }
                return unit;
            }
            case 5: {
                Context ctx = (Context) obj;
                o3.k_2.e(ctx, "ctx");
                VideoView view = new VideoView(ctx);
                AppController controller = (AppController) recomposeKey;
                Session session = Session.current(controller);
                // The Authorization header is added only when a current session exists. Without
                // one, b3.v_2.d is passed as the headers.
                if (session != null) {
                    token = session.accessToken;
                }
                String videoPath = (String) result;
                String url = controller.api.resolveUrl(videoPath);
                // If the path does not resolve to a URL, the view is returned without a source,
                // but the prepared listener is still attached.
                if (url != null) {
                    view.setVideoURI(Uri.parse(url),
                            token != null ? o3.i_2.f("Authorization", "Bearer ".concat(token)) : b3.v_2.d);
                }
                K.a0_2 preparedState = (K.a0_2) trigger;
                view.setOnPreparedListener(new VideoPreparedListener2(view, preparedState));
                return view;
            }
            case 6: {
                boolean enabled = (Boolean) obj;
                WakeLockHelper soundPrefs = WakeLockHelper.INSTANCE;
                Context context = (Context) recomposeKey;
                o3.k_2.e(context, "context");
                SoundKind soundKind = (SoundKind) result;
                o3.k_2.e(soundKind, "kind");
                // The boolean is stored under the kind's prefKey in the quadevio.sounds
                // preferences through apply, which writes asynchronously. The int in trigger is
                // then raised by one.
                context.getSharedPreferences("quadevio.sounds", 0).edit().putBoolean(soundKind.prefKey, enabled).apply();
                K.a0_2 versionState = (K.a0_2) trigger;
                versionState.setValue(ToneController.readInt(versionState) + 1);
                return unit;
            }
            case 7: {
                o3.k_2.e((K.H_2) obj, "$this$DisposableEffect");
                DriverStatusManager manager = (DriverStatusManager) trigger;
                AppController controller = (AppController) result;
                ActivityLifecycleObserver observer = new ActivityLifecycleObserver(controller, 0, manager);
                androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) recomposeKey;
                // The observer is added to owner.d(). The B.F0_2 returned carries the owner and
                // the observer as the case's result.
                owner.d().a(observer);
                return new B.F0_2(owner, 2, observer);
            }
            case 8: {
                String value = (String) obj;
                DriverStatusManager manager = (DriverStatusManager) recomposeKey;
                // The string argument is unused. The manager's job gets i(null), the holder in
                // trigger is cleared, and a new MonitorWaiter for the manager goes to z3.w_2.q
                // with the controller's scope.
                manager.job.i(null);
                ((K.a0_2) trigger).setValue(null);
                z3.w_2.q(((AppController) result).scope, null, new MonitorWaiter(manager, null), 3);
                return unit;
            }
            case 9: {
                w3.g_2 match = (w3.g_2) obj;
                o3.k_2.e(match, "m");
                // Element 1 of match.a() is the key looked up in the map in recomposeKey. A null
                // or empty value throws IllegalArgumentException naming the key and the String in
                // trigger. Otherwise the value's text goes through ApiPaths.encodeSegment.
                Object key = match.a().get(1);
                Object value = ((Map) recomposeKey).get(key);
                if (value == null || value.toString().length() <= 0) {
                    String message = ("missing path value " + match.a().get(1) + " for " + (String) trigger).toString();
                    throw new IllegalArgumentException(message);
                }
                String text = value.toString();
                return ApiPaths.encodeSegment(text);
            }
            default: {
                LocationState state = (LocationState) obj;
                o3.k_2.e(state, "it");
                SimMode sim = SimMode.SIM;
                SimMode mode = (SimMode) recomposeKey;
                // Outside SIM mode fix stays null, so the copy carries a null fix.
                if (mode == sim) {
                    LocationTracker tracker = (LocationTracker) result;
                    Fix lastFix = tracker.lastFix;
                    Double zero = 0.0;
                    GeoPoint target = (GeoPoint) trigger;
                    n3.a_2 clock = tracker.clock;
                    // When a previous fix exists, having no target or a target under 60000.0 by
                    // MapHelpers.distance keeps the last fix's position and stamps it with the
                    // clock's current time.
                    if (lastFix != null) {
                        if (target == null) {
                            fix = Fix.withTime(lastFix, ((Number) clock.a()).longValue());
                            return LocationState.copy$default(state, mode, fix, null, false, 0, false, 24);
                        }
                        double latitude = lastFix.latitude;
                        double longitude = lastFix.longitude;
                        // keep the last simulated fix while the target is near it
                        if (MapHelpers.distance(new GeoPoint(latitude, longitude), target) < 60000.0) {
                            fix = Fix.withTime(lastFix, ((Number) clock.a()).longValue());
                            return LocationState.copy$default(state, mode, fix, null, false, 0, false, 24);
                        }
                    }
                    // Otherwise a target becomes a new fix at its coordinates, with 0.0, null and
                    // the clock time. Example: a last fix 70000.0 away jumps to the target. With
                    // no last fix and no target, fix stays null.
                    if (target != null) {
                        long time = ((Number) clock.a()).longValue();
                        double latitude = target.latitude;
                        double longitude = target.longitude;
                        fix = new Fix(latitude, longitude, zero, null, time);
                    }
                }
                // Every return passes mode, the fix and 24 to LocationState.copy$default, and the
                // other arguments are the same on all paths.
                return LocationState.copy$default(state, mode, fix, null, false, 0, false, 24);
            }
        }
    }
}
