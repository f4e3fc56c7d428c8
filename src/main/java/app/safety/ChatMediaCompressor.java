/*
 * Turns a picked content URI into a chat attachment, as the body of a coroutine. For video it
 * copies the audio and video tracks into a new MP4 in the cache directory without re-encoding.
 * Copying stops at the time limit. The output is rejected if it is over the byte limit, and
 * otherwise returned with its duration, a trimmed flag and a first-frame thumbnail. For a photo it
 * reads all bytes, decodes them downsampled, caps the longer edge at 1600 px and applies EXIF
 * rotation. It then re-encodes JPEG at falling quality until the result fits the photo byte limit.
 * Byte limits come from the settings object, with defaults, and failures leave as
 * UnsupportedException or TooBigException.
 */
package app.safety;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.actions.TooBigException;
import app.actions.UnsupportedException;
import app.recorder.compose.TraversalBase;
import common.SharedFunctions;
import continuations.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import graphics.AndroidImageBitmap;
import kotlinx.serialization.json.JsonObject;
import json.values.JsonValuesKt;
import text.StringsKt;

public final class ChatMediaCompressor extends SuspendLambda implements Function2 {
    public final Context context;
    public final boolean isVideo;
    public final int maxSeconds;
    public final JsonObject settings;
    public final Uri uri;

    public ChatMediaCompressor(boolean isVideo, Context context, Uri uri, int maxSeconds, JsonObject settings, Continuation<? super ChatMediaCompressor> continuation) {
        // Arity 2 matches Function2: the scope and the completion passed to invoke.
        super(2, continuation);
        this.isVideo = isVideo;
        this.context = context;
        this.uri = uri;
        this.maxSeconds = maxSeconds;
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            if (this.isVideo) {
                Long configuredVideoBytes = JsonValuesKt.getLong(this.settings, "max_video_bytes");
                // Without the setting the limit is 26214400 bytes (25 MiB).
                long maxVideoBytes = configuredVideoBytes != null ? configuredVideoBytes.longValue() : 26214400L;
                // Duration of the source, read before copying; it only decides the trimmed flag.
                long durationMs = TraversalBase.readDurationMillis(this.context, this.uri);
                // Worked example: maxSeconds 60 gives a sample-time cap of 60,000,000 − 120,000 =
                // 59,880,000 µs.
                long maxSeconds = this.maxSeconds;
                // limit in microseconds, 120 ms short of the allowed length
                long maxDurationUs = 1000000L * maxSeconds - 120000L;
                File out = new File(this.context.getCacheDir(), "chat");
                out.mkdirs();
                // The millisecond timestamp keeps names apart between calls.
                File file = new File(out, "v-" + System.currentTimeMillis() + ".mp4");
                MediaExtractor extractor = new MediaExtractor();
                MediaMuxer mux = null;
                long lastSampleUs = 0L;
                try {
                    extractor.setDataSource(this.context, this.uri, null);
                    // Output format 0 is MPEG-4.
                    mux = new MediaMuxer(file.getPath(), 0);
                    // extractor track index -> muxer track index
                    HashMap<Integer, Integer> trackIndexMap = new HashMap<>();
                    int trackCount = extractor.getTrackCount();
                    // Starts at 1 MiB and grows to the largest max-input-size of any audio or
                    // video track examined, so one buffer can hold every sample read.
                    int bufferSize = 1048576;
                    for (int track = 0; track < trackCount; track++) {
                        MediaFormat format = extractor.getTrackFormat(track);
                        String mime = format.getString("mime");
                        // Tracks that are neither audio nor video, or that have no mime, are left
                        // unselected.
                        if (mime == null || (!StringsKt.startsWith(mime, "video/", false) && !StringsKt.startsWith(mime, "audio/", false))) {
                            continue;
                        }
                        if (format.containsKey("max-input-size")) {
                            bufferSize = Math.max(bufferSize, format.getInteger("max-input-size"));
                        }
                        int addedTrack;
                        try {
                            addedTrack = mux.addTrack(format);
                        } catch (Exception e) {
                            // a rejected video track fails the whole file, other rejected tracks are skipped
                            if (StringsKt.startsWith(mime, "video/", false)) {
                                throw new UnsupportedException();
                            }
                            continue;
                        }
                        trackIndexMap.put(track, addedTrack);
                        // Only selected tracks deliver samples in the copy loop.
                        extractor.selectTrack(track);
                    }
                    // A second pass confirms that at least one added track is video, so audio-only
                    // input is rejected.
                    boolean hasVideo = false;
                    if (!trackIndexMap.isEmpty()) {
                        int total = extractor.getTrackCount();
                        for (int track = 0; track < total; track++) {
                            if (trackIndexMap.containsKey(track)) {
                                String mime = extractor.getTrackFormat(track).getString("mime");
                                if (mime != null && StringsKt.startsWith(mime, "video/", false)) {
                                    hasVideo = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!hasVideo) {
                        throw new UnsupportedException();
                    }
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    Integer rotation;
                    try {
                        retriever.setDataSource(this.context, this.uri);
                        // 24: video rotation metadata key
                        String degrees = retriever.extractMetadata(24);
                        // Non-numeric rotation text gives null, and then no orientation hint is
                        // set.
                        rotation = degrees != null ? StringsKt.toIntOrNull(degrees) : null;
                    } catch (Exception e) {
                        rotation = null;
                    } finally {
                        retriever.release();
                    }
                    if (rotation != null) {
                        // The hint must be set before start(); the muxer records it in the MP4
                        // instead of rotating frames.
                        mux.setOrientationHint(rotation);
                    }
                    // Called only after every addTrack, as MediaMuxer requires.
                    mux.start();
                    ByteBuffer buf = ByteBuffer.allocate(bufferSize);
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    // copy samples until the input ends or the length limit is reached
                    while (true) {
                        int trackIndex = extractor.getSampleTrackIndex();
                        if (trackIndex < 0) {
                            break;
                        }
                        int sampleSize = extractor.readSampleData(buf, 0);
                        if (sampleSize < 0) {
                            break;
                        }
                        long sampleTime = extractor.getSampleTime();
                        // The first sample past the cap ends the copy for all tracks at once, not
                        // only for its own track.
                        if (sampleTime > maxDurationUs) {
                            break;
                        }
                        // Flag 1 marks a sync (key) sample and is carried over as the muxer's
                        // key-frame flag; other flags are dropped.
                        info.set(0, sampleSize, sampleTime, (extractor.getSampleFlags() & 1) != 0 ? 1 : 0);
                        Integer muxerTrack = trackIndexMap.get(trackIndex);
                        if (muxerTrack != null) {
                            mux.writeSampleData(muxerTrack, buf, info);
                        }
                        // Keeps the largest timestamp written, as a duration fallback if the
                        // output cannot be measured.
                        if (sampleTime > lastSampleUs) {
                            lastSampleUs = sampleTime;
                        }
                        extractor.advance();
                    }
                    // stop() writes the MP4 index; without it the file is not playable.
                    mux.stop();
                } catch (UnsupportedException e) {
                    // The partial output is deleted, and the rejection is passed on unchanged.
                    file.delete();
                    throw e;
                } catch (Exception e) {
                    // Any other failure, such as an unreadable source or a muxer error, also
                    // deletes the file and becomes UnsupportedException.
                    file.delete();
                    throw new UnsupportedException();
                } finally {
                    extractor.release();
                    if (mux != null) {
                        try {
                            // Release errors are swallowed so they cannot replace the outcome of
                            // the copy.
                            mux.release();
                        } catch (Exception e) {
                        }
                    }
                }
                // Tracks are copied, not re-encoded, so an oversized result cannot be shrunk and
                // is rejected.
                if (file.length() > maxVideoBytes) {
                    file.delete();
                    throw new TooBigException(maxVideoBytes);
                }
                long outputDurationMs = TraversalBase.readDurationMillis(this.context, Uri.fromFile(file));
                // Example: if the output duration reads as 0 and lastSampleUs is 59,850,000, the
                // result is 59,850 ms.
                long resultDurationMs = outputDurationMs > 0L ? outputDurationMs : lastSampleUs / 1000;
                // Example: a 75,000 ms source with maxSeconds 60 is marked trimmed, since 75,000 >
                // 60,000.
                boolean trimmed = durationMs > maxSeconds * 1000L;
                MediaMetadataRetriever frameRetriever = new MediaMetadataRetriever();
                Bitmap frame;
                try {
                    frameRetriever.setDataSource(this.context, Uri.fromFile(file));
                    // The frame at time 0 of the new file becomes the thumbnail; any failure just
                    // leaves it null.
                    frame = frameRetriever.getFrameAtTime(0L);
                } catch (Exception e) {
                    frame = null;
                } finally {
                    try {
                        frameRetriever.release();
                    } catch (Exception e) {
                    }
                }
                AndroidImageBitmap thumbnail = frame != null ? new AndroidImageBitmap(frame) : null;
                // A video is passed as a file, so the byte array argument is null.
                return new PendingAttachment("VIDEO", "video/mp4", null, file, Long.valueOf(resultDurationMs), trimmed, thumbnail);
            }
            Long configuredPhotoBytes = JsonValuesKt.getLong(this.settings, "max_photo_bytes");
            // Without the setting the limit is 8388608 bytes (8 MiB).
            long maxPhotoBytes = configuredPhotoBytes != null ? configuredPhotoBytes.longValue() : 8388608L;
            InputStream open = this.context.getContentResolver().openInputStream(this.uri);
            if (open == null) {
                throw new UnsupportedException();
            }
            byte[] data;
            try (InputStream input = open) {
                data = SharedFunctions.readBytes(input);
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // Bounds-only decode: it fills outWidth and outHeight without allocating pixels.
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            // Data that is not a decodable image leaves the bounds at zero or below.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new UnsupportedException();
            }
            // largest power-of-two subsampling that keeps the longer edge at 1600 px or more
            int sample = 1;
            // Example: 4000×3000 gives 4000/2 = 2000 ≥ 1600, so sample becomes 2, then 4000/4 =
            // 1000 < 1600 stops, and the decode is 2000×1500.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1600) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap decodedSource = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (decodedSource == null) {
                throw new UnsupportedException();
            }
            // Continuing the example, 1600/2000 = 0.8 scales to 1600×1200; images already at or
            // under 1600 px keep their size.
            float resizeScale = (float) 1600 / Math.max(decodedSource.getWidth(), decodedSource.getHeight());
            Bitmap bitmap = resizeScale < 1.0f
                    ? Bitmap.createScaledBitmap(decodedSource, (int) (decodedSource.getWidth() * resizeScale), (int) (decodedSource.getHeight() * resizeScale), true)
                    : decodedSource;
            float rotation;
            try {
                // Only EXIF orientations 3, 6 and 8 rotate; mirrored and unknown values, or
                // unreadable EXIF, leave the image as decoded.
                int orientation = new ExifInterface(new ByteArrayInputStream(data)).getAttributeInt("Orientation", 1);
                if (orientation == 3) {
                    rotation = 180.0f;
                } else if (orientation == 6) {
                    rotation = 90.0f;
                } else if (orientation == 8) {
                    rotation = 270.0f;
                } else {
                    rotation = 0.0f;
                }
            } catch (Exception e) {
                rotation = 0.0f;
            }
            if (rotation != 0.0f) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // Rotation runs after resizing, so for 90 and 270 degrees the final width and
                // height are swapped.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            }
            // lower the JPEG quality step by step until the result fits
            int quality = 82;
            while (true) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                byte[] bytes = out.toByteArray();
                if (bytes.length <= maxPhotoBytes) {
                    bitmap.getWidth();
                    bitmap.getHeight();
                    // The thumbnail is decoded from the compressed bytes, so it shows the JPEG as
                    // sent.
                    Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    AndroidImageBitmap thumbnail = decoded != null ? new AndroidImageBitmap(decoded) : null;
                    return new PendingAttachment("PHOTO", "image/jpeg", bytes, null, null, false, thumbnail);
                }
                // Qualities tried are 82, 70, 58 and 46; once 46 still does not fit, the photo is
                // rejected.
                if (quality <= 50) {
                    throw new TooBigException(maxPhotoBytes);
                }
                quality -= 12;
            }
        } catch (Throwable th) {
            // Passes any Throwable on unwrapped, checked ones included.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without declaring it; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new ChatMediaCompressor(this.isVideo, this.context, this.uri, this.maxSeconds, this.settings, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body directly on a new instance, so each invoke starts from the beginning.
        return ((ChatMediaCompressor) j((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
