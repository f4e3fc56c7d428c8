/*
 * Immutable pair of a vehicle JSON object and a long timestamp. Both are set once in the
 * constructor and read through the two getters.
 */
package app.driver;

import kotlinx.serialization.json.JsonObject;

public final class VehicleSnapshot {
  public final JsonObject vehicle;
  public final long timestamp;

  public VehicleSnapshot(JsonObject vehicle, long timestamp) {
    this.vehicle = vehicle;
    this.timestamp = timestamp;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final JsonObject getVehicle() {
    return this.vehicle;
  }
}
