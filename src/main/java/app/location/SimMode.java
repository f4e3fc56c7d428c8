package app.location;

/** Where the driver's position comes from: the device (GPS) or the simulation (SIM, dev tools). */
public enum SimMode {
    GPS,
    SIM
}
