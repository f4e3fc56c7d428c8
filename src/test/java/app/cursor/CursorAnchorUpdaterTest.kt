package app.cursor

import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/** An input method that takes this view as its active one and keeps the last anchor it was sent. */
@Implements(InputMethodManager::class)
class ActiveInputMethod : ShadowInputMethodManager() {
    @Implementation
    override fun isActive(view: View): Boolean = true

    @Implementation
    fun updateCursorAnchorInfo(view: View, info: CursorAnchorInfo) {
        sent = info
    }

    companion object {
        var sent: CursorAnchorInfo? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ActiveInputMethod::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CursorAnchorUpdaterTest {
    @Test
    fun sendsSelectionComposingTextAndItsCharacterBoundsThroughTheMapping() {
        val context = RuntimeEnvironment.getApplication()
        val layout = TextMeasurer(createFontFamilyResolver(context), Density(1f), LayoutDirection.Ltr)
            .measure("hello", TextStyle(fontSize = 10.sp))
        val updater = CursorAnchorUpdater(PeerStateMap(), RemoteStore(View(context)))
        updater.textFieldValue = K0.A_2(TextFieldValue("hello", TextRange(2), composition = TextRange(1, 3)))
        updater.offsetMapping = K0.t_2.of(OffsetMapping.Identity)
        updater.textLayout = E0.H_2(layout)
        // The clip ends halfway through "l" (offset 2): "e" is inside it, "l" only partly.
        val cut = layout.getBoundingBox(2).let { it.left + it.width / 2 }
        updater.clipRect = c0.d_2.of(Rect(0f, 0f, cut, 1000f))
        updater.cursorRect = c0.d_2.of(Rect(0f, 0f, 1000f, 1000f))
        updater.showInsertionMarker = true
        updater.showComposing = true
        updater.pendingUpdate = true
        ActiveInputMethod.sent = null

        assertTrue(cut > layout.getBoundingBox(2).left)
        updater.updateCursorAnchorInfo2()

        val info = ActiveInputMethod.sent!!
        assertEquals(2, info.selectionStart)
        assertEquals(2, info.selectionEnd)
        assertEquals(1, info.composingTextStart)
        assertEquals("el", info.composingText.toString())
        // Only the composing characters get bounds, flagged by how much of each the clip shows.
        assertEquals(layout.getBoundingBox(1).right, info.getCharacterBounds(1).right)
        assertEquals(CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION, info.getCharacterBoundsFlags(1))
        assertEquals(CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION,
            info.getCharacterBoundsFlags(2))
        assertNull(info.getCharacterBounds(0))
        assertEquals(CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION, info.insertionMarkerFlags)
        assertFalse(updater.pendingUpdate)
    }
}
