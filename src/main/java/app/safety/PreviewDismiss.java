package app.safety;

import java.io.File;

/**
 * Closes the preview of a picked attachment without sending it: the preview holder becomes null and the
 * attachment's local file, if it has one, is deleted.
 */
public final class PreviewDismiss implements n3.a_2 {
    public final PendingAttachment pending;
    public final K.a0_2 preview;
    public final int kind;

    public PreviewDismiss(PendingAttachment pending, K.a0_2 preview, int kind) {
        this.pending = pending;
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.preview.setValue(null);
        File file = this.pending.file;
        if (file != null) {
            file.delete();
        }
        return a3.z_2.a;
    }
}
