// app.compose.Counter: androidx.compose.runtime.MutableIntState under the readable name ChatStore's unread count carries (get/set/update for ChatMessageCollector and LifecycleEffectHandler; K.f0_2, which it extends, for ChatUiKt); the real MutableIntState does the work.
package app.compose

import androidx.compose.runtime.MutableIntState

class Counter(real: MutableIntState) : K.f0_2(real), MutableIntState by real {
    fun get(): Int = real.intValue

    fun set(value: Int) {
        real.intValue = value
    }

    fun update(value: Int) {
        real.intValue = value
    }
}
