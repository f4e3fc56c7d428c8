/*
 * Carries one location reading to be sent to the server and turns it into a JSON object with
 * toPayload. The nullable heading and speed and the mock flag decide which keys get values; the
 * other fields are copied as they are.
 */
package app.session;

import static json.values.JsonValuesKt.buildObject;

import kotlinx.serialization.json.JsonObject;

import a3.Pair;

public final class LocationFix {
    public final double lat;
    public final double lng;
    public final double accuracyM;
    public final Double heading;
    public final Double speedMps;
    public final long deviceTsMs;
    public final long seq;
    public final String source;
    public final boolean mock;

    public LocationFix(double lat, double lng, double accuracyM, Double heading,
                       Double speedMps, long deviceTsMs, long seq, String source, boolean mock) {
        this.lat = lat;
        this.lng = lng;
        this.accuracyM = accuracyM;
        this.heading = heading;
        this.speedMps = speedMps;
        this.deviceTsMs = deviceTsMs;
        this.seq = seq;
        this.source = source;
        this.mock = mock;
    }

    /**
     * Builds the JSON object for this fix. With includeNullableKeys a missing heading or
     * speed is sent as -1; `mock` is only set when true.
     */
    public JsonObject toPayload(boolean includeNullableKeys) {
        // Example: a null heading becomes -1.0 with includeNullableKeys true and a null value
        // otherwise, while a heading of 90.0 is sent unchanged either way; speed follows the same
        // rule.
        return buildObject(
                new Pair("lat", lat),
                new Pair("lng", lng),
                new Pair("accuracy_m", accuracyM),
                new Pair("heading", heading != null ? heading : (includeNullableKeys ? -1.0 : null)),
                new Pair("speed_mps", speedMps != null ? speedMps : (includeNullableKeys ? -1.0 : null)),
                new Pair("device_ts_ms", deviceTsMs),
                new Pair("seq", seq),
                new Pair("source", source),
                new Pair("mock", mock ? Boolean.TRUE : null)
        );
    }
}
