// H.x_2 stands for the ripple's alpha provider, a () -> androidx.compose.material.ripple.RippleAlpha: it is that function type.
package H;

public interface x_2 extends kotlin.jvm.functions.Function0<androidx.compose.material.ripple.RippleAlpha> {
}
