// N3.o_2 stands for kotlinx.serialization.json.internal.StringJsonLexer (h = read the whole text as a long)
package N3;

import kotlinx.serialization.json.JsonElementKt;

public final class o_2 {
    private final String source;

    public o_2(String source) {
        this.source = source;
    }

    public long h() {
        Long value = JsonElementKt.getLongOrNull(JsonElementKt.JsonPrimitive(source));
        if (value == null) throw new c_2("Expected a long, got '" + source + "'");
        return value;
    }
}
