// W.p_2 stands for androidx.compose.ui.MotionDurationScale (r = scaleFactor): it is the real interface.
package W;

import androidx.compose.ui.MotionDurationScale;

public interface p_2 extends e3.g_2, MotionDurationScale {
    float r();

    @Override
    default float getScaleFactor() {
        return r();
    }
}
