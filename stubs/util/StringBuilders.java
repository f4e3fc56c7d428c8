// Stands for an outlined string concatenation: `join(builder, first, second)` appends both and returns the text.
package util;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String join(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
