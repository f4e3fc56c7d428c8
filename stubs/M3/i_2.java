// M3.i_2 stands for kotlinx.serialization.json.JsonConfiguration (the settings the app copies and changes)
package M3;

public final class i_2 {
    public final boolean b; // ignoreUnknownKeys
    public final boolean c; // explicitNulls
    public final boolean d; // isLenient
    public final String e; // prettyPrintIndent
    public final String f; // classDiscriminator
    public final a_2 g; // classDiscriminatorMode

    public i_2(boolean b, boolean c, String e, String f, boolean d, a_2 g) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
