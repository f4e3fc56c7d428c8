package app.safety;

/**
 * An extra page of the support menu (SupportScreens.SupportRouter's topics, MainScreen's menu rows): its route, the
 * row's icon and label, and the page's content, drawn with the back callback, the composer and the changed flags.
 */
public final class MenuEntry {
    public final String route;
    public final String icon;
    public final String label;
    public final n3.f_2 content;

    public MenuEntry(String route, String icon, String label, n3.f_2 content) {
        this.route = route;
        this.icon = icon;
        this.label = label;
        this.content = content;
    }
}
