// g.a_2 stands for androidx.activity.result.contract.ActivityResultContracts' contracts as one class chosen by kind (1 PickVisualMedia, 3 RequestPermission, 4 CaptureVideo, 6 TakePicture): it holds the real contract.
package g;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class a_2 {
    public final ActivityResultContract<?, ?> real;

    /** The contract of that kind; only the kinds the app builds are given. */
    public a_2(int kind) {
        switch (kind) {
            case 1:
                real = new ActivityResultContracts.PickVisualMedia();
                break;
            case 3:
                real = new ActivityResultContracts.RequestPermission();
                break;
            case 4:
                real = new ActivityResultContracts.CaptureVideo();
                break;
            case 6:
                real = new ActivityResultContracts.TakePicture();
                break;
            default:
                throw new IllegalArgumentException("No contract of kind " + kind);
        }
    }
}
