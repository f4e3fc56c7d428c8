// kotlinx.coroutines.CancellationException under a second name: thrown to leave a collect that never ends by itself (java.util.concurrent.CancellationException does the work).
package ui.cache

class CancellationException2 : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed")
