// app.flows.m_2 stands for androidx.compose.foundation.interaction.PressInteraction.Release (a: the press it ends): it holds the real one.
package app.flows;

import androidx.compose.foundation.interaction.PressInteraction;

public final class m_2 extends n_2 {
    /** press */
    public final l_2 a;

    public m_2(PressInteraction.Release release) {
        super(release);
        this.a = new l_2(release.getPress());
    }
}
