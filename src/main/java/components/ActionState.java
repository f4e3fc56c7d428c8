package components;

/**
 * A screen's request action as SupportScreens types it (ComponentsKt.rememberAction): the app's one
 * class for it is app.map.SafetyReportViewModel (what the screens it is handed to cast it back to).
 */
public interface ActionState {
}
