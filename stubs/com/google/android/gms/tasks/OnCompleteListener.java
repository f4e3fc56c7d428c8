// com.google.android.gms.tasks.OnCompleteListener: Play services Tasks' completion callback (plain stand-in); it is a t2.c_2, so Task calls both forms the same way.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> extends t2.c_2 {
    void onComplete(Task<TResult> task);

    @Override
    @SuppressWarnings("unchecked")
    default void c(t2.n_2 task) {
        onComplete((Task<TResult>) task);
    }
}
