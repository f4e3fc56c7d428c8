// foundation.ComposeOutlines holds code the compiler outlined from inline Compose layouts (Updater.set of a node's policy and locals, a following replace group) and string templates; the real composer and ComposeUiNode setters (v0.j_2) do the work.
package foundation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /**
     * Sets the new node's measure policy and composition locals; returns the key-hash setter the
     * caller applies next.
     */
    public static Function2<Object, Object, Object> setPolicyAndLocals(Composer composer, Object policy,
            Composer localsComposer, Object locals) {
        K.d_2.V(composer, policy, v0.j_2.f);
        K.d_2.V(localsComposer, locals, v0.j_2.e);
        return v0.j_2.g;
    }

    /** Ends the current group (a node when isNode) and starts the replace group [key]; returns its remembered value. */
    public static Object nextReplaceGroup(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** "$first$second" */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** "$first$second" (a template of two parts) */
    public static String concatParts(String first, String second) {
        return first + second;
    }

    /** "$first$second$third" */
    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
