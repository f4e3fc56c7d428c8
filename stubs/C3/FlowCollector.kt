// kotlinx.coroutines.flow.FlowCollector (readable name in package C3).
package C3

interface FlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
