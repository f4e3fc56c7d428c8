// G2.f_2 stands for kotlinx.serialization.modules.SerializersModule; holds the real module
package G2;

import kotlinx.serialization.modules.SerializersModule;

public final class f_2 {
    public final SerializersModule module;

    public f_2(SerializersModule module) {
        this.module = module;
    }
}
