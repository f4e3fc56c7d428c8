// K.o0_2 stands for androidx.compose.runtime.MutableState under a second shortened name (LabelledContinuation's fields, ResultMapper's payload): it extends K.a0_2, the real interface.
package K;

public interface o0_2 extends a0_2 {
}
