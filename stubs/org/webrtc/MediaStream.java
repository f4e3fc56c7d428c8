// org.webrtc.MediaStream: WebRTC's media stream, named by PeerConnection.Observer (plain stand-in, no native library).
package org.webrtc;

public class MediaStream {
}
