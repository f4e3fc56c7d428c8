// K.p_2 stands for androidx.compose.runtime.ComposerImpl: it wraps the real Composer (every Composer member handed on) and maps the shortened members to the real ones.
package K;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves every name of the composer: K.Composer, runtime.Composer, runtime.SlotComposer and
 * runtime.ComposerImpl extend it in one line, and {@link #of} makes the last of them, so a composer is
 * each of those types. Fields the code reads (O / inserting, P / compoundKeyHash / compositeKeyHash) are
 * kept current after each call.
 */
public class p_2 implements Composer {
    // The wrapper holds its real composer, so the map holds wrappers weakly (else no entry would ever go).
    private static final Map<Composer, java.lang.ref.WeakReference<runtime.ComposerImpl>> WRAPPERS = new WeakHashMap<>();

    /** The real composer. */
    public final Composer real;
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P;
    /** readable twins of O and P */
    public boolean inserting;
    public int compoundKeyHash;
    public int compositeKeyHash;
    /** the parent context (`h` its effect coroutine context: the real composer's applyCoroutineContext, what LaunchedEffect launches in) */
    public final Parent b = new Parent();

    protected p_2(Composer real) {
        this.real = real;
        sync();
    }

    /** The composer seen under its shortened names (one wrapper for each real composer). */
    public static runtime.ComposerImpl of(Composer composer) {
        if (composer instanceof runtime.ComposerImpl) {
            runtime.ComposerImpl own = (runtime.ComposerImpl) composer;
            ((p_2) own).sync();
            return own;
        }
        synchronized (WRAPPERS) {
            java.lang.ref.WeakReference<runtime.ComposerImpl> ref = WRAPPERS.get(composer);
            runtime.ComposerImpl w = ref == null ? null : ref.get();
            if (w == null) {
                w = new runtime.ComposerImpl(composer);
                WRAPPERS.put(composer, new java.lang.ref.WeakReference<>(w));
            }
            ((p_2) w).sync();
            return w;
        }
    }

    /** A real composer handed in as an argument (a lambda's invoke) reaches Java code as a K.p_2. */
    public static Object wrap(Object arg) {
        if (arg instanceof Composer && !(arg instanceof p_2)) {
            return of((Composer) arg);
        }
        return arg;
    }

    /** The real composer behind a wrapper, or the composer itself. */
    public static Composer unwrap(Composer composer) {
        return composer instanceof p_2 ? ((p_2) composer).real : composer;
    }

    final void sync() {
        boolean ins = real.getInserting();
        int hash = real.getCompoundKeyHash();
        O = ins;
        inserting = ins;
        P = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
    }

    // ---- shortened members ----

    /** startRestartGroup(key) */
    public runtime.ComposerImpl X(int key) {
        real.startRestartGroup(key);
        sync();
        return (runtime.ComposerImpl) this;
    }

    /** endRestartGroup(): the scope whose field d the caller sets to the restart lambda. */
    public RecomposeScopeImpl u() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RecomposeScopeImpl(scope);
    }

    /** startReplaceGroup(key) */
    public void V(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** end(isNode): endNode() for true, else the end of the current group (replace, movable, replaceable). */
    public void q(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /** endReplaceGroup() */
    public void t() {
        q(false);
    }

    /** endNode() */
    public void s() {
        q(true);
    }

    /** start(key, kind, objectKey, data); the one call is kind 0 (a plain group): startMovableGroup(key, objectKey). */
    public void R(int key, int kind, Object objectKey, Object data) {
        real.startMovableGroup(key, objectKey);
        sync();
    }

    /** getSkipping() */
    public boolean C() {
        return real.getSkipping();
    }

    /** skipToGroupEnd() */
    public void Q() {
        real.skipToGroupEnd();
        sync();
    }

    /** getInserting() */
    public boolean B() {
        return real.getInserting();
    }

    /** rememberedValue(); Composer.Empty comes back as K.l_2.a. */
    public Object L() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    /** updateRememberedValue(value) */
    public void f0(Object value) {
        real.updateRememberedValue(value == l_2.a ? Composer.Companion.getEmpty() : value);
    }

    /** changed(Object) */
    public boolean g(Object value) {
        return real.changed(value);
    }

    /** changedInstance(Object) */
    public boolean i(Object value) {
        return real.changedInstance(value);
    }

    /** changed(Boolean) */
    public boolean h(boolean value) {
        return real.changed(value);
    }

    /** changed(Int) */
    public boolean e(int value) {
        return real.changed(value);
    }

    /** changed(Long) */
    public boolean f(long value) {
        return real.changed(value);
    }

    /** changed(Float) */
    public boolean d(float value) {
        return real.changed(value);
    }

    /** currentCompositionLocalMap */
    public CompositionLocalMap n() {
        return new CompositionLocalMap(real.getCurrentCompositionLocalMap());
    }

    /** currentCompositionLocalMap */
    public CompositionLocalMap y() {
        return n();
    }

    /** startReusableNode() */
    public void Z() {
        real.startReusableNode();
        sync();
    }

    /** createNode(factory) */
    public void m(Function0 factory) {
        real.createNode(factory);
        sync();
    }

    /** useNode() */
    public void i0() {
        real.useNode();
    }

    /** consume(local); a K.X0_2 hands on its real local. */
    public Object l(Object local) {
        if (local instanceof X0_2) {
            return ((X0_2) local).read(real);
        }
        return real.consume((CompositionLocal<?>) local);
    }

    // ---- readable members of the twins ----

    public Object consume(Object local) {
        return l(local);
    }

    public void end(boolean isNode) {
        q(isNode);
    }

    /** end(isNode), as some screens call it */
    public void endGroup(boolean isNode) {
        q(isNode);
    }

    public void endGroup() {
        q(false);
    }

    public boolean isInserting() {
        return real.getInserting();
    }

    public CompositionLocalMap buildCompositionLocalScope() {
        return n();
    }

    public boolean isSkipping() {
        return real.getSkipping();
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return n();
    }

    public CompositionLocalMap currentLocalValues() {
        return n();
    }

    // ---- androidx.compose.runtime.Composer, handed on ----

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public Composer startRestartGroup(int key) {
        return X(key);
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }

    /** The composer's parent context as K.S_2's callers read it. */
    public final class Parent {
        /** effectCoroutineContext */
        public e3.i_2 h() {
            return e3.i_2.of(real.getApplyCoroutineContext());
        }
    }
}
