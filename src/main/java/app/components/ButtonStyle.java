package app.components;

/** app.map.ButtonStyle's values under the name ScreenContent imports (ActionButton takes an app.map.ButtonStyle). */
public final class ButtonStyle {
    public static final app.map.ButtonStyle PRIMARY = app.map.ButtonStyle.PRIMARY;
    public static final app.map.ButtonStyle SECONDARY = app.map.ButtonStyle.SECONDARY;
    public static final app.map.ButtonStyle DANGER = app.map.ButtonStyle.DANGER;
    public static final app.map.ButtonStyle GHOST = app.map.ButtonStyle.GHOST;
    public static final app.map.ButtonStyle SOS = app.map.ButtonStyle.SOS;

    private ButtonStyle() {
    }
}
