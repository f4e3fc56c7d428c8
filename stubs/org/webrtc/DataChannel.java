// org.webrtc.DataChannel: WebRTC's data channel, named by PeerConnection.Observer (plain stand-in, no native library).
package org.webrtc;

public class DataChannel {
}
