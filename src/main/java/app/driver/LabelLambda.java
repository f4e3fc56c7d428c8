/*
 * Composable lambda that renders a title and subtitle with the stored modifier. Variant 0 draws
 * SafetyUtils.InfoRow, and any other variant draws AppComposables.LabelValue.
 */
package app.driver;

import app.labels.SafetyUtils;
import app.ui.AppComposables;

public final class LabelLambda implements n3.e_2 {
  public final int variant;
  public final String title;
  public final String subtitle;
  public final W.o_2 modifier;

  public LabelLambda(String title, String subtitle, W.o_2 modifier, int flags, int variant) {
    this.variant = variant;
    this.title = title;
    this.subtitle = subtitle;
    this.modifier = modifier;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    int variant = this.variant;
    K.p_2 composer = (K.p_2) obj;
    // Both branches read title, subtitle and modifier as captured at construction and pass
    // K.d_2.Y(1) as changed flags. Showing new text therefore needs a new instance.
    switch (variant) {
      case 0: {
        int changedFlags = K.d_2.Y(1);
        String subtitle = this.subtitle;
        W.o_2 modifier = this.modifier;
        SafetyUtils.InfoRow(title, subtitle, modifier, composer, changedFlags);
        return a3.z_2.a;
      }
      default: {
        int changedFlags = K.d_2.Y(1);
        String subtitle = this.subtitle;
        W.o_2 modifier = this.modifier;
        AppComposables.LabelValue(title, subtitle, modifier, composer, changedFlags);
        return a3.z_2.a;
      }
    }
  }
}
