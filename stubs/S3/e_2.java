// S3.e_2 stands for okhttp3.internal.concurrent.TaskRunner: i is its INSTANCE.
package S3;

import okhttp3.internal.concurrent.TaskRunner;

public final class e_2 {
    public static final TaskRunner i = TaskRunner.INSTANCE;

    private e_2() {
    }
}
