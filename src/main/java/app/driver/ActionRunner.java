/*
 * Runs one of several no-argument actions on a DriverStatusManager, chosen by the index fixed at
 * construction. Indexes 0, 4 and 5 call refreshDriverState. Indexes 1 and 2 call
 * stateMachine.select(null). Index 3 sets agreementState to true. Index 6 returns the negation of
 * appContainer.started as a boxed Boolean. Any other index returns the current offerState value.
 * Indexes 0 to 5 return the constant a3.z_2.a.
 */
package app.driver;

public final class ActionRunner implements n3.a_2 {
    public final int index;
    public final DriverStatusManager viewModel;

    public ActionRunner(DriverStatusManager driverStatusManager, int i) {
        index = i;
        viewModel = driverStatusManager;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0:
                viewModel.refreshDriverState();
                return a3.z_2.a;
            case 1:
                viewModel.stateMachine.select(null);
                return a3.z_2.a;
            case 2:
                viewModel.stateMachine.select(null);
                return a3.z_2.a;
            case 3:
                {
                    DriverStatusManager driverStatusManager = viewModel;
                    Boolean value = Boolean.TRUE;
                    kotlinx.coroutines.flow.MutableStateFlow agreementState = driverStatusManager.agreementState;
                    // getClass throws NullPointerException here if the field is null, so nothing
                    // is written in that case.
                    agreementState.getClass();
                    agreementState.setValue(value);
                    return a3.z_2.a;
                }
            case 4:
                viewModel.refreshDriverState();
                return a3.z_2.a;
            case 5:
                viewModel.refreshDriverState();
                return a3.z_2.a;
            case 6:
                return !viewModel.appContainer.started;
            default:
                return viewModel.offerState.getValue();
        }
    }
}
