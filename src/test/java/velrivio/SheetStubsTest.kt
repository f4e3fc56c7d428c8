package velrivio

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presets.AnimationPresets

/** The stand-ins velrivio's files read: the thumb's pressed state and material3's elevation specs. */
class SheetStubsTest {
    @Test
    fun aPressMakesTheThumbPressedUntilItsRelease() {
        val state = SheetOffsetState(MutableInteractionSource())
        assertTrue(state.usePrimarySpec)
        val press = PressInteraction.Press(Offset.Zero)
        state.onInteraction(null, press)
        assertFalse(state.usePrimarySpec)
        state.onInteraction(press, PressInteraction.Release(press))
        assertTrue(state.usePrimarySpec)
    }

    @Test
    fun theElevationSpecsDiffer() {
        assertNotEquals(AnimationPresets.Primary, AnimationPresets.Secondary)
        assertNotEquals(AnimationPresets.Secondary, AnimationPresets.Tertiary)
    }
}
