/*
 * Holds the state for a suspended OfferRequests.request call. l saves the value it receives in
 * result, sets the sign bit of label, and calls request again with this object, passing nulls and
 * 0L for every other argument.
 */
package app.driver;

import app.offer.ui.OfferRequests;

public final class TripRequestContinuation extends g3.c_2 {
  public String key;
  public n3.a_2 block;
  public n3.c_2 timeout;
  public n3.a_2 onStart;
  public n3.c_2 onSuccess;
  public n3.e_2 onFailure;
  public long input;
  public int attempt;
  public Object result;
  public int label;

  public TripRequestContinuation(e3.d_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object l(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return OfferRequests.request(null, null, null, null, null, 0L, null, this);
  }
}
