// c.m_2 stands for androidx.activity.ComponentActivity; it is that class.
package c;

public class m_2 extends androidx.activity.ComponentActivity {
}
