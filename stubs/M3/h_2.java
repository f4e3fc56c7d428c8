// M3.h_2 stands for kotlinx.serialization.json.JsonBuilder (mutable copy of the settings)
package M3;

public final class h_2 {
    public boolean a; // explicitNulls
    public boolean b; // ignoreUnknownKeys
    public String c; // prettyPrintIndent
    public String d; // classDiscriminator
    public a_2 e; // classDiscriminatorMode
    public boolean f; // isLenient
    public G2.f_2 g; // serializersModule
}
