package app.actions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaLoaderTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun decodesThePhotoWhenCalledAsAKotlinFunction() {
        val file = tmp.newFile("photo.png")
        file.outputStream().use { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The Java lambda class is handed around as a Kotlin function; kind 0 decodes with the options given.
        @Suppress("UNCHECKED_CAST")
        val decode = MediaLoader(file, 0) as (Any?) -> Any?
        val options = BitmapFactory.Options()
        val bitmap = decode(options) as Bitmap
        assertEquals(3, bitmap.width)
        assertEquals(2, bitmap.height)
    }
}
