// X0.a_2 stands for androidx.core.app.ComponentActivity (d_3 = its lifecycle registry, as a LifecycleHandle); c.m_2 (androidx.activity.ComponentActivity) extends it, the real activity does the work.
package X0;

import androidx.lifecycle.LifecycleHandle;

public class a_2 extends androidx.activity.ComponentActivity {
    /** The activity's lifecycle (a addObserver). */
    public final LifecycleHandle d_3 = new LifecycleHandle(this);
}
