// K.G_2 stands for androidx.compose.runtime.DisposableEffectResult (`dispose`): it is the real interface.
package K;

public interface G_2 extends androidx.compose.runtime.DisposableEffectResult {
}
