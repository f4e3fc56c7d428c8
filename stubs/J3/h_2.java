// J3.h_2 stands for kotlinx.serialization.descriptors.SerialKind (h = SerialKind.ENUM): the real object.
package J3;

import kotlinx.serialization.descriptors.SerialKind;

public final class h_2 {
    public static final SerialKind h = SerialKind.ENUM.INSTANCE;

    private h_2() {
    }
}
