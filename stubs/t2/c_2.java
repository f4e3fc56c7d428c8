// t2.c_2: Play services Tasks' OnCompleteListener under its shortened name (c = onComplete); com.google.android.gms.tasks.OnCompleteListener extends it.
package t2;

public interface c_2 {
    void c(n_2 task);
}
