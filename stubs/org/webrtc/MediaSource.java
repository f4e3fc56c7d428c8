// org.webrtc.MediaSource: WebRTC's media source (plain stand-in, no native library).
package org.webrtc;

public class MediaSource {
    private boolean disposed;

    public void dispose() {
        if (disposed) throw new IllegalStateException("MediaSource has been disposed.");
        disposed = true;
    }
}
