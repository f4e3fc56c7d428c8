// g.c_2 stands for ActivityResultContracts.PickVisualMedia.VideoOnly (a: the instance): the real media type.
package g;

import androidx.activity.result.contract.ActivityResultContracts;

public final class c_2 {
    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType a = ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;

    private c_2() {
    }
}
