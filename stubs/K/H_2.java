// K.H_2 stands for androidx.compose.runtime.DisposableEffectScope, the receiver of a DisposableEffect block. The real class is final, so this is a plain class: whatever runs such a block (the composer's DisposableEffect) hands it one.
package K;

public class H_2 {
}
