// G.B_2 stands for material-ripple's RippleContainer (internal): the view group holding the ripple host views of a view (a: its host view for a ripple instance; static a: the view's container, made on first use).
package G

import android.content.Context
import android.view.ViewGroup

class B_2(context: Context) : ViewGroup(context) {
    private val hosts = HashMap<a_2, u_2>()

    /** getRippleHostView: the host view drawing [instance]'s ripples, made and added on first use. */
    fun a(instance: a_2): u_2 = hosts.getOrPut(instance) { u_2(context).also { addView(it) } }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) getChildAt(i).layout(0, 0, r - l, b - t)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)

    companion object {
        /** The ripple container of [view]: its existing one, else a new one added to it. */
        @JvmStatic
        fun a(view: ViewGroup): B_2 {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child is B_2) return child
            }
            return B_2(view.context).also { view.addView(it) }
        }
    }
}
