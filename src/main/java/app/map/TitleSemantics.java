/*
 * A one-argument function whose behaviour is chosen by kind. Kinds 0 and 2 set text as the
 * semantics description. Kind 1 sets a translated chat title with text as the name, and the
 * default kind sets a combined offer description. Kind 3 instead formats a Long receiver with text
 * through LocaleFormatter, and is the only branch that returns something other than Unit.
 */
package app.map;

import app.i18n.LocaleFormatter;
import app.offer.ui.OfferUiUtils;

public final class TitleSemantics implements n3.c_2 {
    public final int kind;
    public final String text;

    public TitleSemantics(String text, int i) {
        this.kind = i;
        this.text = text;
    }

    @Override
    public final Object g(Object receiver) {
        kotlin.Unit unit = a3.z_2.a;
        String text = this.text;
        switch (this.kind) {
            case 0: {
                C0.j_2 semantics = (C0.j_2) receiver;
                o3.k_2.e(semantics, "$this$semantics");
                C0.t_2.e(semantics, text);
                return unit;
            }
            case 1: {
                C0.j_2 semantics = (C0.j_2) receiver;
                o3.k_2.e(semantics, "$this$semantics");
                // For example, text "X" yields the chat.title translation with name set to "X",
                // stored under the C0.r_2.d key.
                String s = OfferUiUtils.translate("chat.title", new a3.j_2("name", text));
                u3.d_2[] a = C0.t_2.a;
                C0.u_2 key = C0.r_2.d;
                u3.d_2 property = C0.t_2.a[2];
                key.a(semantics, s);
                return unit;
            }
            case 2: {
                C0.j_2 semantics = (C0.j_2) receiver;
                o3.k_2.e(semantics, "$this$semantics");
                C0.t_2.e(semantics, text);
                return unit;
            }
            case 3: {
                Long l = (Long) receiver;
                l.longValue();
                // Here the receiver is a Long rather than a semantics receiver, and text is the
                // second argument to format.
                return LocaleFormatter.INSTANCE.format(l, text);
            }
            default: {
                C0.j_2 semantics = (C0.j_2) receiver;
                o3.k_2.e(semantics, "$this$semantics");
                // Joins the offer.title translation, ". ", the offer.net translation, a space and
                // text; for example, text "12" ends the description with " 12".
                String s3 = OfferUiUtils.translate("offer.title") + ". " + OfferUiUtils.translate("offer.net") + " " + text;
                u3.d_2[] vs = C0.t_2.a;
                C0.u_2 key = C0.r_2.d;
                u3.d_2 property = C0.t_2.a[2];
                key.a(semantics, s3);
                return unit;
            }
        }
    }
}
