/*
 * Decodes camera frames with ZXing at a throttled rate and posts the first non-empty result. A
 * frame is skipped while the scanner is running or stopped, or when it comes within 150 ms of the
 * last decode; otherwise its first plane is copied into the scanner's buffer and decoded. A hit
 * posts a BackgroundTask with kind 3 and the decoded text to mainHandler, and every frame that was
 * acquired is closed.
 */
package app.safety;

import android.media.Image;
import android.media.ImageReader;

import app.actions.BackgroundTask;

import java.nio.ByteBuffer;

public final class ImageScanListener implements ImageReader.OnImageAvailableListener {
    public final CameraScanner scanner;

    public ImageScanListener(CameraScanner cameraScanner) {
        this.scanner = cameraScanner;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        CameraScanner cameraScanner = this.scanner;
        o3.k_2.b(imageReader);
        cameraScanner.getClass();
        // If acquiring throws, imageFrame stays null, so nothing is decoded or closed.
        Image imageFrame = null;
        try {
            imageFrame = imageReader.acquireLatestImage();
        } catch (Exception ignored) {
        }
        if (imageFrame != null) {
            try {
                if (!cameraScanner.running) {
                    if (!cameraScanner.stopped) {
                        long now = System.nanoTime();
                        // Both values come from System.nanoTime; e.g. 120,000,000 ns since the
                        // last decode skips this frame, while 150,000,000 decodes it.
                        long elapsed = now - cameraScanner.frameTimestamp;
                        // decode at most one frame every 150 ms
                        if (elapsed >= 150000000L) {
                            // The timestamp moves before decoding, so a frame with no code still
                            // starts a new wait.
                            cameraScanner.frameTimestamp = now;
                            Image.Plane yPlane = imageFrame.getPlanes()[0];
                            ByteBuffer yBuffer = yPlane.getBuffer();
                            int remaining = yBuffer.remaining();
                            // The buffer only grows and stays on the scanner, so it is reused
                            // across frames.
                            if (cameraScanner.frameBuffer.length < remaining) {
                                cameraScanner.frameBuffer = new byte[remaining];
                            }
                            yBuffer.get(cameraScanner.frameBuffer, 0, remaining);
                            int rowStride = yPlane.getRowStride();
                            // rowStride serves as the data width, so row padding is kept; e.g.
                            // 307,200 bytes at stride 640 give 480 rows, capped at the image
                            // height.
                            int h = Math.min(imageFrame.getHeight(), remaining / rowStride);
                            com.google.zxing.PlanarYUVLuminanceSource lumSource = new com.google.zxing.PlanarYUVLuminanceSource(cameraScanner.frameBuffer, rowStride, h, 0, 0, Math.min(imageFrame.getWidth(), rowStride), h, false);
                            String qrText = null;
                            try {
                                // A ReaderException means no code was found and leaves qrText
                                // null; other exceptions reach the outer catch.
                                qrText = cameraScanner.reader.decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(lumSource)), cameraScanner.decodeHints).getText();
                            } catch (com.google.zxing.ReaderException ignored) {
                            } finally {
                                cameraScanner.reader.getClass();
                            }
                            if (qrText != null && qrText.length() != 0) {
                                // Setting running before posting makes the checks above skip every
                                // later frame while it stays set.
                                cameraScanner.running = true;
                                cameraScanner.mainHandler.post(new BackgroundTask(cameraScanner, 3, qrText));
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            } finally {
                imageFrame.close();
            }
        }
    }
}
