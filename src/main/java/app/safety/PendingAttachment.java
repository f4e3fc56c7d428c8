package app.safety;

import java.io.File;

/** The chat's name for a prepared attachment (ChatMediaCompressor, OutgoingMessage.attachment): a MediaItem. */
public class PendingAttachment extends MediaItem {
    public PendingAttachment(String kind, String mimeType, byte[] bytes, File file, Long durationMs, boolean trimmed, d0.h_2 thumbnail) {
        super(kind, mimeType, bytes, file, durationMs, trimmed, thumbnail);
    }
}
