package app.start

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The jobs from the driver's menu (SupportScreens.SupportRouter): account, support, inbox, trips, settings, legal. */
class AccountJobsTest : AppTest() {
    /** A new driver [login] signs in; with [menu] the menu is opened. */
    private fun signIn(login: String, menu: Boolean = true, vararg before: String) {
        device.signIn(login, *before)
        if (menu) device.step("tap Menu")
    }

    private fun steps(vararg lines: String) = lines.forEach { device.step(it) }

    @Test
    fun theEditedNameShowsAfterAReload() {
        signIn("name.driver")
        steps("tap Account", "tap Edit name", "type \"First name\" Ana", "type \"Last name\" Pérez", "tap Save")
        assertEquals("Ana", backend.account.profile(backend.user("name.driver")!!).firstName)
        // Back to the menu and in again: the account page loads the profile anew.
        steps("tap Back", "tap Account")
        val screen = device.screen()
        assertTrue(screen, screen.contains("heading \"Account\"") && screen.contains("text \"Ana Pérez\""))
    }

    @Test
    fun signingOutEndsTheSessionAndThePushes() {
        signIn("out.driver")
        steps("tap Account", "tap Sign out")
        val screen = device.screen()
        assertTrue(screen, screen.contains("button \"Sign in\""))
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("POST /v1/auth/logout 2") })
        val user = backend.user("out.driver")!!
        assertTrue(backend.driving.devices.values.filter { it["user_id"]!!.jsonPrimitive.content == user.id }
            .all { it["push_token"] is kotlinx.serialization.json.JsonNull })
    }

    @Test
    fun aSessionTheServerEndsShowsTheSignInScreen() {
        signIn("revoked.driver", false)
        steps("server revoke revoked.driver", "tap Go online")
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("POST /v1/auth/refresh 401") })
        assertTrue(device.screen(), device.screen().contains("button \"Sign in\""))
    }

    @Test
    fun aShortNewPasswordIsRefusedBeforeAnythingIsSent() {
        signIn("pass.driver")
        steps("tap Account", "tap Password", "type \"Current password\" s3cret-pass", "type \"New password\" short")
        val refused = device.screen()
        assertTrue(refused, refused.contains("button \"Save\" (disabled)"))
        assertFalse(backend.log.toString(), backend.log.any { it.startsWith("POST /v1/auth/password/change") })
        steps("type \"New password\" longer-pass-1", "tap Save")
        assertTrue(device.screen(), device.screen().contains("text \"Password changed\""))
        assertEquals("longer-pass-1", backend.user("pass.driver")!!.password)
    }

    @Test
    fun aNewTicketGetsAReplyAndGoesToAPerson() {
        signIn("help.driver", true, "server past-trip help.driver")
        steps("tap Help", "tap New request", "tap Lost item", "tap Plaza Italia", "type \"Describe the problem\" I left my phone", "tap Send")
        steps("type Reply Any news?", "tap Send", "tap Talk to a person")
        val case = backend.account.cases(backend.user("help.driver")!!).single()
        assertEquals("LOST_ITEM", case["topic"]!!.jsonPrimitive.content)
        assertEquals("I left my phone", case["description"]!!.jsonPrimitive.content)
        assertTrue(case.toString(), case["trip_id"] != null)
        assertEquals("Any news?", ((case["messages"] as JsonArray).single() as kotlinx.serialization.json.JsonObject)["body"]!!.jsonPrimitive.content)
        assertEquals("ESCALATED", case["status"]!!.jsonPrimitive.content)
        val screen = device.screen()
        assertTrue(screen, screen.contains("text \"Any news?\"") && screen.contains("text \"Escalated\""))
    }

    @Test
    fun theInboxMarksItsNoticesRead() {
        signIn("inbox.driver", true, "server notify inbox.driver Documents approved")
        steps("tap Notices")
        val first = device.screen()
        assertTrue(first, first.contains("text \"Documents approved\"") && first.contains("text \"New\""))
        // The server keeps them read: opened again, no notice is new.
        steps("tap Back", "tap Notices")
        val again = device.screen()
        assertTrue(again, again.contains("text \"Documents approved\"") && !again.contains("text \"New\""))
    }

    @Test
    fun theHistoryListsCompletedTrips() {
        signIn("trips.driver", true, "server past-trip trips.driver")
        steps("tap Trips")
        val screen = device.screen()
        assertTrue(screen, screen.contains("text \"Plaza Italia\"") && screen.contains("· Completed\""))
        assertTrue(screen, screen.contains("2.250,00\""))
    }

    @Test
    fun switchingTheLanguageChangesTheMenu() {
        signIn("lang.driver")
        steps("tap English", "tap Español", "tap Menú")
        val screen = device.screen()
        assertTrue(screen, screen.contains("heading \"Menú\"") && screen.contains("button \"Cuenta\""))
        // The menu ends with the app's version (the manifest's versionName).
        assertTrue(screen, screen.contains("text \"1.3.12\""))
    }

    @Test
    fun liteModeTurnedOnFromTheMenuGoesInTheNextHello() {
        signIn("lite.driver")
        steps("tap Lite mode")
        val screen = device.screen()
        assertTrue(screen, screen.contains("text \"Less data and battery\"\n  switch [on]"))
        // The server restarts the socket: the app's next hello says lite mode.
        backend.closeSockets(backend.user("lite.driver")!!)
        steps("wait 3")
        assertEquals("true", backend.hellos.last()["lite_mode"]?.jsonPrimitive?.content)
    }

    @Test
    fun signingOutOnTheTermsShowsTheSignInScreenAndAcceptingThemRecordsTheConsent() {
        signIn("terms.driver", false, "server agreement terms.driver pending")
        steps("tap Go online")
        assertTrue(device.screen(), device.screen().contains("heading \"Terms\""))
        // Sign out on the terms page shows the sign-in screen; signed in again, the driver accepts them.
        steps("tap Sign out")
        assertTrue(device.screen(), device.screen().contains("button \"Sign in\""))
        steps("type \"User or e-mail\" terms.driver", "type Password s3cret-pass", "tap Sign in", "tap Go online")
        steps("tap Continue", "tap Go online")
        val user = backend.user("terms.driver")!!
        val consent = backend.account.consents.single { it["user_id"]!!.jsonPrimitive.content == user.id }
        assertEquals("TERMS", consent["policy_type"]!!.jsonPrimitive.content)
        assertEquals("ONLINE", backend.driving.duty(user).status)
    }

    @Test
    fun aDeletionRequestOpensACase() {
        signIn("delete.driver")
        steps("tap Account", "tap Delete account", "tap I understand this cannot be undone", "tap Yes, delete my account")
        val case = backend.account.cases(backend.user("delete.driver")!!).single()
        assertEquals("ACCOUNT_DELETION", case["topic"]!!.jsonPrimitive.content)
        assertTrue(device.screen(), device.screen().contains("Your account will be deleted"))
    }

    @Test
    fun aNewPhotoIsUploadedAndShown() {
        signIn("photo.driver")
        val photo = java.io.File.createTempFile("face", ".jpg").apply {
            deleteOnExit()
            val bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
            outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        steps("tap Account", "tap Profile photo", "pick ${photo.path}")
        val user = backend.user("photo.driver")!!
        assertTrue(backend.account.profile(user).hasPhoto)
        // The compressed JPEG the app sent, and the avatar read back from the user's photo address.
        val sent = backend.files["/v1/users/${user.id}/photo"]!!
        assertTrue(sent.size > 2 && sent[0] == 0xFF.toByte() && sent[1] == 0xD8.toByte())
        assertTrue(backend.log.toString(), backend.log.contains("GET /v1/users/${user.id}/photo 200"))
        assertTrue(device.screen(), device.screen().contains("button \"Photo saved\""))
    }

    @Test
    fun theSettingsShowTheScreenPreferences() {
        signIn("settings.driver")
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("quadevio.screen", 0).edit().putBoolean("keep", false).commit()
        steps("tap Settings")
        val screen = device.screen()
        assertTrue(screen, screen.contains("text \"Keep the screen on\"\n  text \"While you are online\"\n  switch [off]"))
        assertTrue(screen, screen.contains("button \"Try\""))
    }

    @Test
    fun theMapsSourcesAndTheLicencesShow() {
        signIn("legal.driver", false)
        // The map's info button opens the map data's copyright page.
        steps("tap Map data and its sources")
        val opened = org.robolectric.Shadows.shadowOf(device.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://www.openstreetmap.org/copyright", opened?.dataString)
        steps("tap Menu", "tap Licences")
        val screen = device.screen()
        assertTrue(screen, screen.contains("heading \"Licences\"") && screen.contains("text \"created by jordan sample all rights reserved, copyright 2020 - 2030\""))
    }

    @Test
    fun anAccountChangedEventLoadsTheAccountAgain() {
        signIn("event.driver")
        fun bootstraps() = backend.log.count { it.startsWith("GET /v1/app/bootstrap") }
        val before = bootstraps()
        steps("server event event.driver AccountChanged {\"reason\":\"PROFILE\"}", "wait 1")
        assertTrue(backend.log.toString(), bootstraps() > before)
    }

    @Test
    fun aRealtimeNotificationReachesTheDriver() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        signIn("notice.driver")
        steps("server event notice.driver Notification {\"title\":\"Documents approved\",\"template\":\"docs\",\"body\":\"You can drive\"}", "wait 1")
        val printed = output.toString().substringAfterLast("> wait 1")
        assertTrue(printed, printed.contains("Documents approved"))
        // Its toast goes at a tap.
        steps("tap Documents approved. You can drive")
        assertTrue(device.screen(), !device.screen().contains("Documents approved. You can drive"))
    }

    @Test
    fun aPopupShowsAfterThePopupsEventAndItsEventsReachTheServer() {
        signIn("popup.driver", false, "server banner popup.driver Weekly bonus")
        val players = mutableListOf<android.media.MediaPlayer>()
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        steps("wait 2", "server popup popup.driver Rain bonus", "server popup-video popup.driver", "server config popup.driver popups {\"spread_ms\":0}", "wait 3")
        val screen = device.screen()
        assertTrue(screen, screen.contains("text \"Rain bonus\"") && screen.contains("image \"Weekly bonus\""))
        // Its video (from the server) plays muted; the toggle under it turns the sound on, then off.
        assertTrue(backend.log.toString(), backend.log.contains("GET /v1/app/popups/pop_1/video.mp4 200"))
        fun sound(label: String, volume: Float) {
            assertTrue(device.screen(), device.screen().contains("button \"$label\""))
            assertEquals(volume, org.robolectric.Shadows.shadowOf(players.single()).leftVolume)
        }
        sound("Sound off", 0f)
        steps("tap Sound off")
        sound("Sound on", 1f)
        steps("tap Sound on")
        sound("Sound off", 0f)
        steps("tap Close")
        fun kinds(target: String) = backend.appEvents.filter { it.first == target }.map { it.second["kind"]!!.jsonPrimitive.content }
        assertEquals(listOf("IMPRESSION", "DISMISS"), kinds("popups/pop_1"))
        assertEquals(listOf("IMPRESSION"), kinds("campaigns/cmp_1"))
        // A notice for the window loads the popups: it shows once, as the popup (its buttons and Safety), not as a message too.
        steps("server popup popup.driver Window bonus", "server popup-button popup.driver WALLET Open wallet",
            "server popup-button popup.driver https://example.com/bonus Read more")
        steps("server event popup.driver Notification {\"title\":\"T\",\"template\":\"x\",\"data\":{\"window\":\"true\"}}", "wait 2")
        assertFalse(output.toString(), output.toString().substringAfterLast("> server event").contains("text \"T\""))
        assertTrue(device.screen(), device.screen().contains("button \"Open wallet\"\n      button \"Read more\"\n      button \"Safety\""))
        // A button sends CLICK and does its action (the route WALLET: the wallet); a clicked popup is not offered again.
        steps("tap Open wallet")
        assertTrue(device.screen(), device.screen().contains("heading \"Wallet\""))
        assertEquals(listOf("IMPRESSION", "CLICK"), kinds("popups/pop_2"))
        val loads = backend.log.count { it.startsWith("GET /v1/app/popups") }
        steps("back", "wait 2")
        assertTrue(backend.log.count { it.startsWith("GET /v1/app/popups") } > loads)
        assertFalse(device.screen(), device.screen().contains("Window bonus"))
    }
}
