/*
 * Suspend block that may move the selected tab to the wallet. When the license state holds a
 * non-null ErrorResponse and the user is not a driver, l sets selectedTab to 'wallet'. In every
 * other case it leaves the tab unchanged. f builds a copy through j and runs l on it with Unit.
 */
package app.driver;

import app.safety.ErrorResponse;

public final class WalletTabSuspend extends g3.i_2 implements n3.e_2 {
  public final boolean $isDriver;
  public final K.a0_2 $licenseState;
  public final K.a0_2 $selectedTab;

  public WalletTabSuspend(boolean isDriver, K.a0_2 licenseState, K.a0_2 selectedTab, e3.d_2 continuation) {
    super(2, continuation);
    this.$isDriver = isDriver;
    this.$licenseState = licenseState;
    this.$selectedTab = selectedTab;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    z3.u_2 scope = (z3.u_2) obj;
    WalletTabSuspend invoked = (WalletTabSuspend) this.j((e3.d_2) obj2, scope);
    kotlin.Unit unit = a3.z_2.a;
    invoked.l(unit);
    return unit;
  }

  @Override
  public final e3.d_2 j(e3.d_2 continuation, Object value) {
    K.a0_2 licenseState = this.$licenseState;
    K.a0_2 selectedTab = this.$selectedTab;
    return new WalletTabSuspend(this.$isDriver, licenseState, selectedTab, continuation);
  }

  @Override
  public final Object l(Object obj) {
    Object suspended = f3.a_2.COROUTINE_SUSPENDED;
    h2.a_2.U(obj);
    // Example: isDriver true never switches the tab, and a null license value never switches it
    // either.
    if ((ErrorResponse) this.$licenseState.getValue() != null && !this.$isDriver) {
      this.$selectedTab.setValue("wallet");
    }
    return a3.z_2.a;
  }
}
