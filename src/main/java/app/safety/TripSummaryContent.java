/*
 * Renders one trip JsonObject as a summary row, through a three-argument function whose first two
 * arguments are cast to v.t_2 and K.p_2 and whose third is an int. The kind set by the constructor
 * sends invoke to one of two layouts. The first is a row holding a place-and-date column and, when
 * driverView is set, an OK badge. The second adds a state after the date and a trailing column
 * with a money amount. Both take the place from dropoff, falling back to pickup, and the date from
 * completed_at, falling back to created_at.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import app.i18n.LocaleFormatter;
import app.map.BrandThemeKt;
import app.map.ComponentsKt;
import app.map.LogLevel;
import app.offer.ui.OfferUiUtils;
import app.ui.AppComposables;
import json.values.JsonValuesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import velrivio.TextComponents;

/**
 * Holds no state beyond the three final fields, so each instance always draws the same trip the
 * same way.
 */
public final class TripSummaryContent implements Function3 {
	// 0: place and date with an optional OK badge; 1: place, date with state, and amount
	public final int kind;

	/**
	 * Chooses the badge in layout 0 and, in layout 1, which amount field is read and whether the
	 * net label is shown.
	 */
	public final boolean driverView;
	public final JsonObject trip;

	/**
	 * The two constructors differ only in parameter order, and that order alone picks the kind:
	 * (boolean, JsonObject) gives 0.
	 */
	public TripSummaryContent(boolean driverView, JsonObject trip) {
		this.kind = 0;
		this.driverView = driverView;
		this.trip = trip;
	}

	/**
	 * (JsonObject, boolean) gives kind 1; swapping the arguments at a call site silently switches
	 * the layout.
	 */
	public TripSummaryContent(JsonObject trip, boolean driverView) {
		this.kind = 1;
		this.trip = trip;
		this.driverView = driverView;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		// Any kind other than 0 falls to the amount layout, though only 0 and 1 are ever set.
		switch (this.kind) {
		case 0: {
			// p3 is read through Number, so any boxed numeric type is accepted.
			CardBox(((v.t_2)p1), ((K.p_2)p2), ((Number)p3).intValue());
			return Unit.INSTANCE;
		}
		default: {
			CardBoxWithAmount(((v.t_2)p1), ((K.p_2)p2), ((Number)p3).intValue());
			return Unit.INSTANCE;
		}
		}
	}

	private Object CardBox(v.t_2 cardBox, K.p_2 composer, int changed) {
		W.o_2 modifier;
		// Nothing is emitted when the changed bits masked by 17 equal 16 and composer.C() is true.
		// For example, changed 16 gives 16 and can skip, while 17 gives 17 and always draws.
		if ((changed & 17) == 16 && composer.C()) {
			composer.Q();
		} else {
			// Outer row node
			W.f_2 alignment = W.b_2.n;
			// The row's measure policy must be computed before the node is opened by composer.Z
			// below.
			v.Y_2 measurePolicy = v.X_2.b(v.i_2.a, alignment, composer, 0x30);
			int changed_compositeKeyHash = composer.P;
			K.m0_2 localMap = composer.n();
			modifier = W.a_2.c(composer, W.l_2.a);
			v0.i_2 nodeFactory = v0.j_2.b;
			composer.Z();
			// composer.O picks between calling m with the node factory and calling i0.
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.i0();
			}
			K.d_2.V(composer, measurePolicy, v0.j_2.f);
			K.d_2.V(composer, localMap, v0.j_2.e);
			// The composite key hash is written again whenever composer.O is set or the stored
			// value differs from it.
			if (composer.O || ! Intrinsics.areEqual(composer.L(), Integer.valueOf(changed_compositeKeyHash))) {
				o3.i_2.h(changed_compositeKeyHash, composer, changed_compositeKeyHash, v0.j_2.g);
			}
			K.d_2.V(composer, modifier, v0.j_2.d);
			// Inner column node holding the texts
			W.o_2 modifier_0 = v.Z_2.a();
			v.s_2 measurePolicy_0 = v.q_2.a(v.i_2.b, W.b_2.p, composer, 0);
			int changed_compositeKeyHash_0 = composer.P;
			K.m0_2 localMap_0 = composer.n();
			modifier = W.a_2.c(composer, modifier_0);
			composer.Z();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.i0();
			}
			K.d_2.V(composer, measurePolicy_0, v0.j_2.f);
			K.d_2.V(composer, localMap_0, v0.j_2.e);
			if (composer.O || ! Intrinsics.areEqual(composer.L(), Integer.valueOf(changed_compositeKeyHash_0))) {
				o3.i_2.h(changed_compositeKeyHash_0, composer, changed_compositeKeyHash_0, v0.j_2.g);
			}
			K.d_2.V(composer, modifier, v0.j_2.d);
			// If dropoff is absent, pickup is used, and "" if both are absent; a trip with only
			// pickup shows its pickup.
			String primaryLabel = JsonValuesKt.getString(this.trip, "dropoff");
			if (primaryLabel == null) {
				String string = JsonValuesKt.getString(this.trip, "pickup");
				if (string != null) {
					primaryLabel = string;
				} else {
					primaryLabel = "";
				}
			}
			TextComponents.Text(primaryLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
			String completedAt = JsonValuesKt.getString(this.trip, "completed_at");
			// If both date keys are missing, null reaches formatDateTime.
			if (completedAt == null) {
				completedAt = JsonValuesKt.getString(this.trip, "created_at");
			}
			TextComponents.Text(LocaleFormatter.formatDateTime(completedAt), null, BrandThemeKt.currentBrandColors(composer).textColor, AppComposables.packInt(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
			// Closes the inner column. Each composer.Z call is matched by a later q(true), so
			// adding a node means adding its close in the same order.
			composer.q(true);
			// The V call with its constant, paired with q(false) below, brackets the badge that
			// only appears for driverView.
			composer.V(-1792180473);
			if (this.driverView) {
				ComponentsKt.StatusBadge(OfferUiUtils.localizedString("common.ok"), LogLevel.OK, composer, 48);
			}
			composer.q(false);
			// Closes the outer row opened first.
			composer.q(true);
		}
		return Unit.INSTANCE;
	}

	private Object CardBoxWithAmount(v.t_2 cardBox, K.p_2 composer, int changed) {
		W.o_2 modifier;
		if ((changed & 17) == 16 && composer.C()) {
			composer.Q();
		} else {
			// Outer row node
			W.f_2 alignment = W.b_2.n;
			v.Y_2 measurePolicy = v.X_2.b(v.i_2.a, alignment, composer, 0x30);
			int changed_compositeKeyHash = composer.P;
			K.m0_2 localMap = composer.n();
			modifier = W.a_2.c(composer, W.l_2.a);
			v0.i_2 nodeFactory = v0.j_2.b;
			composer.Z();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.i0();
			}
			K.d_2.V(composer, measurePolicy, v0.j_2.f);
			K.d_2.V(composer, localMap, v0.j_2.e);
			if (composer.O || ! Intrinsics.areEqual(composer.L(), Integer.valueOf(changed_compositeKeyHash))) {
				o3.i_2.h(changed_compositeKeyHash, composer, changed_compositeKeyHash, v0.j_2.g);
			}
			K.d_2.V(composer, modifier, v0.j_2.d);
			// Inner column node with place and date
			W.o_2 modifier_0 = v.Z_2.a();
			v.c_2 arrangement = v.i_2.b;
			W.e_2 horizontal = W.b_2.p;
			// Stays "" when neither place key has a value, the same fallback as in CardBox.
			String primaryLabel = "";
			v.s_2 measurePolicy_0 = v.q_2.a(arrangement, horizontal, composer, 0);
			int changed_compositeKeyHash_0 = composer.P;
			K.m0_2 localMap_0 = composer.n();
			modifier = W.a_2.c(composer, modifier_0);
			composer.Z();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.i0();
			}
			K.d_2.V(composer, measurePolicy_0, v0.j_2.f);
			K.d_2.V(composer, localMap_0, v0.j_2.e);
			if (composer.O || ! Intrinsics.areEqual(composer.L(), Integer.valueOf(changed_compositeKeyHash_0))) {
				o3.i_2.h(changed_compositeKeyHash_0, composer, changed_compositeKeyHash_0, v0.j_2.g);
			}
			K.d_2.V(composer, modifier, v0.j_2.d);
			String place = JsonValuesKt.getString(this.trip, "dropoff");
			if (place != null || (place = JsonValuesKt.getString(this.trip, "pickup")) != null) {
				primaryLabel = place;
			}
			TextComponents.Text(primaryLabel, null, 0L, 0L, J0.k_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
			LocaleFormatter localeFormatter = LocaleFormatter.INSTANCE;
			String completedAt = JsonValuesKt.getString(this.trip, "completed_at");
			// The line reads the formatted date, a middle dot, then the state translated under
			// history.state, falling back to the history.state.other string.
			TextComponents.Text(B.b0_2.f(LocaleFormatter.formatDateTime(completedAt == null ? JsonValuesKt.getString(this.trip, "created_at") : completedAt), " \u00b7 ", LocaleFormatter.translateOrHumanize("history.state", JsonValuesKt.getString(this.trip, "state"), OfferUiUtils.localizedString("history.state.other"), 8)), null, BrandThemeKt.currentBrandColors(composer).textColor, AppComposables.packInt(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
			// Closes the place-and-date column before the trailing column opens as a sibling
			// inside the row.
			composer.q(true);
			// Trailing column node with the amount
			v.s_2 measurePolicy_1 = v.q_2.a(arrangement, W.b_2.r, composer, 0x30);
			int changed_compositeKeyHash_1 = composer.P;
			K.m0_2 localMap_1 = composer.n();
			modifier = W.a_2.c(composer, W.l_2.a);
			composer.Z();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.i0();
			}
			K.d_2.V(composer, measurePolicy_1, v0.j_2.f);
			K.d_2.V(composer, localMap_1, v0.j_2.e);
			if (composer.O || ! Intrinsics.areEqual(composer.L(), Integer.valueOf(changed_compositeKeyHash_1))) {
				o3.i_2.h(changed_compositeKeyHash_1, composer, changed_compositeKeyHash_1, v0.j_2.g);
			}
			K.d_2.V(composer, modifier, v0.j_2.d);
			Long amount;
			// driverView shows total, which may be null when absent. Otherwise driver_net is
			// shown, with a missing value becoming 0, so a trip without driver_net shows zero in
			// its currency.
			if (this.driverView) {
				amount = JsonValuesKt.getLong(this.trip, "total");
			} else {
				Long driverNet = JsonValuesKt.getLong(this.trip, "driver_net");
				amount = driverNet != null ? driverNet.longValue() : 0L;
			}
			TextComponents.Text(localeFormatter.formatMoney(amount, JsonValuesKt.getString(this.trip, "currency")), null, 0L, 0L, J0.k_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
			// Brackets the net label, which is shown only when driverView is false, with the
			// matching q(false).
			composer.V(-1684761963);
			if (! this.driverView) {
				TextComponents.Text(OfferUiUtils.localizedString("offer.net"), null, BrandThemeKt.currentBrandColors(composer).textColor, AppComposables.packInt(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
			}
			composer.q(false);
			// These two closes end the trailing column and then the outer row, matching the
			// remaining two Z calls.
			composer.q(true);
			composer.q(true);
		}
		return Unit.INSTANCE;
	}
}
