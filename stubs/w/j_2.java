// w.j_2 stands for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider: the real interface.
package w;

public interface j_2 extends androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider {
}
