package app.driver;

import app.i18n.LocaleFormatter;
import app.map.BrandThemeKt;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.map.SafetyReportViewModel;
import app.offer.ui.OfferUiUtils;
import app.safety.SelectionAction;
import app.ui.AppComposables;
import json.values.JsonValuesKt;

import java.util.ArrayList;

/**
 * Composable body with two layouts chosen by variant. Variant 1 draws the vehicle list screen and
 * variant 0 draws a single vehicle card. The two constructors differ only in argument order, and
 * that order alone picks the variant.
 */
public final class VehicleCardContent implements n3.f_2 {
  public final int variant;
  public final SafetyReportViewModel actions;
  public final M3.v_2 vehicle;
  public final K.a0_2 selectedVehicleId;

  public VehicleCardContent(SafetyReportViewModel actions, M3.v_2 vehicle, K.a0_2 selectedVehicleId) {
    this.variant = 1;
    this.actions = actions;
    this.vehicle = vehicle;
    this.selectedVehicleId = selectedVehicleId;
  }

  public VehicleCardContent(M3.v_2 vehicle, SafetyReportViewModel actions, K.a0_2 selectedVehicleId) {
    this.variant = 0;
    this.vehicle = vehicle;
    this.actions = actions;
    this.selectedVehicleId = selectedVehicleId;
  }

  @Override
  public final Object e(Object obj, Object obj2, Object obj3) {
    kotlin.Unit unit = a3.z_2.a;
    K.a0_2 selectedVehicleId = this.selectedVehicleId;
    M3.v_2 vehicle = this.vehicle;
    SafetyReportViewModel actions = this.actions;
    switch (this.variant) {
      case 0: {
        K.p_2 composer = (K.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        if ((iIntValue & 0x11) == 16 && composer.C()) {
          composer.Q();
        } else {
          // Row: vehicle icon next to a details column
          W.f_2 verticalAlignment = W.b_2.n;
          v.J_2 defaultArrangement = v.i_2.a;
          v.f_2 rowArrangement = v.i_2.g(ComponentsKt.rowSpacing);
          W.l_2 modifier = W.l_2.a;
          v.Y_2 rowMeasurePolicy = v.X_2.b(rowArrangement, verticalAlignment, composer, 48);
          int rowKeyHash = composer.P;
          K.m0_2 rowLocals = composer.n();
          W.o_2 rowModifier = W.a_2.c(composer, modifier);
          v0.k_2.c.getClass();
          v0.i_2 constructor = v0.j_2.b;
          composer.Z();
          if (composer.O) {
            composer.m(constructor);
          } else {
            composer.i0();
          }
          v0.h_2 setMeasurePolicy = v0.j_2.f;
          K.d_2.V(composer, rowMeasurePolicy, setMeasurePolicy);
          v0.h_2 setLocals = v0.j_2.e;
          K.d_2.V(composer, rowLocals, setLocals);
          v0.h_2 setKeyHash = v0.j_2.g;
          if (composer.O || !o3.k_2.a(composer.L(), rowKeyHash)) {
            o3.i_2.h(rowKeyHash, composer, rowKeyHash, setKeyHash);
          }
          v0.h_2 setModifier = v0.j_2.d;
          K.d_2.V(composer, rowModifier, setModifier);
          ComponentsKt.NamedIcon("car", null, 24, 0L, null, composer, 438, 24);
          W.o_2 columnBaseModifier = v.Z_2.a();
          v.s_2 columnMeasurePolicy = v.q_2.a(v.i_2.g(ComponentsKt.columnSpacing), W.b_2.p, composer, 0);
          int columnKeyHash = composer.P;
          K.m0_2 columnLocals = composer.n();
          W.o_2 columnModifier = W.a_2.c(composer, columnBaseModifier);
          composer.Z();
          if (composer.O) {
            composer.m(constructor);
          } else {
            composer.i0();
          }
          K.d_2.V(composer, columnMeasurePolicy, setMeasurePolicy);
          K.d_2.V(composer, columnLocals, setLocals);
          if (composer.O || !o3.k_2.a(composer.L(), columnKeyHash)) {
            o3.i_2.h(columnKeyHash, composer, columnKeyHash, setKeyHash);
          }
          K.d_2.V(composer, columnModifier, setModifier);
          // Each missing field becomes "" so the title never prints "null". For example, make
          // "Ford" with year 2019 and nothing else gives "Ford  2019 · ". Year is read with
          // optValue, so a numeric year prints through its toString.
          String strK = JsonValuesKt.optString(vehicle, "make");
          if (strK == null) {
            strK = "";
          }
          String strK2 = JsonValuesKt.optString(vehicle, "model");
          if (strK2 == null) {
            strK2 = "";
          }
          Object objG = JsonValuesKt.optValue(vehicle, "year");
          if (objG == null) {
            objG = "";
          }
          String strK3 = JsonValuesKt.optString(vehicle, "color");
          if (strK3 == null) {
            strK3 = "";
          }
          H.T0_2.b(strK + " " + strK2 + " " + objG + " · " + strK3, null, 0L, 0L, J0.k_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
          String strK4 = JsonValuesKt.optString(vehicle, "license_plate");
          if (strK4 == null) {
            strK4 = "";
          }
          // Plate and classes are joined by two spaces, and the classes by ", " after each passes
          // through formatClass. An empty list leaves the plate followed by the two spaces.
          ArrayList serviceClasses = JsonValuesKt.stringList(vehicle, "service_classes");
          composer.V(-449065764);
          Object labelFormatter = composer.L();
          K.U_2 empty = K.l_2.a;
          // The formatter captures nothing from this card, so it is rebuilt only while the slot
          // still holds the empty marker. This differs from onUse below, which is rebuilt when
          // vehicle or actions change.
          if (labelFormatter == empty) {
            labelFormatter = new MiscLambdas(1);
            composer.f0(labelFormatter);
          }
          n3.c_2 formatClass = (n3.c_2) labelFormatter;
          composer.q(false);
          H.T0_2.b(strK4 + "  " + b3.l_2.v0(serviceClasses, ", ", null, null, formatClass, 30), null, BrandThemeKt.colors(composer).secondaryText, AppComposables.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
          // The note line is added only when the key is present. Unlike the fields above, a
          // missing note does not fall back to "".
          String strK5 = JsonValuesKt.optString(vehicle, "review_note");
          composer.V(-449061282);
          if (strK5 != null) {
            H.T0_2.b(strK5, null, BrandThemeKt.colors(composer).mutedText, AppComposables.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
          }
          composer.q(false);
          composer.q(true);
          // Order matters here. An active vehicle gets the active badge even if its status is
          // APPROVED. Only an inactive APPROVED vehicle gets the use button, and every other
          // status, missing included, gets a status badge.
          if (JsonValuesKt.optBoolean(vehicle, "active")) {
            composer.V(273396955);
            ComponentsKt.StatusBadge(OfferUiUtils.tr("vehicle.active"), LogLevel.OK, composer, 48);
            composer.q(false);
          } else if (o3.k_2.a(JsonValuesKt.optString(vehicle, "status"), "APPROVED")) {
            composer.V(273400088);
            String strZ = OfferUiUtils.tr("vehicle.use");
            composer.V(273400720);
            // Rebuilding on a changed vehicle or actions keeps the button from acting on a card's
            // previous vehicle.
            boolean zI = composer.i(vehicle) | composer.i(actions);
            Object onUse = composer.L();
            if (zI || onUse == empty) {
              onUse = new SelectionAction(vehicle, actions, selectedVehicleId, 1);
              composer.f0(onUse);
            }
            n3.a_2 onUseAction = (n3.a_2) onUse;
            composer.q(false);
            // Only the card whose vehicle_id equals the selected id shows busy while actions is
            // busy. Other cards keep a normal button during the same request.
            ComponentsKt.AppButton(strZ, onUseAction, null, null, null, actions.isBusy() && o3.k_2.a((String) selectedVehicleId.getValue(), JsonValuesKt.optString(vehicle, "vehicle_id")), false, false, composer, 0, 220);
            composer.q(false);
          } else {
            composer.V(273407207);
            // PENDING_REVIEW maps to INFO. Any other non-approved status, including a missing one,
            // maps to WARN.
            ComponentsKt.StatusBadge(LocaleFormatter.format("vehicle.status", JsonValuesKt.optString(vehicle, "status"), null, 8), o3.k_2.a(JsonValuesKt.optString(vehicle, "status"), "PENDING_REVIEW") ? LogLevel.INFO : LogLevel.WARN, composer, 0);
            composer.q(false);
          }
          composer.q(true);
        }
        return unit;
      }
      default: {
        K.p_2 composer2 = (K.p_2) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        if ((iIntValue2 & 0x11) == 16 && composer2.C()) {
          composer2.Q();
        } else {
          // Help text and the error banner are drawn before the list on every pass, whatever the
          // list holds.
          ComponentsKt.HelpText(OfferUiUtils.tr("vehicle.help"), null, composer2, 0);
          ComponentsKt.ErrorBanner(actions.getError(), null, composer2, 0);
          // Here vehicle is the outer object holding "vehicles". Each entry gets a card built with
          // the vehicle-first constructor, which is variant 0.
          ArrayList vehicles = JsonValuesKt.objectList(vehicle, "vehicles");
          composer2.V(1193523879);
          for (Object item : vehicles) {
            M3.v_2 entry = (M3.v_2) item;
            ComponentsKt.CardBox(null, null, null, S.f_2.b(-892002567, new VehicleCardContent(entry, actions, selectedVehicleId), composer2), composer2, 3072, 7);
          }
          composer2.q(false);
          // The empty notice comes after the loop and only when the list has no entries.
          if (vehicles.isEmpty()) {
            ComponentsKt.Notice(OfferUiUtils.tr("vehicle.none"), LogLevel.INFO, null, null, composer2, 48, 12);
          }
        }
        return unit;
      }
    }
  }
}
