// t2.h_2 stands for Play services Tasks' TaskCompletionSource (a the task it completes, a(result) setResult); the Task stand-in does the work.
package t2;

import com.google.android.gms.tasks.Task;

public class h_2 {
    public final Task<Object> a = new Task<>();

    /** setResult */
    public void a(Object result) {
        a.setResult(result);
    }
}
