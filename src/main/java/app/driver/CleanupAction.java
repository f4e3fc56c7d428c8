package app.driver;

import app.map.SafetyReportViewModel;
import app.safety.DelegateAction;

/**
 * The finish screen's send callbacks (kind 3: complete the trip, kind 4: ask the rider), as the
 * n3 function its callers cast it to. Every kind sends the view model's request, as
 * {@link DelegateAction} does, which does the work.
 */
public final class CleanupAction implements n3.a_2 {
    public final DelegateAction action;

    public CleanupAction(SafetyReportViewModel target, int kind) {
        this.action = new DelegateAction(target, kind);
    }

    @Override
    public final Object a() {
        return this.action.invoke();
    }
}
