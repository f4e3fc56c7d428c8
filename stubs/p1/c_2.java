// Stands for androidx.profileinstaller's direct executor (Runnable::run, as ProfileInstallerInitializer passes it).
package p1;

import java.util.concurrent.Executor;

public final class c_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
