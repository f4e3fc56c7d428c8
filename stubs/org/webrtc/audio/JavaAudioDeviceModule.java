// org.webrtc.audio.JavaAudioDeviceModule: WebRTC's Java audio device module and its builder (plain stand-in, no native library; the settings are only kept).
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public final boolean hardwareAcousticEchoCanceler;
    public final boolean hardwareNoiseSuppressor;

    JavaAudioDeviceModule(boolean hardwareAcousticEchoCanceler, boolean hardwareNoiseSuppressor) {
        this.hardwareAcousticEchoCanceler = hardwareAcousticEchoCanceler;
        this.hardwareNoiseSuppressor = hardwareNoiseSuppressor;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public void release() {
    }

    public static class Builder {
        private final Context context;
        private boolean echoCanceler;
        private boolean noiseSuppressor;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            echoCanceler = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            noiseSuppressor = use;
            return this;
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(echoCanceler, noiseSuppressor);
        }
    }
}
