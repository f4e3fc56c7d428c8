/*
 * Runs one of three jobs picked by kind. Kind 0 stops sound playback on the application context.
 * Kind 1 hands a kind 2 task to a new executor, so the work leaves the calling thread. Any other
 * kind calls p1.e_2.s with the context, a new p1.c_2 and p1.e_2.a.
 */
package app.actions;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {

    public final int kind;
    public final Context context;

    public StartupTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                WakeLockHelper sounds = WakeLockHelper.INSTANCE;
                context = context.getApplicationContext();
                o3.k_2.d(context, "getApplicationContext(...)");
                WakeLockHelper.stopPlayback(context);
                return;
            }
            case 1: {
                Context context = this.context;
                // With core size 0, at most 1 thread and a 0 ms keep-alive, the single worker ends
                // right after the task, so the executor needs no shutdown call.
                new ThreadPoolExecutor(
                        0,
                        1,
                        0L,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>()
                ).execute(new StartupTask(context, 2));
                return;
            }
            default: {
                Context context = this.context;
                p1.c_2 injector = new p1.c_2();
                p1.e_2.s(
                        context,
                        injector,
                        p1.e_2.a,
                        false
                );
                return;
            }
        }
    }
}
