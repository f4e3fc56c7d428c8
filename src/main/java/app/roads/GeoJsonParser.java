/*
 * Turns a GeoJSON response body into RoadData. The body is decoded as UTF-8 and parsed. Each
 * LineString or MultiLineString line with at least two points becomes one RoadSegment, projected
 * to Web Mercator unit-square coordinates, and the raw longitude/latitude of those same points
 * give the bounds. f builds a fresh parser through j and runs l, which does all the work in one
 * step.
 */
package app.roads;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import a3.z_2;

import app.api.CallSession;

import json.values.JsonValuesKt;

import trip.TripScreens;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class GeoJsonParser extends g3.i_2 implements n3.e_2 {
    public final CallSession response;

    public GeoJsonParser(CallSession response, e3.d_2 continuation) {
        super(2, continuation);
        this.response = response;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((GeoJsonParser) j((e3.d_2) completion, (z3.u_2) scope)).l(z_2.a);
    }

    @Override
    public final e3.d_2 j(e3.d_2 continuation, Object value) {
        return new GeoJsonParser(this.response, continuation);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = f3.a_2.COROUTINE_SUSPENDED;
        h2.a_2.U(result);
        byte[] body = this.response.body;
        Charset charset = kotlin.text.Charsets.UTF_8;
        String text = new String(body, charset);
        JsonElement root = JsonValuesKt.defaultJson.a(text);
        ArrayList segments = new ArrayList();
        ArrayList boundPoints = new ArrayList();
        ArrayList features = JsonValuesKt.getObjectList(JsonValuesKt.asObject(root), "features");
        int featureCount = features.size();
        int featureIndex = 0;
        while (featureIndex < featureCount) {
            JsonObject feature = (JsonObject) features.get(featureIndex);
            featureIndex++;
            JsonObject geometry = JsonValuesKt.getObject(feature, "geometry");
            // Features without a geometry object are skipped entirely.
            if (geometry == null) {
                continue;
            }
            String type = JsonValuesKt.getString(geometry, "type");
            List lines;
            if (o3.k_2.a(type, "LineString")) {
                Iterable coordinates = JsonValuesKt.getArray(geometry, "coordinates");
                ArrayList points = new ArrayList();
                for (JsonElement element : (Iterable<JsonElement>) coordinates) {
                    LngLat point = TripScreens.parseLatLng(element);
                    // Coordinates that parseLatLng returns as null are dropped, so a line keeps
                    // only its readable points.
                    if (point != null) {
                        points.add(point);
                    }
                }
                lines = X3.d_2.S(points);
            } else {
                boolean multiLine = o3.k_2.a(type, "MultiLineString");
                lines = b3.u_2.d;
                if (multiLine) {
                    Iterable coordinates = JsonValuesKt.getArray(geometry, "coordinates");
                    ArrayList parts = new ArrayList(b3.n_2.l0(coordinates, 10));
                    for (JsonElement element : (Iterable<JsonElement>) coordinates) {
                        // In a MultiLineString each inner array becomes its own line; an element
                        // that is not an array adds the value that lines held before this branch.
                        JsonArray array = element instanceof JsonArray ? (JsonArray) element : null;
                        Object part;
                        if (array != null) {
                            ArrayList points = new ArrayList();
                            part = points;
                            for (JsonElement item : (List<JsonElement>) array) {
                                LngLat point = TripScreens.parseLatLng(item);
                                if (point != null) {
                                    points.add(point);
                                }
                            }
                        } else {
                            part = lines;
                        }
                        parts.add(part);
                    }
                    lines = parts;
                }
            }
            // Every line of a feature shares the feature's properties, so all of its segments get
            // the same class and name.
            JsonObject properties = JsonValuesKt.getObject(feature, "properties");
            for (List line : (List<List>) lines) {
                // Lines with fewer than two points are dropped here and leave no mark on the
                // bounds either.
                if (line.size() >= 2) {
                    // Web Mercator projection onto the unit square
                    int size = line.size();
                    double[] xs = new double[size];
                    for (int i = 0; i < size; i++) {
                        // x maps longitude linearly: -180 gives 0, 0 gives 0.5 and 90 gives 0.75.
                        xs[i] = (((LngLat) line.get(i)).lng + 180.0d) / 360.0d;
                    }
                    int size2 = line.size();
                    double[] ys = new double[size2];
                    for (int i = 0; i < size2; i++) {
                        // Clamping latitude to ±85.0511 keeps sin below 1 in size, so the log
                        // below stays finite; at 90 the denominator would be zero.
                        double sin = Math.sin(Math.max(-85.0511d, Math.min(85.0511d, ((LngLat) line.get(i)).lat))
                                * Math.PI / 180);
                        double one = 1;
                        // This is 0.5 - atanh(sin φ)/(2π). Latitude 0 gives
                        // 0.5 and 85.0511 gives about 0, so north is at the top.
                        ys[i] = 0.5d - (Math.log((one + sin) / (one - sin)) / (4 * Math.PI));
                    }
                    // The class falls back from "class" to "road_class" and then to an empty
                    // string.
                    String roadClass = JsonValuesKt.getString(properties, "class");
                    String name = "";
                    if (roadClass == null) {
                        roadClass = JsonValuesKt.getString(properties, "road_class");
                        if (roadClass == null) {
                            roadClass = "";
                        }
                    }
                    String rawName = JsonValuesKt.getString(properties, "name");
                    if (rawName != null) {
                        name = rawName;
                    }
                    // The segment gets the projected arrays, while the raw LngLat points are kept
                    // only for the bounds.
                    segments.add(new RoadSegment(roadClass, name, xs, ys));
                    // Bounds are built from every point of each segment.
                    boundPoints.addAll(line);
                }
            }
        }
        int boundPointCount = boundPoints.size();
        // The extremes start at opposite infinities and each point narrows them, e.g. points (10,
        // 50) and (12, 48) give minLng 10, minLat 48, maxLng 12, maxLat 50.
        double minLng = Double.POSITIVE_INFINITY;
        double maxLng = Double.NEGATIVE_INFINITY;
        double maxLat = Double.NEGATIVE_INFINITY;
        int i = 0;
        double minLat = Double.POSITIVE_INFINITY;
        while (i < boundPointCount) {
            LngLat lngLat = (LngLat) boundPoints.get(i);
            i++;
            minLng = Math.min(minLng, lngLat.lng);
            maxLng = Math.max(maxLng, lngLat.lng);
            double lat = lngLat.lat;
            minLat = Math.min(minLat, lat);
            maxLat = Math.max(maxLat, lat);
        }
        // With no kept points minLng stays infinite and bounds is null; a NaN longitude makes
        // minLng NaN and also gives null.
        Bounds bounds = (!Double.isInfinite(minLng) && !Double.isNaN(minLng)) ? new Bounds(minLng, minLat, maxLng, maxLat) : null;
        String attribution = JsonValuesKt.getString(JsonValuesKt.asObject(root), "attribution");
        // Attribution is kept only when it is present and w3.j_2.m0 returns false for it;
        // otherwise RoadData gets null.
        String shownAttribution = attribution != null && !w3.j_2.m0(attribution) ? attribution : null;
        return new RoadData(segments, bounds, shownAttribution);
    }
}
