// app.flows.l_2 stands for androidx.compose.foundation.interaction.PressInteraction.Press (a final class): it holds the real one (equal when the press is).
package app.flows;

import androidx.compose.foundation.interaction.PressInteraction;

public final class l_2 extends n_2 {
    public l_2(PressInteraction.Press press) {
        super(press);
    }
}
