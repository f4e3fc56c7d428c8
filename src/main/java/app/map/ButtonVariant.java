package app.map;

/** ButtonStyle's values under the name some screens give a button's kind (AppButton takes a ButtonStyle). */
public final class ButtonVariant {
    public static final ButtonStyle PRIMARY = ButtonStyle.PRIMARY;
    public static final ButtonStyle SECONDARY = ButtonStyle.SECONDARY;
    public static final ButtonStyle DANGER = ButtonStyle.DANGER;
    public static final ButtonStyle GHOST = ButtonStyle.GHOST;
    public static final ButtonStyle SOS = ButtonStyle.SOS;

    private ButtonVariant() {
    }
}
