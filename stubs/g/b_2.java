// g.b_2 stands for ActivityResultContracts.PickVisualMedia.ImageOnly (a: the instance): the real media type.
package g;

import androidx.activity.result.contract.ActivityResultContracts;

public final class b_2 {
    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType a = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;

    private b_2() {
    }
}
