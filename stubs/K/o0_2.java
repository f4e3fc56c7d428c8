// K.o0_2 stands for androidx.compose.runtime.MutableState under a second shortened name (LabelledContinuation's fields, ResultMapper's payload): it extends K.a0_2, the real interface; getE() is the state itself.
package K;

public interface o0_2 extends a0_2 {
    /** The state read as its own last known value (ActionCollector's fallback when a reload fails). */
    default a0_2 getE() {
        return this;
    }
}
