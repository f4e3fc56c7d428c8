/*
 * A zero-argument action with two behaviours chosen by kind. Kind 0 passes minYear to a stored
 * callback. Any other kind validates the vehicle onboarding form in OnboardingState, refilling its
 * shared errors map with translated messages keyed by field name. It moves to the next step only
 * when no error was recorded.
 */
package app.map;

import app.safety.OnboardingState;
import app.offer.ui.OfferUiUtils;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Calendar;
import java.util.List;

public final class ListingValidator implements n3.a_2 {
    public final int kind;
    public final Object state;
    /**
     * Lowest accepted vehicle year during validation, where 0 or less turns the check off; in kind
     * 0 it is the value handed to the callback.
     */
    public final int minYear;

    public ListingValidator(int minYear, int kind, Object state) {
        this.kind = kind;
        this.state = state;
        this.minYear = minYear;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                Integer num = this.minYear;
                ((n3.c_2) this.state).g(num);
                return a3.z_2.a;
            }
            default: {
                OnboardingState onboardingState = (OnboardingState) this.state;
                SnapshotStateMap m = onboardingState.errors;
                // Errors from the previous run are removed first, so fields that are now valid
                // lose their message.
                m.clear();
                if (w3.j_2.m0(onboardingState.make.getValue())) {
                    m.put("make", OfferUiUtils.translate("su.err.required"));
                }
                if (w3.j_2.m0(onboardingState.model.getValue())) {
                    m.put("model", OfferUiUtils.translate("su.err.required"));
                }
                if (w3.j_2.m0(onboardingState.color.getValue())) {
                    m.put("color", OfferUiUtils.translate("su.err.required"));
                }
                // The year must parse and lie between 1980 and the current year plus one
                // inclusive; for example, with minYear 2010, "2005" passes the range but gets
                // su.err.year.min, while "1975" gets su.err.year.
                Integer year = w3.q_2.a0(onboardingState.year.getValue());
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                if (year != null && year.intValue() >= 1980 && year.intValue() <= currentYear + 1) {
                    int minYear = this.minYear;
                    if (minYear > 0 && year.intValue() < minYear) {
                        a3.j_2[] args = new a3.j_2[1];
                        Integer boxedMinYear = minYear;
                        args[0] = new a3.j_2("year", boxedMinYear);
                        m.put("year", OfferUiUtils.translate("su.err.year.min", args));
                    }
                } else {
                    m.put("year", OfferUiUtils.translate("su.err.year"));
                }
                // For example, "AB-1 2" keeps AB12, length 4, which passes; fewer than 4 kept
                // characters records a plate error.
                StringBuilder stringBuilder = new StringBuilder();
                String s = onboardingState.plate.getValue();
                int l = 0;
                int length = s.length();
                // Only letters and digits count towards the plate length
                while (l < length) {
                    char c2 = s.charAt(l);
                    if (Character.isLetterOrDigit(c2)) {
                        stringBuilder.append(c2);
                    }
                    l++;
                }
                String obj2 = stringBuilder.toString();
                o3.k_2.d(obj2, "toString(...)");
                if (obj2.length() < 4) {
                    m.put("plate", OfferUiUtils.translate("su.err.plate"));
                }
                // A null parse result, or a count such as 0 or 21 outside 1 to 20, records the
                // seats error.
                Integer i = w3.q_2.a0(onboardingState.seats.getValue());
                if (i == null || i.intValue() < 1 || i.intValue() > 20) {
                    m.put("seats", OfferUiUtils.translate("su.err.seats"));
                }
                // Each required document type with no entry in documents gets an error keyed
                // "doc-" followed by the type.
                for (String docType : onboardingState.requiredDocuments()) {
                    if (onboardingState.documents.get(docType) == null) {
                        m.put(B.b0_2.q("doc-", docType), OfferUiUtils.translate("su.err.doc"));
                    }
                }
                // The step advances only when every check passed; otherwise it stays where it is.
                if (m.isEmpty()) {
                    onboardingState.setStep(onboardingState.step() + 1);
                }
                return a3.z_2.a;
            }
        }
    }

}
