// layout.HorizontalArrangement is a readable name of foundation-layout's Arrangement.Horizontal: the real interface (v.J_2, every shortened horizontal arrangement, is one).
package layout;

public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
