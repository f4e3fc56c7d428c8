// org.webrtc.SdpObserver: WebRTC's callback for creating and setting session descriptions (plain stand-in, no native library).
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sessionDescription);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
