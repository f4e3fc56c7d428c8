package app.safety;

/**
 * A ready-made text the driver can pick (ActionRunner kind 6 puts its text into the draft being
 * written). Written from that caller, which reads only the text.
 */
public final class TextOption {
    public final String text;

    public TextOption(String text) {
        this.text = text;
    }
}
