// c.o_2 stands for androidx.activity's EdgeToEdge defaults: a DefaultLightScrim, b DefaultDarkScrim (read from the library).
package c;

import androidx.activity.EdgeToEdge;

public final class o_2 {
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    public static final int b = EdgeToEdge.getDefaultDarkScrim();

    private o_2() {
    }
}
