// kotlinx.coroutines.flow.Flow (readable name in package C3).
package C3

interface Flow : kotlinx.coroutines.flow.Flow<Any?>
