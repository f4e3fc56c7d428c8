// c.m_2 stands for androidx.activity.ComponentActivity; it is that class (under X0.a_2, androidx.core.app.ComponentActivity's name, and a LifecycleOwner as androidx.lifecycle.t_2).
package c;

public class m_2 extends X0.a_2 implements androidx.lifecycle.t_2 {
    /** A static of the class the merged code reads and drops (its value is not used). */
    public static int u;
}
