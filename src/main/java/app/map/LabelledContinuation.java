package app.map;

public final class LabelledContinuation extends g3.c_2 {
    public kotlinx.coroutines.flow.FlowCollector flowCollector;
    public K.o0_2 failureJob;
    public K.o0_2 value;
    public Object export;
    public int sort;
    public final kotlinx.coroutines.flow.FlowCollector isTypeStart;

    public LabelledContinuation(kotlinx.coroutines.flow.FlowCollector collector, e3.d_2 continuation) {
        super(continuation);
        this.isTypeStart = collector;
    }

    /**
     * Stores the resumed result and sets the top bit of sort. It then calls emit on the captured
     * collector again, with this object as its continuation.
     */
    @Override
    public final Object l(Object obj) {
        this.export = obj;
        this.sort |= Integer.MIN_VALUE;
        return this.isTypeStart.emit(null, this);
    }
}
