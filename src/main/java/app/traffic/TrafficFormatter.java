/*
 * Static helpers that turn trip and traffic JSON into display text, plus lookup tables built once
 * in the static initializer. The tables pair traffic level names with StrokeStyle colour and dash
 * data, alert levels with colour values, and payment codes with short type names; the getters cast
 * each table to Map. The text methods read fields with JsonValuesKt and pass keys and arguments to
 * LocaleFormatter. They try the display object or templated message first and fall back to plainer
 * fields.
 */
package app.traffic;

import B.b0_2;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import a3.j_2;

import b3.A_2;

import json.values.JsonValuesKt;

import app.roads.LngLat;

import app.i18n.LocaleFormatter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class TrafficFormatter {
    /**
     * Typed Object; only the getters below cast them to Map.
     */
    public static final Object trafficColors;
    public static final Object alertColors;
    public static final Object paymentTypes;

    static {
        j_2[] trafficStyles = new j_2[7];
        // Four of the seven levels carry dash intervals; FREE_FLOW, LIGHT and UNKNOWN have a null
        // pattern.
        trafficStyles[0] = new j_2("CLOSED", new StrokeStyle(4280232247L, new float[]{1.0f, 4.0f}));
        trafficStyles[1] = new j_2("FREE_FLOW", new StrokeStyle(4281310810L, (float[]) null));
        trafficStyles[2] = new j_2("HEAVY", new StrokeStyle(4293027359L, new float[]{6.0f, 4.0f}));
        trafficStyles[3] = new j_2("LIGHT", new StrokeStyle(4287477810L, (float[]) null));
        trafficStyles[4] = new j_2("MODERATE", new StrokeStyle(4292911643L, new float[]{10.0f, 4.0f}));
        trafficStyles[5] = new j_2("SEVERE", new StrokeStyle(4289930782L, new float[]{2.0f, 3.0f}));
        trafficStyles[6] = new j_2("UNKNOWN", new StrokeStyle(4288192941L, (float[]) null));
        trafficColors = A_2.C0(trafficStyles);
        A_2.C0(new j_2("assigned", 4279721171L), new j_2("available", 4278942308L), new j_2("mine", 4278942308L), new j_2("simulated", 4286208760L), new j_2("stale", 4287271839L));
        alertColors = A_2.C0(new j_2("HIGH", 4286863057L), new j_2("VERY_HIGH", 4284165550L));
        // Several codes share a name: ABTX and WALLET both give wallet, and PIX and QR both give
        // qr.
        paymentTypes = A_2.C0(new j_2("ABTX", "wallet"), new j_2("CASH", "cash"), new j_2("CARD", "card"), new j_2("PIX", "qr"), new j_2("QR", "qr"), new j_2("WALLET", "wallet"), new j_2("BANK_TRANSFER", "bank"));
    }

    public static final boolean isActiveState(String state) {
        if (state == null || state.length() == 0) {
            return false;
        }
        // Null or empty gives false, as do the two names matched with o3.k_2.a; every other value,
        // including unrecognised ones, gives true.
        return (o3.k_2.a(state, "COMPLETED") || o3.k_2.a(state, "CANCELLED")) ? false : true;
    }

    /**
     * Returns null unless json has a point object with both lat and lng; the LngLat is built with
     * longitude first.
     */
    public static final LngLat parsePoint(JsonObject json) {
        JsonObject object = JsonValuesKt.getObject(json, "point");
        if (object == null) {
            return null;
        }
        Double lat = JsonValuesKt.getDouble(object, "lat");
        if (lat == null) {
            return null;
        }
        double latValue = lat.doubleValue();
        Double lng = JsonValuesKt.getDouble(object, "lng");
        if (lng == null) {
            return null;
        }
        return new LngLat(lng.doubleValue(), latValue);
    }

    public static final String severityStyle(String level) {
        // Switching on a null String would throw NullPointerException, so null returns early.
        if (level == null) {
            return null;
        }
        // Only HEAVY and SEVERE map to bad and MODERATE to warn; CLOSED, LIGHT and any other level
        // give null.
        switch (level) {
            case "HEAVY":
            case "SEVERE":
                return "bad";
            case "MODERATE":
                return "warn";
            default:
                return null;
        }
    }

    public static final String etaText(JsonObject eta) {
        JsonObject display = JsonValuesKt.getObject(eta, "display");
        String messageKey = JsonValuesKt.getString(display, "message_key");
        // A null eta, or a missing or empty message key, gives the eta.unknown text.
        if (eta == null || messageKey == null || messageKey.length() == 0) {
            LocaleFormatter formatter = LocaleFormatter.INSTANCE;
            return LocaleFormatter.translate("eta.unknown");
        }
        // The key is eta.driver., then the kind, a dot, and w3.j_2.t0 applied to messageKey with
        // eta. as its second argument.
        String key = "eta.driver." + JsonValuesKt.getString(eta, "kind") + "." + w3.j_2.t0(messageKey, "eta.");
        HashMap args = new HashMap();
        JsonObject argsObject = JsonValuesKt.getObject(display, "args");
        if (argsObject != null) {
            // Only primitive args are copied; object or array values are skipped, and
            // getContentOrNull stores null for a JSON null.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) argsObject).entrySet()) {
                String name = (String) entry.getKey();
                JsonElement element = (JsonElement) entry.getValue();
                if (element instanceof JsonPrimitive) {
                    args.put(name, JsonElementKt.getContentOrNull((JsonPrimitive) element));
                }
            }
        }
        LocaleFormatter formatter = LocaleFormatter.INSTANCE;
        // The templated message is used only when LocaleFormatter has the key; otherwise the
        // numeric fields below are used.
        if (LocaleFormatter.hasMessage(key)) {
            return LocaleFormatter.translateWith(key, args);
        }
        Long low = JsonValuesKt.getLong(display, "low_minutes");
        Long high = JsonValuesKt.getLong(display, "high_minutes");
        // The range form needs range true and both bounds; for example, low 5 and high 9 give 5–9
        // min. Otherwise the single minute count is used.
        if (JsonValuesKt.getBoolean(display, "range") && low != null && high != null) {
            return low + "–" + high + " min";
        }
        Long minutes = JsonValuesKt.getLong(display, "minutes");
        // A missing minutes field gives n = 1.
        return LocaleFormatter.translate("common.min", new j_2("n", Long.valueOf(minutes != null ? minutes.longValue() : 1L)));
    }

    public static final String trafficStatusText(JsonObject eta) {
        String delayText = "";
        if (eta == null) {
            return "";
        }
        String displayLevel = JsonValuesKt.getString(JsonValuesKt.getObject(eta, "display"), "traffic_level");
        String level = null;
        // An empty display level counts as missing, so display "" with a top-level HEAVY uses
        // HEAVY.
        if (displayLevel != null) {
            if (displayLevel.length() <= 0) {
                displayLevel = null;
            }
            level = displayLevel;
        }
        if (level == null) {
            level = JsonValuesKt.getString(eta, "traffic_level");
            if (level == null) {
                return "";
            }
        }
        // An empty top-level level also gives empty text.
        if (level.length() == 0) {
            return "";
        }
        JsonObject display = JsonValuesKt.getObject(eta, "display");
        Long delay = JsonValuesKt.getLong(display, "traffic_delay_minutes");
        // A missing delay counts as zero, which adds no delay text.
        long delayMinutes = delay != null ? delay.longValue() : 0L;
        LocaleFormatter formatter = LocaleFormatter.INSTANCE;
        String levelText = LocaleFormatter.translateOrHumanize("traffic", level, null, 12);
        // Delay text is added only for a delay of at least one minute on a level other than
        // UNKNOWN, for example 4 minutes on HEAVY. Otherwise delayText stays empty before both
        // values go to b0_2.e.
        if (delayMinutes >= 1 && !level.equals("UNKNOWN")) {
            j_2[] delayArgs = {new j_2("min", Long.valueOf(delayMinutes))};
            delayText = b0_2.q(" · ", LocaleFormatter.translate("traffic.delay", delayArgs));
        }
        return b0_2.e(levelText, delayText);
    }

    public static final Map getTrafficColors() {
        return (Map) trafficColors;
    }

    public static final Map getAlertColors() {
        return (Map) alertColors;
    }

    public static final Map getPaymentTypes() {
        return (Map) paymentTypes;
    }
}
