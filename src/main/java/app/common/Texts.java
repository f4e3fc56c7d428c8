package app.common;

/** The outlined string concatenation under the name ResultMapper imports (concat joins its parts). */
public final class Texts {
    private Texts() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
