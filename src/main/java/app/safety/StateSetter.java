/*
 * Writes a callback argument into one mutable state, with classId choosing the handling. Many
 * string cases drop input longer than a cap, keeping the old value and not cutting the input down.
 * Other cases store as is, uppercase the text, keep only digits, map a screen name to a short key,
 * replace one part of the stored a3.j_2 value, or pass the text to a function held in the state. g
 * and invoke give the same result.
 */
package app.safety;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements n3.c_2 {
    public final int $r8$classId;
    public final K.a0_2 f$0;

    public StateSetter(K.a0_2 mutableState, int classId) {
        this.$r8$classId = classId;
        this.f$0 = mutableState;
    }

    /** The shortened name of invoke (n3.c_2: callers cast this callback to it). */
    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                String it = (String) obj;
                o3.k_2.e(it, "it");
                // Example: a 1001-character paste leaves the previous value, and 1000 characters
                // are stored.
                if (it.length() <= 1000) {
                    this.f$0.setValue(it);
                }
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                o3.k_2.e(it2, "it");
                if (it2.length() <= 2000) {
                    Object obj1 = SupportScreens.topicsByRole;
                    this.f$0.setValue(it2);
                }
                return Unit.INSTANCE;
            case 2:
                // A Boolean is stored without checks; a null argument throws at getClass.
                Boolean checked0 = (Boolean) obj;
                checked0.getClass();
                Object obj2 = SupportScreens.topicsByRole;
                this.f$0.setValue(checked0);
                return Unit.INSTANCE;
            case 3:
                String it3 = (String) obj;
                o3.k_2.e(it3, "it");
                if (it3.length() <= 60) {
                    Object obj3 = SupportScreens.topicsByRole;
                    this.f$0.setValue(it3);
                }
                return Unit.INSTANCE;
            case 4:
                String it4 = (String) obj;
                o3.k_2.e(it4, "it");
                if (it4.length() <= 60) {
                    Object obj4 = SupportScreens.topicsByRole;
                    this.f$0.setValue(it4);
                }
                return Unit.INSTANCE;
            // Cases 5, 7, 8, 10, 11, 12, 16, 19, 20, 21 and 27 have no length cap.
            case 5:
                String it5 = (String) obj;
                o3.k_2.e(it5, "it");
                Object obj5 = SupportScreens.topicsByRole;
                this.f$0.setValue(it5);
                return Unit.INSTANCE;
            case 6:
                String it6 = (String) obj;
                o3.k_2.e(it6, "it");
                if (it6.length() <= 2000) {
                    Object obj6 = SupportScreens.topicsByRole;
                    this.f$0.setValue(it6);
                }
                return Unit.INSTANCE;
            case 7:
                String it7 = (String) obj;
                o3.k_2.e(it7, "it");
                Object obj7 = SupportScreens.topicsByRole;
                this.f$0.setValue(it7);
                return Unit.INSTANCE;
            case 8:
                String it8 = (String) obj;
                o3.k_2.e(it8, "it");
                Object obj8 = SupportScreens.topicsByRole;
                this.f$0.setValue(it8);
                return Unit.INSTANCE;
            case 9:
                String it9 = (String) obj;
                o3.k_2.e(it9, "it");
                if (it9.length() <= 500) {
                    this.f$0.setValue(it9);
                }
                return Unit.INSTANCE;
            case 10:
                String it10 = (String) obj;
                o3.k_2.e(it10, "it");
                this.f$0.setValue(it10);
                return Unit.INSTANCE;
            case 11:
                String it11 = (String) obj;
                o3.k_2.e(it11, "it");
                this.f$0.setValue(it11);
                return Unit.INSTANCE;
            case 12:
                String it12 = (String) obj;
                o3.k_2.e(it12, "it");
                this.f$0.setValue(it12);
                return Unit.INSTANCE;
            case 13:
                String it13 = (String) obj;
                o3.k_2.e(it13, "it");
                if (it13.length() <= 80) {
                    Object obj9 = SafetyScreens.REPORT_REASONS;
                    this.f$0.setValue(it13);
                }
                return Unit.INSTANCE;
            case 14:
                String it14 = (String) obj;
                o3.k_2.e(it14, "it");
                // Case 14 has the tightest cap: 24 characters.
                if (it14.length() <= 24) {
                    Object obj10 = SafetyScreens.REPORT_REASONS;
                    this.f$0.setValue(it14);
                }
                return Unit.INSTANCE;
            case 15:
                String it15 = (String) obj;
                o3.k_2.e(it15, "it");
                if (it15.length() <= 120) {
                    Object obj11 = SafetyScreens.REPORT_REASONS;
                    this.f$0.setValue(it15);
                }
                return Unit.INSTANCE;
            case 16:
                String it16 = (String) obj;
                o3.k_2.e(it16, "it");
                Object obj12 = SafetyScreens.REPORT_REASONS;
                this.f$0.setValue(it16);
                return Unit.INSTANCE;
            case 17:
                String it17 = (String) obj;
                o3.k_2.e(it17, "it");
                if (it17.length() <= 300) {
                    Object obj13 = SafetyScreens.REPORT_REASONS;
                    this.f$0.setValue(it17);
                }
                return Unit.INSTANCE;
            case 18:
                String it18 = (String) obj;
                o3.k_2.e(it18, "it");
                ((Function1) this.f$0.getValue()).invoke(it18);
                return Unit.INSTANCE;
            case 19:
                String it19 = (String) obj;
                o3.k_2.e(it19, "it");
                this.f$0.setValue(it19);
                return Unit.INSTANCE;
            case 20:
                String it20 = (String) obj;
                o3.k_2.e(it20, "it");
                w3.h_2 pattern = Defaults.PATTERN;
                this.f$0.setValue(it20);
                return Unit.INSTANCE;
            case 21:
                String it21 = (String) obj;
                o3.k_2.e(it21, "it");
                w3.h_2 pattern2 = Defaults.PATTERN;
                this.f$0.setValue(it21);
                return Unit.INSTANCE;
            case 22:
                String it22 = (String) obj;
                o3.k_2.e(it22, "it");
                if (it22.length() <= 140) {
                    w3.h_2 pattern3 = Defaults.PATTERN;
                    this.f$0.setValue(it22);
                }
                return Unit.INSTANCE;
            case 23:
                String it23 = (String) obj;
                o3.k_2.e(it23, "it");
                // Locale.ROOT keeps the result the same on every device locale; ab12 becomes AB12,
                // and no length cap applies.
                String upperCase = it23.toUpperCase(Locale.ROOT);
                o3.k_2.d(upperCase, "toUpperCase(...)");
                w3.h_2 pattern4 = Defaults.PATTERN;
                this.f$0.setValue(upperCase);
                return Unit.INSTANCE;
            case 24:
                String screen = (String) obj;
                o3.k_2.e(screen, "screen");
                Object obj14 = SupportScreens.topicsByRole;
                // maps a screen name to its short key; unknown screens leave the state unchanged
                String str = (String) b3.A_2.C0(new a3.j_2[]{new a3.j_2("TRIPS", "trips"), new a3.j_2("PROMOTIONS", "promos"), new a3.j_2("PAYMENT_METHODS", "pay"), new a3.j_2("INBOX", "inbox"), new a3.j_2("SUPPORT", "support"), new a3.j_2("ACCOUNT", "account"), new a3.j_2("EARNINGS", "earnings"), new a3.j_2("CREDIT", "credit"), new a3.j_2("WALLET", "wallet"), new a3.j_2("PAYOUTS", "payouts"), new a3.j_2("VEHICLES", "vehicles"), new a3.j_2("DOCUMENTS", "documents")}).get(screen);
                // Example: ACCOUNT stores account, and PAYMENT_METHODS stores pay.
                if (str != null) {
                    this.f$0.setValue(str);
                }
                return Unit.INSTANCE;
            case 25:
                Boolean checked = (Boolean) obj;
                checked.getClass();
                // Case 25 builds a new a3.j_2 from checked and the current value's e field; case
                // 26 keeps field d and replaces the other, so the state must already hold an
                // a3.j_2.
                this.f$0.setValue(new a3.j_2(checked, ((a3.j_2) this.f$0.getValue()).e));
                return Unit.INSTANCE;
            case 26:
                Boolean checked2 = (Boolean) obj;
                checked2.getClass();
                this.f$0.setValue(new a3.j_2(((a3.j_2) this.f$0.getValue()).d, checked2));
                return Unit.INSTANCE;
            case 27:
                String it24 = (String) obj;
                o3.k_2.e(it24, "it");
                this.f$0.setValue(it24);
                return Unit.INSTANCE;
            case 28:
                String it25 = (String) obj;
                o3.k_2.e(it25, "it");
                // keep only the digits
                StringBuilder sb = new StringBuilder();
                // Example: a1-b2 3 gives 123, which is then passed with 4 to w3.j_2.B0 before
                // being stored.
                for (int index = 0; index < it25.length(); index++) {
                    char charAt = it25.charAt(index);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                o3.k_2.d(sb2, "toString(...)");
                this.f$0.setValue(w3.j_2.B0(4, sb2));
                return Unit.INSTANCE;
            // Any id over 28 stores the string unchanged.
            default:
                String it26 = (String) obj;
                o3.k_2.e(it26, "it");
                this.f$0.setValue(it26);
                return Unit.INSTANCE;
        }
    }
}
