// ui.DialogWrapper: the full-screen popup's window: a ComponentDialog over the anchor view's window holding a ComposeView (dialogLayout).
package ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

class DialogWrapper(view: View, focusable: Boolean, private val onDismissRequest: () -> Unit) :
    ComponentDialog(view.context) {
    val dialogLayout: ComposeView = ComposeView(context)

    init {
        val window = window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A popup that is not focusable leaves the keyboard and key events to the window below.
        if (!focusable) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialogLayout.setViewTreeLifecycleOwner(view.findViewTreeLifecycleOwner())
        dialogLayout.setViewTreeSavedStateRegistryOwner(view.findViewTreeSavedStateRegistryOwner())
        setContentView(dialogLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setCanceledOnTouchOutside(false)
        // Back and outside requests go to the caller, which decides whether to dismiss.
        setCancelable(false)
        onBackPressedDispatcher.addCallback(this) { onDismissRequest() }
    }
}
