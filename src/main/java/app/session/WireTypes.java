package app.session;

import java.util.Set;

/**
 * Holds constants only; being abstract, it cannot be instantiated directly.
 */
public abstract class WireTypes {

    /** Event type names this client knows. */
    public static final Set KNOWN_TYPES =
            a.a_2.m0(new String[]{"TripState", "RideRequestState", "DriverState", "RouteUpdate", "ETAUpdate", "VehiclePosition", "ChatMessage", "CallSignal"});

}
