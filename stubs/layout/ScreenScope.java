// layout.ScreenScope is a readable name of foundation-layout's ColumnScope as the content of a Screen or CardBox receives it: the real interface.
package layout;

public interface ScreenScope extends androidx.compose.foundation.layout.ColumnScope {
}
