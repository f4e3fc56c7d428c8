// f.g_2 stands for androidx.activity.result.PickVisualMediaRequest (field a: its media type, set after construction): toRequest() builds the real request, as d.g_2.j0 launches it.
package f;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class g_2 {
    /** The media type (ImageAndVideo unless set). */
    public ActivityResultContracts.PickVisualMedia.VisualMediaType a = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;

    public PickVisualMediaRequest toRequest() {
        return new PickVisualMediaRequest.Builder().setMediaType(a).build();
    }
}
