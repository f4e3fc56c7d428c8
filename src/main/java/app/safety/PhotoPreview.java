/*
 * Draws a full-size preview of the File held in f$0, with a close control in a corner. invoke
 * emits an outer box and fills it with a placeholder icon, a view-based preview or a decoded
 * image, depending on whether the file is null and on f$1. It then emits an inner box holding the
 * "x" icon, and the f$2 callback goes into that box's modifier. Factories and loaders are
 * remembered per file, so a new state value rebuilds them while calls with the same file reuse
 * them.
 */
package app.safety;

import layout.FillElement;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.map.ComponentsKt;
import app.map.SemanticsHandler;

import i18n.Strings;

import java.io.File;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.actions.MediaLoader;

public final class PhotoPreview implements Function2 {
    public final boolean f$1;
    public final Function0 f$2;
    /**
     * The observed file, where null means there is nothing to preview yet and the placeholder is
     * shown.
     */
    public final MutableState f$0;

    public PhotoPreview(boolean z2, Function0 function0, MutableState mutableState) {
        this.f$1 = z2;
        this.f$2 = function0;
        this.f$0 = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) K.p_2.wrap(obj);
        // With changed 2, 2 & 3 = 2, and if composer.C() is true the whole preview is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long backgroundColor = d0.w_2.b;
            androidx.compose.ui.graphics.Shape shape = d0.N_2.a;
            W.o_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, backgroundColor, shape);
            WeakHashMap insetsCache = v.g0_2.v_3;
            W.o_2 paddedModifier = v.i0_2.a(background, v.J_2.e(composer).k);
            W.g_2 cornerAlignment = W.b_2.d;
            t0.H_2 boxPolicy = v.n_2.e(cornerAlignment, false);
            int keyHash = composer.P;
            K.m0_2 localMap = composer.n();
            W.o_2 boxModifier = W.a_2.c(composer, paddedModifier);
            v0.i_2 nodeFactory = v0.j_2.b;
            // Node emission keeps a fixed order: Z, then m(nodeFactory) when composer.O is true or
            // i0 otherwise, then the measure policy, local map, key hash and modifier. The close
            // box below repeats this order with the same setters.
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.V(composer, boxPolicy, setMeasurePolicy);
            v0.h_2 setLocalMap = v0.j_2.e;
            K.d_2.V(composer, localMap, setLocalMap);
            v0.h_2 setKeyHash = v0.j_2.g;
            // The key hash is written only when composer.O is true or the slot differs from
            // keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                o3.i_2.h(keyHash, composer, keyHash, setKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.V(composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            File file = (File) this.f$0.getValue();
            W.g_2 contentAlignment = W.b_2.h;
            if (file == null) {
                composer.V(963967121);
                ComponentsKt.IconBox(boxScope.a(contentAlignment), composer, 0, 0);
                composer.q(false);
            } else {
                K.U_2 empty = K.l_2.a;
                if (this.f$1) {
                    composer.V(963969766);
                    composer.V(963970945);
                    boolean fileChanged = composer.i(file);
                    Object factoryRemembered = composer.L();
                    // A new MediaLoader(file, 1) is made only when composer.i(file) is true or the
                    // slot holds K.l_2.a, so each distinct file gets one factory.
                    if (fileChanged || factoryRemembered == empty) {
                        factoryRemembered = new MediaLoader(file, 1);
                        composer.f0(factoryRemembered);
                    }
                    Function1 viewFactory = (Function1) factoryRemembered;
                    composer.q(false);
                    W.o_2 viewModifier = androidx.compose.foundation.layout.c_2.c(boxScope.a(contentAlignment), 1.0f);
                    composer.V(963985309);
                    Object updateRemembered = composer.L();
                    // SemanticsHandler(16) has no key, so it is created once and reused for every
                    // file.
                    if (updateRemembered == empty) {
                        updateRemembered = new SemanticsHandler(16);
                        composer.f0(updateRemembered);
                    }
                    Function1 viewUpdate = (Function1) updateRemembered;
                    composer.q(false);
                    androidx.compose.ui.viewinterop.a_2.b(viewFactory, viewModifier, viewUpdate, null, composer, 3072, 20);
                    composer.q(false);
                } else {
                    composer.V(-181152618);
                    composer.V(963989664);
                    boolean fileChanged = composer.i(file);
                    Object loaderRemembered = composer.L();
                    if (fileChanged || loaderRemembered == empty) {
                        loaderRemembered = new PhotoLoader(file, null);
                        composer.f0(loaderRemembered);
                    }
                    Function2 loader = (Function2) loaderRemembered;
                    composer.q(false);
                    // The value produced from null, the file and the remembered PhotoLoader is
                    // read as a d0.h_2, and while it is null no image is drawn.
                    d0.h_2 image = (d0.h_2) K.d_2.N(null, file, loader, composer, 6).getValue();
                    if (image != null) {
                        u2.b_2.l(image, Strings.get("chat.photo"), fillMaxSize, t0.j_2.b, composer, 24960, 232);
                    }
                    composer.q(false);
                }
            }
            // The close box sits at cornerAlignment with DefaultPadding and receives (float) 44 +
            // 4 = 48. Its chain also gets a shape from A.e_2.a, a background from d0.N_2.d with
            // its color argument, and finally f$2.
            W.o_2 closeModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(q3.a_2.C(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.f(boxScope.a(cornerAlignment),
                    ComponentsKt.DefaultPadding), (float) 44 + 4), A.e_2.a), d0.N_2.d(2566914048L), shape), false, null, new C0.g_2(0),
                    this.f$2, 3);
            t0.H_2 closePolicy = v.n_2.e(contentAlignment, false);
            int closeKeyHash = composer.P;
            K.m0_2 closeLocalMap = composer.n();
            W.o_2 closeBoxModifier = W.a_2.c(composer, closeModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            K.d_2.V(composer, closePolicy, setMeasurePolicy);
            K.d_2.V(composer, closeLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(closeKeyHash))) {
                o3.i_2.h(closeKeyHash, composer, closeKeyHash, setKeyHash);
            }
            K.d_2.V(composer, closeBoxModifier, setModifier);
            ComponentsKt.VectorIcon("x", Strings.get("common.close"), 24, d0.w_2.c, null, composer, 3462, 16);
            // These two q(true) calls match the two Z() calls in reverse order: the first ends the
            // close box and the second ends the outer box.
            composer.q(true);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
