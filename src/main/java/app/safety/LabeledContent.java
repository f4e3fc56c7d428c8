/*
 * Composable content that renders a label and value pair and picks the composable by kind. Kind 0
 * shows AppComposables.LabeledText, and every other kind shows TripScreens.RouteMap with the same
 * two strings.
 */
package app.safety;

import app.ui.AppComposables;
import app.trips.TripScreens;
import lang.Unit;
import runtime.Composer;
import runtime.ComposeStateKt;
import functions.Function2;

public final class LabeledContent implements Function2 {
    public final int kind;
    public final String label;
    public final String value;

    /**
     * The first int argument is not stored; only kind decides the branch in invoke.
     */
    public LabeledContent(int i, int kind, String label, String value) {
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                int iChangedFlags = ComposeStateKt.changedFlags(7);
                AppComposables.LabeledText(this.label, this.value, composer, iChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iChangedFlags2 = ComposeStateKt.changedFlags(1);
                TripScreens.RouteMap(this.label, this.value, composer, iChangedFlags2);
                return Unit.INSTANCE;
            default:
                int iChangedFlags3 = ComposeStateKt.changedFlags(1);
                TripScreens.RouteMap(this.label, this.value, composer, iChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
