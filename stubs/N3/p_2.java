// N3.p_2 stands for kotlinx.serialization.json.internal.StringOpsKt (`a(sb, value)` = printQuoted: the text in JSON quotes, escaped); JsonPrimitive's own quoting (JsonLiteral.toString) does the work.
package N3;

import kotlinx.serialization.json.JsonElementKt;

public final class p_2 {
    private p_2() {
    }

    public static void a(StringBuilder sb, String value) {
        sb.append(JsonElementKt.JsonPrimitive(value).toString());
    }
}
