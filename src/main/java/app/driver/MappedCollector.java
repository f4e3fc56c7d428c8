package app.driver;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector ForwardingCollector puts between a state flow and its downstream collector: each
 * value is mapped and passed on. Written from its callers (ForwardingCollector, which gives the id,
 * and the continuations that re-enter emit). Id 0 is the online-to-offline map the app applies to a
 * state flow (AppController.offline: the negated online flag); no caller shows another mapping, so
 * any other id passes the value on unchanged.
 */
public final class MappedCollector implements FlowCollector<Object> {
    public final FlowCollector downstream;
    public final int id;

    public MappedCollector(FlowCollector downstream, int id) {
        this.downstream = downstream;
        this.id = id;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Object mapped = id == 0 ? (Object) Boolean.valueOf(!((Boolean) value).booleanValue()) : value;
        return downstream.emit(mapped, completion);
    }
}
