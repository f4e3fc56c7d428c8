/*
 * Holds the state for a suspended AccountLoader.load call. l stores the value it is given in
 * input, sets the sign bit of label, and calls load again with only this object and nulls.
 */
package app.driver;

import app.account.AccountLoader;
import app.auth.AppController;
import app.trip.map.DriverMapRoute;

public final class AccountSuspendState extends g3.c_2 {
  public AppController session;
  public DriverMapRoute repository;
  public Object input;
  public int label;

  public AccountSuspendState(e3.d_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object l(Object obj) {
    this.input = obj;
    this.label |= Integer.MIN_VALUE;
    return AccountLoader.load(null, null, null, null, this);
  }
}
