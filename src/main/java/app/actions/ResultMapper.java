/*
 * Serves as a one-argument function whose behaviour is chosen by kind, with the single captured
 * value and the argument each cast to whatever that kind needs. The same object also acts as a
 * no-argument action by building an ActionRunner with its kind, captured value and counter and
 * invoking it, so the two classes must agree on kind numbers for that form.
 */
package app.actions;

import kotlinx.serialization.json.JsonObject;
import app.api.ApiClient;
import app.effects.DisposeHandle;
import app.common.Texts;
import app.events.EventHandler;
import app.map.DialogCallbacks;
import app.map.MapCamera;
import app.map.WindowDialog;

import K.f0_2;
import K.o0_2;

import android.graphics.BitmapFactory;
import android.graphics.Paint;
import androidx.activity.OnBackPressedCallback;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function1<Object, Object>, n3.a_2 {
    public final int kind;
    public final Object captured;
    /** The second captured value of the no-argument form (kind 9: the map settings' refresh counter). */
    public final K.a0_2 counter;

    public ResultMapper(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
        // The two-argument form leaves counter null, so its no-argument use passes null to
        // ActionRunner as the argument.
        this.counter = null;
    }

    /** The no-argument form (MultiScreenContent's map settings, kind 9). */
    public ResultMapper(Object captured, int kind, K.a0_2 counter) {
        this.kind = kind;
        this.captured = captured;
        this.counter = counter;
    }

    /**
     * The no-argument form: ActionRunner's with the same kind and values (kind 9 clears the road
     * cache's files, then moves the refresh counter on so the used size is measured again).
     */
    @Override
    public final Object a() {
        return new ActionRunner(this.captured, this.kind, this.counter).invoke();
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                final BitmapFactory.Options o2 = (BitmapFactory.Options) o;
                Intrinsics.checkNotNullParameter(o2, "o");
                final byte[] data = (byte[]) captured;
                // Decodes the whole captured byte array with the caller's options; BitmapFactory
                // returns null when the bytes cannot be decoded.
                return BitmapFactory.decodeByteArray(data, 0, data.length, o2);
            case 1:
                Intrinsics.checkNotNullParameter((K.H_2) o, "$this$DisposableEffect");
                final WindowDialog render = (WindowDialog) captured;
                // The dialog is shown when the effect starts; the returned DisposeHandle with kind
                // 1 is what the effect holds for disposal.
                render.show();
                return new DisposeHandle(render, 1);
            case 2:
                final String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                return ((Paint) captured).measureText(text);
            case 3:
                final c0.c_2 offset = (c0.c_2) o;
                final MapCamera camera = (MapCamera) captured;
                // ready is set before zooming, reversing ActionRunner kind 3; the zoom uses the
                // offset's a component with 1.0 as the second argument.
                camera.ready = true;
                camera.zoomBy(offset.a, 1.0);
                return Unit.INSTANCE;
            case 4:
                final List names = (List) o;
                final o0_2 payload = (o0_2) captured;
                payload.setValue(names);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addCallback");
                final DialogCallbacks f = (DialogCallbacks) captured;
                f.invoke();
                return Unit.INSTANCE;
            case 6:
                int i = ((Number) o).intValue();
                final f0_2 sensor = (f0_2) captured;
                sensor.h(i);
                return Unit.INSTANCE;
            case 7:
                final JsonObject a = (JsonObject) o;
                Intrinsics.checkNotNullParameter(a, "it");
                final EventHandler y = (EventHandler) captured;
                y.invoke(a);
                return Unit.INSTANCE;
            case 8:
                int i2 = ((Number) o).intValue();
                final J3.f_2 f2 = (J3.f_2) captured;
                // Builds text for the given index from the d array entry, a colon and d() called
                // on the e array entry; an index outside the arrays throws.
                return f2.d[i2] + ": " + f2.e[i2].d();
            case 9:
                int idx = ((Number) o).intValue();
                final L3.v_2 v = (L3.v_2) captured;
                // Same shape as kind 8, taking the first part from c and the second from g(idx).
                return v.c[idx] + ": " + v.g(idx).d();
            case 10:
                final Map.Entry param = (Map.Entry) o;
                Intrinsics.checkNotNullParameter(param, "it");
                final String name = (String) param.getKey();
                ((ApiClient) captured).getClass();
                final String encKey = ApiClient.encode(name);
                ((ApiClient) captured).getClass();
                // String.valueOf turns a null value into the text null before encoding; key and
                // value are encoded separately, so city and Lima give encode(city), an equals sign
                // and encode(Lima).
                final String encVal = ApiClient.encode(String.valueOf(param.getValue()));
                return Texts.concat(encKey, "=", encVal);
            default:
                // Replaces a matched placeholder with its variable, or leaves the match as it was.
                w3.g_2 g = (w3.g_2) o;
                Intrinsics.checkNotNullParameter(g, "m");
                final Map vars = (Map) captured;
                // Group 1 of the match is the variable name. With vars holding city to Lima, a
                // match naming city becomes Lima, while a name absent from vars leaves the full
                // match text unchanged, and a key mapped to null yields the text null.
                final Object name2 = g.a().get(1);
                Object arg;
                if (vars.containsKey(name2)) {
                    arg = String.valueOf(vars.get(g.a().get(1)));
                } else {
                    arg = g.a.group();
                    Intrinsics.checkNotNullExpressionValue(arg, "group(...)");
                }
                return arg;
        }
    }
}
