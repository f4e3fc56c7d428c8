// viewtag.ViewTagHolder: customview-poolingcontainer's PoolingContainerListenerHolder (private there): the per-view holder kept in a view tag.
package viewtag

import androidx.customview.poolingcontainer.PoolingContainerListener

class ViewTagHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) { listeners.add(listener) }

    fun removeListener(listener: PoolingContainerListener) { listeners.remove(listener) }

    /** Tells the listeners, last added first, that the view leaves its pooling container. */
    fun onRelease() {
        for (i in listeners.indices.reversed()) listeners[i].onRelease()
    }
}
