// kotlinx.coroutines.CoroutineScope under another readable name (MediaPicker's): a z3.u_2; z3.CoroutineScope is one.
package coroutines

interface CoroutineScope : z3.u_2
