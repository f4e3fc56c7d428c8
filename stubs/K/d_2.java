// K.d_2 stands for androidx.compose.runtime's top-level functions merged into one class: SnapshotStateKt (`L` mutableStateOf, `J` mutableIntStateOf, `v` collectAsState), RecomposeScopeImplKt (`Y` updateChangedFlags), Updater (`V` set), ComposablesKt (`E` currentCompositeKeyHash), EffectsKt (`c`/`d` DisposableEffect, `e`/`g` LaunchedEffect, `h` SideEffect, `y` rememberCoroutineScope) and CompositionLocalKt (`a` CompositionLocalProvider of one value, `b` of several).
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy) */
    public static i0_2 L(Object value, U_2 policy) {
        MutableState<Object> real = SnapshotStateKt.mutableStateOf(value, policy.real);
        return new i0_2(real, policy.real);
    }

    /** mutableIntStateOf(value) */
    public static f0_2 J(int value) {
        return new f0_2(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** updateChangedFlags(flags) */
    public static int Y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** currentCompositeKeyHash */
    public static int E(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /**
     * Updater.set(value, block): stores the value and applies it to the node when inserting or when it
     * differs from the stored one. A shortened wrapper (the composition-local map) hands on its real value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void V(Composer composer, Object value, Function2 block) {
        if (value instanceof m0_2) {
            value = ((m0_2) value).real;
        }
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** DisposableEffect(key1, effect); the block gets a K.H_2 as its scope. */
    public static void d(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, disposable(effect), composer, 0);
    }

    /** DisposableEffect(key1, key2, effect); the block gets a K.H_2 as its scope. */
    public static void c(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, disposable(effect), composer, 0);
    }

    private static Function1<androidx.compose.runtime.DisposableEffectScope, DisposableEffectResult> disposable(Function1 effect) {
        return scope -> (DisposableEffectResult) effect.invoke(new H_2());
    }

    /** LaunchedEffect(key1, block) */
    @SuppressWarnings("unchecked")
    public static void e(Composer composer, Object key1, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    @SuppressWarnings("unchecked")
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** SideEffect(effect) */
    @SuppressWarnings("unchecked")
    public static void h(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** the scope rememberCoroutineScope() makes (createCompositionCoroutineScope with no extra context), seen as E3.c_2 */
    public static E3.c_2 y(Composer composer) {
        kotlinx.coroutines.CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
        return new E3.c_2(scope.getCoroutineContext());
    }

    /** collectAsState(flow) of a StateFlow, seen as the callers' K.a0_2 (read-only: setValue is not given). */
    public static a0_2 v(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return readOnly(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1), "collectAsState");
    }

    /** produceState(initialValue, key1, producer), seen as the callers' K.a0_2 (read-only: setValue is not given) */
    @SuppressWarnings("unchecked")
    public static a0_2 N(Object initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        return readOnly(SnapshotStateKt.produceState(initialValue, key1, producer, composer, 0), "produceState");
    }

    /** produceState(initialValue, key1, key2, producer), seen as the callers' K.a0_2 (read-only) */
    @SuppressWarnings("unchecked")
    public static a0_2 O(Object initialValue, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return readOnly(SnapshotStateKt.produceState(initialValue, key1, key2, producer, composer, 0), "produceState");
    }

    /** K.a0_2 under both its readable names (K.MutableState, runtime.MutableValue), as the callers cast it. */
    private interface ReadOnlyState extends K.MutableState, runtime.MutableValue {
    }

    /** A produced or collected State seen as K.a0_2 (and its readable names): reads hand on to it, writes belong to its source (made by `by`). */
    private static a0_2 readOnly(androidx.compose.runtime.State real, String by) {
        return new ReadOnlyState() {
            @Override
            public Object getValue() {
                return real.getValue();
            }

            @Override
            public void setValue(Object value) {
                throw new UnsupportedOperationException(by + " gives a read-only State");
            }

            @Override
            public Object component1() {
                return real.getValue();
            }

            @Override
            public Function1<Object, kotlin.Unit> component2() {
                return value -> {
                    setValue(value);
                    return kotlin.Unit.INSTANCE;
                };
            }
        };
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings("unchecked")
    public static void a(q0_2 value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.real, content, composer, changed);
    }

    /** CompositionLocalProvider(vararg values, content) */
    public static void b(q0_2[] values, Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] real = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int index = 0; index < values.length; index++) {
            real[index] = values[index].real;
        }
        CompositionLocalKt.CompositionLocalProvider(real, content, composer, changed);
    }
}
