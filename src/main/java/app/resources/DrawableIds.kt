// app.actions.ResourceIds' drawable lookup under another readable name (find = getDrawableId: 0 when there is none).
package app.resources

import android.content.Context
import app.actions.ResourceIds

object DrawableIds {
    fun find(context: Context, name: String): Int = ResourceIds.getDrawableId(context, name)
}
