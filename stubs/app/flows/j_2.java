// app.flows.j_2 stands for androidx.compose.foundation.interaction.InteractionSource: it is that interface.
package app.flows;

public interface j_2 extends androidx.compose.foundation.interaction.InteractionSource {
}
