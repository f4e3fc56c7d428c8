package app.safety;

/** Restart lambda of SupportScreens.SupportRouter under the name it builds (one kind per page): ItemsBlockLambda does the work. */
public final class RouterRestart extends ItemsBlockLambda {
    public RouterRestart(n3.a_2 onClose, n3.a_2 onSafety, java.util.List topics, String startPage, int changed, int defaults, int kind) {
        super(onClose, onSafety, topics, startPage, changed, defaults, kind);
    }
}
