package app.safety;

import java.io.File;

/**
 * A picked photo or video made ready to send (ChatMediaCompressor makes it as a PendingAttachment):
 * kind is "PHOTO" or "VIDEO"; a photo's JPEG is held in bytes, a video's MP4 in file. The readers
 * name some fields otherwise: name and type are the kind, durationMillis the durationMs, bitmap the
 * thumbnail, and SendChatAttachment reads the second value as fileName.
 */
public class MediaItem {
    public final String kind;
    public final String name;
    public final String type;
    public final String mimeType;
    public final String fileName;
    public final byte[] bytes;
    public final File file;
    public final Long durationMs;
    public final Long durationMillis;
    public final boolean trimmed;
    public final d0.h_2 thumbnail;
    public final d0.h_2 bitmap;

    public MediaItem(String kind, String mimeType, byte[] bytes, File file, Long durationMs, boolean trimmed, d0.h_2 thumbnail) {
        this.kind = kind;
        this.name = kind;
        this.type = kind;
        this.mimeType = mimeType;
        this.fileName = mimeType;
        this.bytes = bytes;
        this.file = file;
        this.durationMs = durationMs;
        this.durationMillis = durationMs;
        this.trimmed = trimmed;
        this.thumbnail = thumbnail;
        this.bitmap = thumbnail;
    }
}
