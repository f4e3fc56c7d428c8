/*
 * Static wrappers around platform calls from newer Android releases: render effects, audio
 * routing, scroll capture, view translation, network requests and media recording. Each method
 * makes one platform call and adds no version check, so callers must check the SDK level before
 * invoking any of them.
 */
package app.compat;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.NetworkRequest;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/** Newer-API platform shims. */
public abstract class PlatformApi {

    // --- Rendering ---

    public static void doNothing() {
        // Intentionally empty.
    }

    /**
     * Passing null removes any effect set earlier.
     */
    public static void clearRenderNodeEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    public static void clearRenderEffect(View view) {
        view.setRenderEffect(null);
    }

    // --- Audio ---

    public static void selectCommunicationDevice(AudioManager am, AudioDeviceInfo device) {
        // The boolean result is discarded, so callers cannot see whether the device was accepted.
        am.setCommunicationDevice(device);
    }

    // --- Scroll capture ---

    public static ScrollCaptureTarget createScrollCaptureTarget(
            View view, Rect localVisibleRect, Point offsetInWindow, ScrollCaptureCallback callback) {
        // ScrollCaptureController calls this with the candidate's rounded visible rect and its
        // window offset.
        return new ScrollCaptureTarget(view, localVisibleRect, offsetInWindow, callback);
    }

    // --- Autofill Translation ---

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(
            AutofillId autofillId, long flags) {
        return new ViewTranslationRequest.Builder(autofillId, flags);
    }

    public static void setTranslationText(
            ViewTranslationRequest.Builder builder,
            TranslationRequestValue value) {
        // getTranslationText reads the same "android:text" key, so the two must stay in step.
        builder.setValue("android:text", value);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    // --- Connectivity ---

    public static void includeOtherUidNetworks(NetworkRequest.Builder builder) {
        // Lets the request also match networks that belong to other apps' uids.
        builder.setIncludeOtherUidNetworks(true);
    }

    // --- Media ---

    public static MediaRecorder createMediaRecorder(Context context) {
        // The context-taking constructor ties the recorder to that context.
        return new MediaRecorder(context);
    }
}
