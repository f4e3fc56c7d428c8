// app.compose.MutableState: androidx.compose.runtime.MutableState under the readable name ServerSyncCoroutine types its state with; it is that interface, and K.a0_2 (what the screens hold) is one.
package app.compose;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
