// u.d_2 and u.e_2 stand for foundation's FocusInteraction.Focus and FocusInteraction.Unfocus (typealiases of the real classes).
package u

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus

typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
