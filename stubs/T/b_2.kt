// T.b_2 stands for androidx.compose.runtime.saveable.SaveableHolder (g the value, h the inputs): it registers the value with the registry under its key while remembered, saved through the saver.
package T

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class b_2(
    private var saver: D.w_2,
    private var registry: k_2?,
    private var key: String,
    @JvmField var g: Any?,
    @JvmField var h: Array<Any?>,
) : RememberObserver, SaverScope {
    private var entry: SaveableStateRegistry.Entry? = null

    /** The values of a later composition; a new registry or key moves the registration. */
    fun update(saver: D.w_2, registry: k_2?, key: String, value: Any?, inputs: Array<Any?>) {
        var reregister = false
        if (this.registry !== registry) {
            this.registry = registry
            reregister = true
        }
        if (this.key != key) {
            this.key = key
            reregister = true
        }
        this.saver = saver
        this.g = value
        this.h = inputs
        if (entry != null && reregister) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        val current = registry ?: return
        entry = current.registerProvider(key) { with(saver) { save(g) } }
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    override fun onRemembered() {
        register()
    }

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}
