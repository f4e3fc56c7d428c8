/*
 * A parameterless action whose effect is chosen by kind, almost always by writing to one
 * MutableValue. Depending on kind, the effect flips a Boolean, stores a fixed Boolean, null or
 * string, or increments a counter. Kind 1 flips app-wide dark mode in AppState and notifies the
 * theme listener. Kinds 5 and 6 read the current CallState from the state and write mute or
 * speaker changes into CallManager's shared call state. a() forwards to invoke, so both entry
 * points have the same effect.
 */
package app.map;

import app.actions.CallManager;
import app.actions.CallState;
import app.auth.AuthCallback;
import app.safety.SupportScreens;
import app.sync.StateCell;
import trip.TripScreens;
import app.trip.map.MapHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableValue;

import android.media.AudioManager;

import org.webrtc.MediaStreamTrack;

public final class ToggleAction implements n3.a_2 {
    /**
     * The value type depends on kind: Boolean for most kinds, CallState for 5 and 6, a String or
     * null for the screen names, and a Number for 28. A mismatch fails the cast inside invoke.
     */
    public final MutableValue state;
    public final int kind;

    /**
     * The K.a0_2 argument is cast to MutableValue, so construction throws if it is not also a
     * MutableValue.
     */
    public ToggleAction(K.a0_2 mutableState, int i) {
        this.kind = i;
        this.state = (MutableValue) mutableState;
    }

    /** The shortened name of invoke (n3.a_2: callers cast this action to it). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                float value = ComponentsKt.getXSmall();
                // Flips a Boolean state; a null value fails the unboxing.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            }

            case 1: {
                StateCell darkModeState = AppState.darkModeState;
                Object traitsWithOrientation = MapAttribution.markerAnchors;
                // The current mode is read from this.state rather than from
                // AppState.darkModeState, and the cell is then set to its negation.
                boolean darkModeOn = ((Boolean) this.state.getValue()).booleanValue();
                StateCell darkMode = AppState.darkModeState;
                Boolean newValue = !darkModeOn;
                darkMode.updateState(null, newValue);
                AuthCallback authCallback = AppState.themeListener;
                // The listener is optional; when none is set, only the cell changes.
                if (authCallback != null) {
                    // The name reported is the theme being switched to. For example, darkModeOn
                    // true becomes false and "day" is sent; false sends "night".
                    authCallback.onThemeSelected(darkModeOn ? "day" : "night");
                }
                return Unit.INSTANCE;
            }

            // Kinds 2, 9 and 12 store false, kinds 3, 4 and 8 store true, and kinds 7 and 13 clear
            // the value to null.
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5: {
                CallManager callManager = CallManager.INSTANCE;
                boolean muted = ((CallState) this.state.getValue()).muted;
                // The new mute flag is the negation of the value stored in this.state.
                boolean nowMuted = !muted;
                try {
                    MediaStreamTrack mediaStreamTrack = CallManager.audioTrack;
                    if (mediaStreamTrack != null) {
                        // setEnabled(muted) enables the track when unmuting and disables it when
                        // muting. For example, muted false gives nowMuted true and disables the
                        // track.
                        mediaStreamTrack.setEnabled(muted);
                    }
                } catch (RuntimeException unused) {
                }
                // Wraps CallManager's call-state flow and writes a copy of its current CallState
                // carrying nowMuted.
                StateCell callState = new StateCell((kotlinx.coroutines.flow.MutableStateFlow) CallManager.callState);
                CallState current = (CallState) callState.getValue();
                Intrinsics.checkNotNullParameter(current, "it");
                callState.updateState(null, CallState.copy(current, null, null, nowMuted, false, null, null, 59));
                return Unit.INSTANCE;
            }
            case 6: {
                CallManager callManager = CallManager.INSTANCE;
                // The speaker flag is negated from the CallState held in this.state.
                boolean speakerOn = !((CallState) this.state.getValue()).speaker;
                StateCell callState = new StateCell((kotlinx.coroutines.flow.MutableStateFlow) CallManager.callState);
                CallState current = (CallState) callState.getValue();
                Intrinsics.checkNotNullParameter(current, "it");
                // The call state gets a copy of the current CallState carrying the new speaker
                // flag, before any audio routing happens.
                callState.updateState(null, CallState.copy(current, null, null, false, speakerOn, null, null, 55));
                // Audio routing changes only while a peer connection exists and the system
                // AudioManager is available; the state flag above is written regardless.
                if (CallManager.peerConnection != null) {
                    AudioManager audioManager = CallManager.getCore().context.getSystemService(AudioManager.class);
                    if (audioManager != null) {
                        CallManager.setAudioRoute(audioManager, speakerOn);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                // Kinds 10 and 11 both store the string "main".
                this.state.setValue("main");
                return Unit.INSTANCE;
            case 11:
                this.state.setValue("main");
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14: {
                Object topics = SupportScreens.topicsByRole;
                // Kinds 14 to 22 each store one fixed string key, from "name" for 14 to "licenses"
                // for 22.
                this.state.setValue("name");
                return Unit.INSTANCE;
            }
            case 15: {
                Object topics = SupportScreens.topicsByRole;
                this.state.setValue("password");
                return Unit.INSTANCE;
            }
            case 16: {
                Object topics = SupportScreens.topicsByRole;
                this.state.setValue("delete");
                return Unit.INSTANCE;
            }
            case 17: {
                Object topics = SupportScreens.topicsByRole;
                this.state.setValue("trips");
                return Unit.INSTANCE;
            }
            case 18: {
                Object topics = SupportScreens.topicsByRole;
                this.state.setValue("inbox");
                return Unit.INSTANCE;
            }
            case 19: {
                Object topics = SupportScreens.topicsByRole;
                this.state.setValue("support");
                return Unit.INSTANCE;
            }
            case 20: {
                Object topics = SupportScreens.topicsByRole;
                this.state.setValue("account");
                return Unit.INSTANCE;
            }
            case 21: {
                Object topics = SupportScreens.topicsByRole;
                this.state.setValue("settings");
                return Unit.INSTANCE;
            }
            case 22: {
                Object topics = SupportScreens.topicsByRole;
                this.state.setValue("licenses");
                return Unit.INSTANCE;
            }
            case 23: {
                Object topics = SupportScreens.topicsByRole;
                // Kind 23 stores true, so the state must accept a Boolean here, unlike the string
                // kinds around it.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 24:
                // Kinds 24 to 26 go through MapHelpers.setBooleanState: 24 and 26 pass false and
                // 25 passes true.
                MapHelpers.setBooleanState(this.state, false);
                return Unit.INSTANCE;

            case 25:
                MapHelpers.setBooleanState(this.state, true);
                return Unit.INSTANCE;

            case 26:
                MapHelpers.setBooleanState(this.state, false);
                return Unit.INSTANCE;

            case 27:
                // Passes the state and 1200 to TripScreens.setExpiryFromNow.
                TripScreens.setExpiryFromNow(this.state, 1200L);
                return Unit.INSTANCE;

            case 28:
                // Increments a numeric state and always stores a Long; for example, an Integer 4
                // becomes 5L.
                this.state.setValue(((Number) this.state.getValue()).longValue() + 1L);
                return Unit.INSTANCE;

            default:
                // Any kind not listed, including negative values and anything above 28, stores
                // false.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
