// org.webrtc.AudioTrack: WebRTC's audio track (plain stand-in, no native library; no sound is captured).
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) {
        super(id);
    }
}
