// layout.HorizontalOrVertical is a readable name of foundation-layout's Arrangement.HorizontalOrVertical (what spacedBy gives): the real interface, and a layout.Horizontal; v.f_2 is one.
package layout;

public interface HorizontalOrVertical extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, Horizontal {
}
