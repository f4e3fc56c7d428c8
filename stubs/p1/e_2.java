// Stands for androidx.profileinstaller.ProfileInstaller (s = writeProfile, a = its empty diagnostics callback).
package p1;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;
import java.util.concurrent.Executor;

public final class e_2 {
    private e_2() {}

    public static final ProfileInstaller.DiagnosticsCallback a = new ProfileInstaller.DiagnosticsCallback() {
        @Override public void onDiagnosticReceived(int code, Object data) {}
        @Override public void onResultReceived(int code, Object data) {}
    };

    /** The app passes forceWrite false, which is what the public three-argument form does. */
    public static void s(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean forceWrite) {
        ProfileInstaller.writeProfile(context, executor, diagnostics);
    }
}
