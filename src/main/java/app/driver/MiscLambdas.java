/*
 * Stateless single-argument functions grouped in one class and chosen by the index fixed at
 * construction; no state is shared between cases. They cover day-count labels, service-name
 * translation, several C0.j_2 callbacks, a builder for JSON element descriptors, key:value text,
 * and a type filter on e3.g_2 elements. Any index above 14, or a negative one, reaches the default
 * case.
 */
package app.driver;

import kotlinx.serialization.json.JsonElement;
import app.actions.ValueSupplier;
import app.i18n.LocaleFormatter;
import app.offer.ui.OfferUiUtils;

import java.util.Locale;
import java.util.Map;

public final class MiscLambdas implements n3.c_2 {
    public final int index;

    public MiscLambdas(int i) {
        index = i;
    }

    @Override
    public final Object g(Object obj) {
        switch (index) {
            case 0:
                {
                    // Example: 1 gives driver.today, 3 gives earn.days with n = 3, and 0 also goes
                    // to earn.days. A null argument throws NullPointerException on intValue.
                    Integer days = (Integer) obj;
                    return days.intValue() == 1 ? OfferUiUtils.localizedString("driver.today")
                            : OfferUiUtils.localizedString("earn.days", new a3.j_2("n", days));
                }
            case 1:
                {
                    String str = (String) obj;
                    o3.k_2.e(str, "it");
                    // Lowercasing with Locale.ROOT keeps the lookup key the same under every
                    // device locale. The unchanged string is passed as the third argument.
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    o3.k_2.d(lowerCase, "toLowerCase(...)");
                    return LocaleFormatter.translateOrHumanize("service", lowerCase, str, 8);
                }
            case 2:
                {
                    C0.j_2 semantics = (C0.j_2) obj;
                    o3.k_2.e(semantics, "$this$semantics");
                    // Cases 2, 8 and 11 run this same body. Cases 6, 10 and 12 share another body
                    // that calls C0.t_2.f with 0.
                    C0.t_2.d(semantics);
                    return a3.z_2.a;
                }
            case 3:
                // Only checks the receiver; nothing else happens.
                o3.k_2.e((C0.j_2) obj, "$this$clearAndSetSemantics");
                return a3.z_2.a;
            case 4:
                {
                    // Only casts the argument: a value of another type throws ClassCastException,
                    // and any c0.c_2 value is ignored.
                    c0.c_2 value = (c0.c_2) obj;
                    return a3.z_2.a;
                }
            case 5:
                {
                    UploadChunk uploadChunk = (UploadChunk) obj;
                    o3.k_2.e(uploadChunk, "it");
                    return uploadChunk.sha256;
                }
            case 6:
                {
                    C0.j_2 semantics = (C0.j_2) obj;
                    o3.k_2.e(semantics, "$this$semantics");
                    C0.t_2.f(semantics, 0);
                    return a3.z_2.a;
                }
            case 7:
                {
                    String str = (String) obj;
                    // Null becomes an empty string; any other string is returned as is.
                    return str == null ? "" : str;
                }
            case 8:
                {
                    C0.j_2 semantics = (C0.j_2) obj;
                    o3.k_2.e(semantics, "$this$semantics");
                    C0.t_2.d(semantics);
                    return a3.z_2.a;
                }
            case 9:
                {
                    ((Boolean) obj).getClass();
                    return a3.z_2.a;
                }
            case 10:
                {
                    C0.j_2 semantics = (C0.j_2) obj;
                    o3.k_2.e(semantics, "$this$semantics");
                    C0.t_2.f(semantics, 0);
                    return a3.z_2.a;
                }
            case 11:
                {
                    C0.j_2 semantics = (C0.j_2) obj;
                    o3.k_2.e(semantics, "$this$semantics");
                    C0.t_2.d(semantics);
                    return a3.z_2.a;
                }
            case 12:
                {
                    C0.j_2 semantics = (C0.j_2) obj;
                    o3.k_2.e(semantics, "$this$semantics");
                    C0.t_2.f(semantics, 0);
                    return a3.z_2.a;
                }
            case 13:
                {
                    J3.a_2 builder = (J3.a_2) obj;
                    o3.k_2.e(builder, "$this$buildSerialDescriptor");
                    // Registers the five JSON element kinds in this order. kotlinx serialization
                    // numbers descriptor elements in the order they are added, so reordering them
                    // changes their indexes. Each kind gets a ValueSupplier, numbered 14 to 18,
                    // wrapped in M3.n_2.
                    ValueSupplier primitive = new ValueSupplier(14);
                    J3.a_2.a(builder, "JsonPrimitive", new M3.n_2(primitive));
                    ValueSupplier jsonNull = new ValueSupplier(15);
                    J3.a_2.a(builder, "JsonNull", new M3.n_2(jsonNull));
                    ValueSupplier literal = new ValueSupplier(16);
                    J3.a_2.a(builder, "JsonLiteral", new M3.n_2(literal));
                    ValueSupplier object = new ValueSupplier(17);
                    J3.a_2.a(builder, "JsonObject", new M3.n_2(object));
                    ValueSupplier array = new ValueSupplier(18);
                    J3.a_2.a(builder, "JsonArray", new M3.n_2(array));
                    return a3.z_2.a;
                }
            case 14:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    o3.k_2.e(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // The result is the key as written by N3.p_2.a, then a colon, then the value's
                    // toString.
                    N3.p_2.a(sb, key);
                    String string = sb.append(':').append(value).toString();
                    o3.k_2.d(string, "toString(...)");
                    return string;
                }
            default:
                {
                    e3.g_2 element = (e3.g_2) obj;
                    // Returns the element only when it is a z3.q_2, and null otherwise, including
                    // for a null argument.
                    return element instanceof z3.q_2 ? (z3.q_2) element : null;
                }
        }
    }
}
