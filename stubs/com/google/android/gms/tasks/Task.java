// com.google.android.gms.tasks.Task: Play services Tasks' Task (plain stand-in): a result or an exception set once; listeners run when it completes (at once if it already has).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> extends t2.n_2 {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<t2.c_2> listeners = new ArrayList<>();

    /** A task already completed with the result. */
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    /** A task already failed with the exception. */
    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addListener(listener);
    }

    /** addOnCompleteListener for a listener under the shortened name. */
    public Task<TResult> a(t2.c_2 listener) {
        return addListener(listener);
    }

    public void setResult(TResult value) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            result = value;
            complete = true;
        }
        notifyListeners();
    }

    /** setException under its shortened name. */
    public void k(Exception e) {
        setException(e);
    }

    public void setException(Exception e) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            exception = e;
            complete = true;
        }
        notifyListeners();
    }

    @Override
    public boolean i() {
        return isSuccessful();
    }

    @Override
    public Object g() {
        return getResult();
    }

    private Task<TResult> addListener(t2.c_2 listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) listeners.add(listener);
        }
        if (now) listener.c(this);
        return this;
    }

    private void notifyListeners() {
        List<t2.c_2> pending;
        synchronized (this) {
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (t2.c_2 listener : pending) listener.c(this);
    }
}
