// app.flows.k_2 stands for androidx.compose.foundation.interaction.PressInteraction.Cancel (a: the press it ends): it holds the real one.
package app.flows;

import androidx.compose.foundation.interaction.PressInteraction;

public final class k_2 extends n_2 {
    /** press */
    public final l_2 a;

    public k_2(PressInteraction.Cancel cancel) {
        super(cancel);
        this.a = new l_2(cancel.getPress());
    }
}
