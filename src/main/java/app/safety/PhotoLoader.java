package app.safety;

import androidx.compose.runtime.MutableState;
import java.io.File;
import kotlin.coroutines.Continuation;

/**
 * The producer of the viewer's photo (PhotoPreview): ReadFileCoroutine.kt's ReadFileCoroutine does the work (the
 * file read and decoded on the IO dispatcher into the produced state).
 */
public final class PhotoLoader implements n3.e_2 {
    public final File file;

    public PhotoLoader(File file, Continuation completion) {
        this.file = file;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        Object state = scope instanceof z3.ScopeView ? ((z3.ScopeView) scope).getScope() : scope;
        return ReadFileCoroutineKt.ReadFileCoroutine(this.file, (MutableState) state, (Continuation) completion);
    }
}
