package app.driver;

import kotlinx.serialization.json.JsonObject;
import app.recorder.compose.TraversalBase;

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
    // With the low two bits equal to 2 and C() true, the controls are not redrawn.
    if ((((Number) obj2).intValue() & 3) == 2 && composerX.C()) {
      composerX.Q();
    } else {
      DriverStatusManager driverViewModel = this.viewModel;
      // The vehicle is read from the state on each pass, so the controls follow updates. A null
      // value is handed to RecordingOptions unchanged.
      JsonObject vehicle = (JsonObject) this.vehicleState.getValue();
      TraversalBase.RecordingOptions(driverViewModel.syncRepository, vehicle, composerX, 0);
    }
    return a3.z_2.a;
  }
}
