/*
 * Holds one labelled job together with two observable states: a status that starts as "wait" and a
 * message that starts empty.
 */
package app.safety;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import internal.Intrinsics;
import runtime.EqualityPolicy;
import runtime.ComposeStateKt;
import runtime.ObservableState;

public final class LabelState {
    public final String label;
    public final SuspendLambda job;
    public final ObservableState status;
    public final ObservableState message;

    public LabelState(String label, Function1 job) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.job = (SuspendLambda) job;
        // Both states use the structural policy, so writing a value equal to the current one does
        // not count as a change.
        EqualityPolicy equalityPolicy = EqualityPolicy.STRUCTURAL;
        this.status = ComposeStateKt.mutableState("wait", equalityPolicy);
        this.message = ComposeStateKt.mutableState("", equalityPolicy);
    }
}
