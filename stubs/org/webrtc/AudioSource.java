// org.webrtc.AudioSource: WebRTC's audio source made from media constraints (plain stand-in, no native library).
package org.webrtc;

public class AudioSource extends MediaSource {
    public final MediaConstraints constraints;

    public AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
