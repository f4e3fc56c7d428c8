/*
 * Sits between a request body and OkHttp's sink, writing each chunk through and then reporting the
 * running byte count and the expected total to the owning ProgressRequestBody's callback.
 */
package app.actions;

import java.io.IOException;

import kotlin.jvm.internal.Ref;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/** Forwards writes and tallies them into a [Ref.LongRef] before calling the parent's progress callback. */
public final class ProgressCountingSink extends ForwardingSink {
    public final Ref.LongRef totalWritten;
    public final ProgressRequestBody parent;
    public final long contentLength;

    public ProgressCountingSink(final Sink delegate, final Ref.LongRef ref, final ProgressRequestBody parent, final long contentLength) {
        super(delegate);
        this.totalWritten = ref;
        this.parent = parent;
        this.contentLength = contentLength;
    }

    @Override
    public void write(final Buffer source, final long byteCount) throws IOException {
        super.write(source, byteCount);
        // Adds only after the delegate write returns, so a write that throws is not counted; for
        // example, chunks of 8192 and 100 bytes report 8192 and then 8292.
        totalWritten.element += byteCount;
        parent.progress.invoke(totalWritten.element, contentLength);
    }

}
