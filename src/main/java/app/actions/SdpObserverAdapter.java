/*
 * Turns callback APIs into resumptions of one cancellable coroutine continuation. As an OkHttp
 * callback it resumes with an ApiResponse holding the code, the first value of each header and the
 * body bytes, or with the I/O failure. As a WebRTC SDP observer, kind 0 answers only the create
 * callbacks and any other kind answers only the set callbacks; callbacks of the other sort are
 * ignored.
 */
package app.actions;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import app.net.ApiResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Resumes a coroutine from WebRTC SDP callbacks (kind 0: create, otherwise: set) or from an
 * OkHttp call.
 */
public final class SdpObserverAdapter implements SdpObserver, Callback {
    /**
     * A value of 0 selects the create callbacks, and any other value selects the set callbacks.
     */
    public final int kind;
    public final CancellableContinuation continuation;

    public SdpObserverAdapter(CancellableContinuation cancellableContinuation, int i) {
        this.kind = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            byte[] body;
            try {
                ResponseBody responseBody = response.body();
                // A response without a body yields an empty array rather than null; a read failure
                // resumes with the exception, and the finally block still closes the response.
                body = responseBody != null ? responseBody.bytes() : new byte[0];
            } catch (IOException error) {
                this.continuation.resumeWith(ResultKt.createFailure(error));
                return;
            }

            Map<String, List<String>> sorted = response.headers().toMultimap();
            Map<String, String> headers = new LinkedHashMap<>(MapsKt.mapCapacity(sorted.size()));
            for (Map.Entry<String, List<String>> entry : sorted.entrySet()) {
                String key = entry.getKey();
                // Header names come lowercased from toMultimap, and only the first value of a
                // repeated header is kept; an empty value list becomes an empty string.
                String firstValue = CollectionsKt.firstOrNull(entry.getValue());
                headers.put(key, firstValue != null ? firstValue : "");
            }
            ApiResponse response1 = new ApiResponse(response.code(), headers, body);
            this.continuation.resumeWith(response1);
        } finally {
            // Closing in finally releases the response whether reading the body or copying the
            // headers succeeded or threw.
            response.close();
        }
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        this.continuation.resumeWith(ResultKt.createFailure(iOException));
    }

    @Override
    public void onCreateFailure(String str) {
        if (this.kind == 0) {
            CancellableContinuation continuation = this.continuation;
            // Checks isActive so that a cancelled waiter is not resumed.
            if (continuation.isActive()) {
                // A null error message becomes "sdp".
                continuation.resumeWith(ResultKt.createFailure(new IllegalStateException(str != null ? str : "sdp")));
            }
        }
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        if (this.kind == 0) {
            CancellableContinuation continuation = this.continuation;
            if (continuation.isActive()) {
                continuation.resumeWith(sessionDescription);
            }
        }
    }

    @Override
    public void onSetFailure(String str) {
        // Mirrors the create path, but only for adapters whose kind is not 0.
        if (this.kind != 0) {
            CancellableContinuation continuation = this.continuation;
            if (continuation.isActive()) {
                continuation.resumeWith(ResultKt.createFailure(new IllegalStateException(str != null ? str : "sdp")));
            }
        }
    }

    @Override
    public void onSetSuccess() {
        if (this.kind != 0) {
            CancellableContinuation continuation = this.continuation;
            if (continuation.isActive()) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
