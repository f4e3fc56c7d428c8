// org.webrtc.audio.AudioDeviceModule: WebRTC's audio device module (plain stand-in, no native library).
package org.webrtc.audio;

public interface AudioDeviceModule {
    void release();
}
