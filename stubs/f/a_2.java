// f.a_2 stands for androidx.activity.result.ActivityResult (a final class; `d` resultCode, `e` data): it holds the real result; of() makes one from it.
package f;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final int d;
    public final Intent e;
    public final ActivityResult real;

    public a_2(ActivityResult real) {
        this.real = real;
        this.d = real.getResultCode();
        this.e = real.getData();
    }

    /** The result as the callers' name sees it. */
    public static a_2 of(ActivityResult result) {
        return result == null ? null : new a_2(result);
    }
}
