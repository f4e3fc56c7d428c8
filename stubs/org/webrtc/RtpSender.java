// org.webrtc.RtpSender: what PeerConnection.addTrack gives back (plain stand-in, no native library).
package org.webrtc;

public class RtpSender {
    public final MediaStreamTrack track;

    public RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
