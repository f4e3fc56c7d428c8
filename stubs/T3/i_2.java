// T3.i_2 stands for okhttp3.internal.connection.RealCall: e enqueue, d cancel.
package T3;

import okhttp3.Callback;
import okhttp3.internal.connection.RealCall;

public final class i_2 {
    public final RealCall call;

    public i_2(P3.r_2 client, K1.h_2 request, boolean forWebSocket) {
        this.call = new RealCall(client, request.request, forWebSocket);
    }

    public void e(Callback callback) {
        call.enqueue(callback);
    }

    public void d() {
        call.cancel();
    }
}
