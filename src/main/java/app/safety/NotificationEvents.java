/*
 * Holds a static logged flag and a fixed set of sixteen event type names.
 */
package app.safety;

import app.quadevio.signup.SignupScreensKt;
import java.util.Set;

public abstract class NotificationEvents {
    public static boolean logged;

    /**
     * Lookups need the exact dotted string, such as trip.cancelled; other spellings are not in the
     * set.
     */
    public static final Set trackedEventTypes = SignupScreensKt.setOf(new String[]{"dispatch.offer", "trip.driver_assigned", "trip.driver_arrived", "trip.eta_traffic_increased", "trip.chat_message", "trip.chat_photo", "trip.chat_video", "trip.finish_check", "trip.incoming_call", "trip.cancelled", "trip.receipt", "ride.no_drivers", "payment.failed", "safety.check_in", "safety.risk_zone_entered", "safety.capture_request"});
}
