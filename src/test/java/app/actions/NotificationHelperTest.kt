package app.actions

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import app.i18n.LocaleFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {
    private lateinit var app: Application
    private lateinit var manager: NotificationManager

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        manager = app.getSystemService(NotificationManager::class.java)!!
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        NotificationHelper.recentNotifications.clear()
    }

    @After
    fun tearDown() {
        LocaleFormatter.enMessages = emptyMap()
    }

    private fun posted(tag: String): Notification? = shadowOf(manager).getNotification(tag, 1)

    @Test
    fun offerIsPostedOnTheOfferChannelWithItsSummaryAndActions() {
        LocaleFormatter.enMessages = mapOf("native.offer.net" to "{amount} net", "native.offer.pickup" to "{min} min")
        NotificationHelper.INSTANCE.showNotification(
            app, "m1", "New offer", "plain", 5,
            mapOf("template" to "dispatch.offer", "offer_id" to "42", "net" to "\$12", "pickup_minutes" to "7.9"),
        )
        val n = posted("offer:42")!!
        // The template picks the offer channel whatever the priority; minutes are truncated.
        assertEquals("offer_v2", n.channelId)
        assertEquals("\$12 net \u00b7 7 min", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(2, n.actions.size)
        assertTrue(n.flags and Notification.FLAG_AUTO_CANCEL != 0)
    }

    @Test
    fun priorityPicksTheChannelAndCategory() {
        NotificationHelper.INSTANCE.showNotification(app, "a", "t", "body", 0, mapOf<String, String>())
        NotificationHelper.INSTANCE.showNotification(app, "b", "t", "body", 9, mapOf<String, String>())
        assertEquals("p0_safety", posted("n:a")!!.channelId)
        assertEquals(Notification.CATEGORY_ALARM, posted("n:a")!!.category)
        // Priorities past 5 are clamped to 6, the marketing channel.
        assertEquals("p6_marketing", posted("n:b")!!.channelId)
        assertEquals("body", posted("n:b")!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun expiredCancelledOrUnpermittedNotificationsAreNotPosted() {
        val past = Instant.now().minusSeconds(60).toString()
        NotificationHelper.INSTANCE.showNotification(app, "x", "t", "b", 3, mapOf("expires_at" to past))
        assertNull(posted("n:x"))

        NotificationHelper.INSTANCE.cancelNotification(app, "n:y")
        NotificationHelper.INSTANCE.showNotification(app, "y", "t", "b", 3, mapOf<String, String>())
        assertNull(posted("n:y"))

        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        NotificationHelper.INSTANCE.showNotification(app, "z", "t", "b", 3, mapOf<String, String>())
        assertNull(posted("n:z"))
    }

    @Test
    fun channelsMigrateLegacyOnesAndSilentSpecsWaitForTheFlag() {
        NotificationHelper.createNotificationChannels(app, false)
        assertNull(manager.getNotificationChannel("offer_v2"))
        assertNotNull(manager.getNotificationChannel("on_duty"))

        manager.createNotificationChannel(NotificationChannel("p2_dispatch", "old", NotificationManager.IMPORTANCE_NONE))
        NotificationHelper.createNotificationChannels(app, true)
        // The legacy channel was turned off, so its replacement starts off too.
        assertEquals(NotificationManager.IMPORTANCE_NONE, manager.getNotificationChannel("offer_v2").importance)
        assertNull(manager.getNotificationChannel("p2_dispatch"))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("trip_v2").importance)
    }

    @Test
    fun aSoundTurnedOffSilencesItsChannelsNotifications() {
        app.getSharedPreferences("quadevio.sounds", 0).edit().putBoolean(SoundKind.CHAT.name, false).apply()
        NotificationHelper.INSTANCE.showNotification(app, "c", "t", "b", 2, mapOf("template" to "trip.chat_message", "message_id" to "7"))
        val n = posted("chat:7")!!
        assertEquals("chat_v1", n.channelId)
        assertEquals(Notification.CATEGORY_MESSAGE, n.category)
        // NotificationCompat marks a silent notification with the "silent" group.
        assertEquals("silent", n.group)
    }
}
