package app.map;

import app.driver.DriverRequest;
import async.TaskScope;
import runtime.ComposeStateKt;
import runtime.EqualityPolicy;
import runtime.ObservableState;
import tasks.Launcher;

public final class SafetyReportViewModel implements components.ActionState {
    public final ObservableState error;
    public final DriverRequest repository;
    public final TaskScope scope;
    public final ObservableState sending;

    public SafetyReportViewModel(TaskScope scope, DriverRequest repository) {
        this.scope = scope;
        this.repository = repository;
        // sending starts false and error starts null; the modal's send button reads isSending.
        this.sending = ComposeStateKt.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
        this.error = ComposeStateKt.mutableStateOf(null, EqualityPolicy.STRUCTURAL);
    }

    public final boolean isSending() {
        return ((Boolean) this.sending.getValue()).booleanValue();
    }

    public final Throwable getError() {
        return (Throwable) this.error.getValue();
    }

    /**
     * Does nothing while a send is running. The flag is raised and the previous error cleared
     * before launching, so the busy state shows without the old error.
     */
    public final void send() {
        if (isSending()) {
            return;
        }
        setSending(true);
        this.error.setValue(null);
        Launcher.launch(this.scope, null, new SendLambda(this, null), 3);
    }

    /** getError(), under the name the Kotlin screens (app/ui) call it by. */
    public final Throwable error() {
        return getError();
    }

    /** isSending(), under the name the Kotlin screens (app/ui) call it by. */
    public final boolean isBusy() {
        return isSending();
    }

    /** send(), under the name the confirming actions (SelectionAction, ActionCallback) call it by. */
    public final void close() {
        send();
    }

    /** isSending(), under the name the support form calls it by. */
    public final boolean isLoading() {
        return isSending();
    }

    public final void setSending(boolean z) {
        this.sending.setValue(Boolean.valueOf(z));
    }
}
