// runtime.Effects is a readable name of Compose runtime's EffectsKt / SnapshotStateKt / Updater members the offer screens call (LaunchedEffect, DisposableEffect, SideEffect, collectAsState, rememberUpdatedState (seen as K.a0_2), mutable states, Updater.set); K.d_2 and the real runtime do the work.
package runtime;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {
    }

    /** collectAsState() of a StateFlow (read-only), K.d_2.v */
    public static K.a0_2 collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return K.d_2.v(flow, composer);
    }

    /** currentCompositeKeyHash, K.d_2.E */
    public static int currentCompositeKeyHash(Composer composer) {
        return K.d_2.E(composer);
    }

    /** DisposableEffect(key, effect); the block gets a K.H_2 and returns a K.G_2 */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        K.d_2.d(key, effect, composer);
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        K.d_2.e(composer, key, block);
    }

    /** mutableLongStateOf(value), seen as a runtime.MutableLong */
    public static MutableLong mutableLongStateOf(long value) {
        return new MutableLong(SnapshotLongStateKt.mutableLongStateOf(value));
    }

    /** mutableStateOf(value, policy), K.d_2.L */
    public static K.i0_2 mutableStateOf(Object value, K.U_2 policy) {
        return K.d_2.L(value, policy);
    }

    /** rememberCompositionContext() */
    public static CompositionContext rememberCompositionContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    private static final java.util.Map<State<?>, java.lang.ref.WeakReference<K.i0_2>> UPDATED = new java.util.WeakHashMap<>();

    /**
     * rememberUpdatedState(value): the real state (a MutableState) seen as the callers' K.a0_2, one view for each
     * remembered state, so the callers' changed() sees the same instance on each recomposition.
     */
    @SuppressWarnings("unchecked")
    public static K.i0_2 rememberUpdatedState(Object value, Composer composer) {
        State<Object> real = SnapshotStateKt.rememberUpdatedState(value, composer, 0);
        synchronized (UPDATED) {
            java.lang.ref.WeakReference<K.i0_2> ref = UPDATED.get(real);
            K.i0_2 view = ref == null ? null : ref.get();
            if (view == null) {
                view = new K.i0_2((androidx.compose.runtime.MutableState<Object>) real, K.U_2.i.real);
                UPDATED.put(real, new java.lang.ref.WeakReference<>(view));
            }
            return view;
        }
    }

    /** Updater.set(value, block), K.d_2.V */
    public static void set(Composer composer, Object value, Function2 block) {
        K.d_2.V(composer, value, block);
    }

    /** SideEffect(effect), K.d_2.h */
    public static void sideEffect(Function0 effect, Composer composer) {
        K.d_2.h(effect, composer);
    }
}
