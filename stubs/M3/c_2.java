// M3.c_2 stands for kotlinx.serialization.json.Json (d = Json.Default); its settings are read from the real Json.Default
package M3;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

public class c_2 {
    public static final c_2 d;

    public final i_2 a;
    public final G2.f_2 b;

    public c_2(i_2 a, G2.f_2 b) {
        this.a = a;
        this.b = b;
    }

    static {
        JsonConfiguration conf = Json.Default.getConfiguration();
        d = new c_2(new i_2(conf.getIgnoreUnknownKeys(), conf.getExplicitNulls(), conf.getPrettyPrintIndent(),
                conf.getClassDiscriminator(), conf.isLenient(), new a_2(conf.getClassDiscriminatorMode())),
                new G2.f_2(Json.Default.getSerializersModule()));
    }
}
