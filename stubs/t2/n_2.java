// t2.n_2: Play services Tasks' Task under its shortened name (i isSuccessful, g getResult); com.google.android.gms.tasks.Task extends it and does the work.
package t2;

public abstract class n_2 {
    /** isSuccessful */
    public abstract boolean i();

    /** getResult */
    public abstract Object g();
}
