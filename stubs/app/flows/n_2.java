// app.flows.n_2 stands for androidx.compose.foundation.interaction.Interaction as the compiled ripple node reads it; real the library's interaction (app.flows.l_2, m_2, k_2: PressInteraction.Press, Release, Cancel).
package app.flows;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

public class n_2 {
    public final Interaction real;

    protected n_2(Interaction real) {
        this.real = real;
    }

    /** The interaction under its shortened name (a press, its release or cancel, else this class). */
    public static n_2 of(Interaction interaction) {
        if (interaction instanceof PressInteraction.Press) {
            return new l_2((PressInteraction.Press) interaction);
        }
        if (interaction instanceof PressInteraction.Release) {
            return new m_2((PressInteraction.Release) interaction);
        }
        if (interaction instanceof PressInteraction.Cancel) {
            return new k_2((PressInteraction.Cancel) interaction);
        }
        return new n_2(interaction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
