// f1.f_2 stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (e its future, u = setException); the future's real ResolvableFuture does the work.
package f1;

public class f_2 {
    public Object e;

    public f_2(y2.h_2 future) {
        this.e = future;
    }

    /** setException */
    public boolean u(Throwable t) {
        return e != null && ((y2.h_2) e).real.setException(t);
    }
}
