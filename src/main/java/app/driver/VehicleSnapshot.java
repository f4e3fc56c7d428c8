package app.driver;

/**
 * Pairs a vehicle with a timestamp. Both fields are final and set only by the constructor.
 */
public final class VehicleSnapshot {
  public final M3.v_2 vehicle;
  public final long timestamp;

  public VehicleSnapshot(M3.v_2 vehicle, long timestamp) {
    this.vehicle = vehicle;
    this.timestamp = timestamp;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final M3.v_2 getVehicle() {
    return this.vehicle;
  }
}
