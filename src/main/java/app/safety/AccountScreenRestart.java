package app.safety;

/** Restart lambda of SupportScreens.AccountScreen under the name it builds (kinds 0 to 3): RenderBlockLambda's modes 0 to 3 do the work. */
public final class AccountScreenRestart extends RenderBlockLambda {
    public AccountScreenRestart(n3.a_2 onClose, int changed, int kind) {
        super(onClose, changed, kind);
    }
}
