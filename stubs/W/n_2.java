// W.n_2 stands for androidx.compose.ui.Modifier.Node: it is that class (w0 shouldAutoInvalidate, z0 onAttach, v0 its coroutine scope as z3.u_2).
package W;

public abstract class n_2 extends androidx.compose.ui.Modifier.Node {
    /** getShouldAutoInvalidate() */
    public boolean w0() {
        return super.getShouldAutoInvalidate();
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return w0();
    }

    /** onAttach() */
    public void z0() {
    }

    @Override
    public void onAttach() {
        z0();
    }

    /** getCoroutineScope() */
    public final z3.u_2 v0() {
        return new z3.ScopeView(getCoroutineScope());
    }
}
