package app.driver;

import kotlinx.serialization.json.JsonObject;
import app.trip.layers.TripMapLayers;

public final class VehicleContentLambda implements n3.e_2 {
  public final DriverStatusManager viewModel;
  public final K.a0_2 vehicleState;

  public VehicleContentLambda(DriverStatusManager viewModel, K.a0_2 vehicleState) {
    this.viewModel = viewModel;
    this.vehicleState = vehicleState;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    K.p_2 composerX = (K.p_2) obj;
    // With the low two bits equal to 2 and C() true, the layers are not redrawn.
    if ((((Number) obj2).intValue() & 3) == 2 && composerX.C()) {
      composerX.Q();
    } else {
      DriverStatusManager driverViewModel = this.viewModel;
      // The vehicle is read from the state on each pass, so the layers follow updates. A null
      // value is handed to MapLayers unchanged.
      JsonObject vehicle = (JsonObject) this.vehicleState.getValue();
      TripMapLayers.MapLayers(driverViewModel.mapState, vehicle, composerX, 0);
    }
    return a3.z_2.a;
  }
}
