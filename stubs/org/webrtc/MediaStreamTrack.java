// org.webrtc.MediaStreamTrack: WebRTC's media track (plain stand-in, no native library): an id and an enabled flag.
package org.webrtc;

public class MediaStreamTrack {
    private final String id;
    private boolean enabled = true;
    private boolean disposed;

    public MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public void dispose() {
        if (disposed) throw new IllegalStateException("MediaStreamTrack has been disposed.");
        disposed = true;
    }
}
