package app.traffic;

import app.roads.LngLat;
import o3.k_2;

public class TrafficVehicle {
    public final String vehicleId;
    public final String label;
    public final LngLat position;
    public final Double heading;
    public final Double speed;
    public final String status;
    public final boolean highlighted;
    public final String vehicleType;

    public TrafficVehicle(String id, String label, LngLat position, Double heading, Double speed, String status, boolean highlighted, String vehicleType) {
        k_2.e(id, "id");
        this.vehicleId = id;
        this.label = label;
        this.position = position;
        this.heading = heading;
        this.speed = speed;
        this.status = status;
        this.highlighted = highlighted;
        this.vehicleType = vehicleType;
    }

    // bits of mask select the defaults of the optional arguments; the type defaults to "car"
    public TrafficVehicle(String id, String label, LngLat position, Double heading, Double speed, String status, boolean highlighted, String vehicleType, int mask) {
        // Mask bits 8, 16 and 32 null out heading, speed and status, and 64 forces highlighted to
        // false. For example, mask 24 keeps status but drops heading and speed.
        this(id, label, position, (mask & 8) != 0 ? null : heading, (mask & 16) != 0 ? null : speed, (mask & 32) != 0 ? null : status, (mask & 64) != 0 ? false : highlighted, (mask & 128) != 0 ? "car" : vehicleType);
    }
}
