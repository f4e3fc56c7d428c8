// strings.StringParser: kotlin.text.StringsKt under another readable name (MediaPicker's startsWith); text.StringsKt, which it extends, serves.
package strings;

public final class StringParser extends text.StringsKt {
    private StringParser() {}
}
