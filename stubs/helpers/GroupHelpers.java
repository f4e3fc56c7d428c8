// helpers.GroupHelpers stands for the compiler's outlined group step (as B.b0_2.a) under a readable name: nextGroupRemembered ends the current group, starts the next replaceable group and reads its slot as the readable composer does (Composer.Empty as it is).
package helpers;

import androidx.compose.runtime.Composer;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static Object nextGroupRemembered(Composer composer, boolean isNode, int key) {
        K.p_2 shortened = K.p_2.of(composer);
        shortened.q(isNode);
        shortened.startReplaceableGroup(key);
        return shortened.rememberedValue();
    }
}
