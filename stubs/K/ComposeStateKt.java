// K.ComposeStateKt is a readable name of androidx.compose.runtime's SnapshotStateKt and Updater (runtime.ComposeStateKt: mutableStateOf, updateChangedFlags, set / setNodeValue).
package K;

public final class ComposeStateKt extends runtime.ComposeStateKt {
    private ComposeStateKt() {
    }
}
