/*
 * Holds the locals and resume state of MapPipeline.runPipeline across suspension; outerHolder is
 * the pipeline to resume.
 */
package app.compat;

/** Continuation state for {@link MapPipeline}'s suspending work. */
public final class HandlerContinuation extends g3.c_2 {
    public MapPipeline pipeline;
    public Object value;
    public Q0.i_2 bounds;
    public int labelBits;
    public int resultState;
    public Object result;
    public int label;
    public final MapPipeline outerHolder;

    public HandlerContinuation(MapPipeline pipeline, g3.c_2 completion) {
        super(completion);
        this.outerHolder = pipeline;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption rather than a fresh start, which is
        // why the other arguments can be null.
        this.label |= Integer.MIN_VALUE;
        return MapPipeline.runPipeline(this.outerHolder, null, null, this);
    }
}
