/*
 * Routes SafetyNotice server events to the shared flows in SafetyFlows according to the payload's
 * kind field. Events of another type, without trip_id or kind, or with an unknown kind, are
 * dropped. The handler keeps no state, never suspends, and returns Unit in every case.
 */
package app.safety;

import app.session.ServerEvent;
import json.values.JsonValuesKt;
import app.sync.SharedStateFlow;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.JsonObject;

public final class SafetyNoticeHandler implements FlowCollector {
    /**
     * One shared instance is enough because emit reads only its argument.
     */
    public static final SafetyNoticeHandler instance = new SafetyNoticeHandler();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ServerEvent serverEvent = (ServerEvent) value;
        if (serverEvent.type.equals("SafetyNotice")) {
            JsonObject payload = serverEvent.payload;
            String tripId = JsonValuesKt.getString(payload, "trip_id");
            if (tripId != null) {
                String kind = JsonValuesKt.getString(payload, "kind");
                if (kind != null) {
                    // Kind names must match exactly, case included.
                    switch (kind) {
                        case "CHECK_IN":
                            SharedStateFlow tripFlow = SafetyFlows.tripFlow;
                            String reason = JsonValuesKt.getString(payload, "reason");
                            if (reason == null) {
                                reason = "other";
                            }
                            // Locale.ROOT keeps the lowercasing independent of the device
                            // language; a reason of CHECK becomes check, and a missing one becomes
                            // other.
                            String lowerCase = reason.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            // The check-in goes to tripFlow as the trip id paired with the
                            // normalized reason.
                            tripFlow.emit(null, new IdPair(tripId, lowerCase));
                            break;
                        case "RECORDING_ACTIVE":
                            SharedStateFlow noticeFlow = SafetyFlows.noticeFlow;
                            noticeFlow.getClass();
                            // Only the trip id is published for an active recording.
                            noticeFlow.emit(null, tripId);
                            return Unit.INSTANCE;
                        case "RECORDING_NOTICE":
                            String sessionId = JsonValuesKt.getString(payload, "safety_session_id");
                            // Without safety_session_id nothing is emitted, and the method falls
                            // through to return Unit.
                            if (sessionId != null) {
                                SharedStateFlow recordingFlow = SafetyFlows.recordingFlow;
                                JsonValuesKt.getBoolean(JsonValuesKt.getObject(payload, "notice"), "rider_acknowledgement_required");
                                recordingFlow.getClass();
                                recordingFlow.emit(null, new RecordingNotice(tripId, sessionId));
                                return Unit.INSTANCE;
                            }
                            break;
                        case "RISK_ZONE_ENTERED":
                            // Risk zone events go out on chatFlow.
                            SharedStateFlow zoneFlow = SafetyFlows.chatFlow;
                            String zone = JsonValuesKt.getString(payload, "zone");
                            // A missing zone becomes an empty string; the warning is passed as
                            // read, possibly null.
                            zoneFlow.emit(null, new RiskZoneEvent(tripId, zone == null ? "" : zone, JsonValuesKt.getString(payload, "warning")));
                            return Unit.INSTANCE;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
