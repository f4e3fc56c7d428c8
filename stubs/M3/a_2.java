// M3.a_2 stands for kotlinx.serialization.json.ClassDiscriminatorMode (a Json setting); holds the real value
package M3;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class a_2 {
    public final ClassDiscriminatorMode mode;

    public a_2(ClassDiscriminatorMode mode) {
        this.mode = mode;
    }
}
