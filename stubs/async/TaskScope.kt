// async.TaskScope stands for kotlinx.coroutines.internal.ContextScope under a readable name: it is E3.c_2 (a CoroutineScope holding its context).
package async

import kotlin.coroutines.CoroutineContext

class TaskScope(coroutineContext: CoroutineContext) : E3.c_2(coroutineContext)
