// layout.SpacedArrangement is a readable name of foundation-layout's Arrangement.spacedBy result (Arrangement.HorizontalOrVertical, SpacedAligned): the real interface, as layout.HorizontalOrVertical; v.f_2 is one.
package layout;

public interface SpacedArrangement extends HorizontalOrVertical {
}
