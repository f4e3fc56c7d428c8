/*
 * Decorates an OkHttp request body with upload progress. Content type and length come from the
 * wrapped body, and writeTo routes the body through a ProgressCountingSink that calls progress
 * after every chunk written.
 */
package app.actions;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/** Wraps [delegate] and reports the bytes written so far, with the total length, to [progress]. */
public final class ProgressRequestBody extends RequestBody {

    public final RequestBody delegate;
    public final Function2<? super Long, ? super Long, Unit> progress;

    public ProgressRequestBody(final RequestBody delegate, final Function2<? super Long, ? super Long, Unit> progress) {
        this.delegate = delegate;
        this.progress = progress;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(final BufferedSink sink) throws IOException {
        // Creates a new counter on each writeTo, so a request that is written again reports from
        // zero.
        final Ref.LongRef total = new Ref.LongRef();
        // The length is read once per write, and -1 for an unknown size is passed to progress as
        // it is.
        final Sink counting = new ProgressCountingSink(sink, total, this, delegate.contentLength());
        final BufferedSink buffer = Okio.buffer(counting);
        delegate.writeTo(buffer);
        // Flushing pushes the bytes still held in the buffer through the counting sink, so the
        // last progress call reaches the full written length.
        buffer.flush();
    }
}
