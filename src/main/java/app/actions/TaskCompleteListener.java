/*
 * When the task completes, takes its string result if task.i() is true, and null otherwise. It
 * then launches a TokenUploadTask with that value in the AppController's scope.
 */
package app.actions;

import app.auth.AppController;

public final class TaskCompleteListener implements t2.c_2 {

    public final AppController owner;

    public TaskCompleteListener(AppController owner) {
        this.owner = owner;
    }

    @Override
    public void c(t2.n_2 task) {
        o3.k_2.e(task, "t");
        String value = task.i() ? (String) task.g() : null;
        AppController owner = this.owner;
        z3.w_2.q(owner.scope, null, new TokenUploadTask(null, value, owner), 3);
    }
}
