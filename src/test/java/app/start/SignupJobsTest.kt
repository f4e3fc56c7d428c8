package app.start

import app.driver.DriverStatusManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.io.RandomAccessFile

/** The jobs from the start: sign up, forgot password, the documents screen, the vehicles screen. */
class SignupJobsTest : AppTest() {
    private fun file(name: String, bytes: ByteArray): String =
        File.createTempFile("signup", name).apply { deleteOnExit(); writeBytes(bytes) }.absolutePath

    private fun signIn(login: String) {
        device.signIn(login)
        device.step("tap Menu")
    }

    /** From the start to the sign-up's documents step (the city picked, changed and picked again). */
    private fun toDocuments() {
        device.launch()
        listOf("tap I want to drive", "tap Argentina", "type \"Search city\" cordoba", "tap Córdoba").forEach { device.step(it) }
        val card = device.screen()
        assertTrue(card, card.contains("Change city") && !card.contains("Search city"))
        device.step("tap Change city")
        assertTrue(device.screen(), device.screen().contains("field \"Search city\""))
        listOf(
            "tap Córdoba", "tap Continue",
            "type \"First name\" Eva", "type \"Last name\" Paz", "type Phone +54 351 555-0101", "type \"Document number\" 30111222",
            "tap Continue",
        ).forEach { device.step(it) }
    }

    @Test
    fun aNewDriverSignsUpAndSubmits() {
        toDocuments()
        listOf(
            "tap Photo of your face", "tap Pick from gallery", "pick " + file(".png", ByteArray(64) { 1 }),
            "tap Driving licence (front)", "tap Pick from gallery", "pick " + file(".pdf", "%PDF-1.4\n".toByteArray()),
            "tap Continue",
            "type Make Fiat", "type Model Cronos", "type Year 1975", "type Color Gris", "type Plate AB1", "type Seats 4", "tap Continue",
        ).forEach { device.step(it) }
        // ListingValidator refuses the year and the plate: the vehicle step stays.
        val refused = device.screen()
        assertTrue(refused, refused.contains("Step 4 of 5") && refused.contains("Invalid year") && refused.contains("Invalid plate"))
        listOf("type Year 2019", "type Plate AB 123 CD", "tap Continue", "tap Terms", "tap Continue", "wait 1").forEach { device.step(it) }
        assertTrue(device.screen(), device.screen().contains("Sign-up sent!"))
        val user = backend.user("+543515550101")!!
        assertTrue(backend.signup.registrations[user.id]!!.submitted)
        assertEquals("cba", backend.signup.registrations[user.id]!!.form["city_id"].toString().trim('"'))
        assertEquals(listOf("FACE_PHOTO", "DRIVER_LICENSE"), backend.signup.documents.filter { it.userId == user.id }.map { it.docType })
        assertEquals("AB 123 CD", backend.signup.vehiclesOf(user).single()["license_plate"].toString().trim('"'))
        device.step("tap Go to sign in")
        val login = device.screen()
        assertTrue(login, login.contains("field \"User or e-mail\" = \"+543515550101\"") && login.contains("Thank you. We will review your details."))
    }

    @Test
    fun aDocumentOfAnotherTypeIsRefused() {
        toDocuments()
        listOf("tap Photo of your face", "tap Pick from gallery", "pick " + file(".txt", "notes".toByteArray())).forEach { device.step(it) }
        val screen = device.screen()
        assertTrue(screen, screen.contains("Pick an image") && !screen.contains("Done"))
    }

    @Test
    fun forgotPasswordAsksForTheMail() {
        device.launch()
        device.step("server account ana.driver s3cret-pass")
        device.step("tap Forgot your password?")
        device.step("type E-mail ana.driver@mail.test")
        device.step("tap Send")
        assertTrue(device.screen(), device.screen().contains("Check your e-mail"))
        assertTrue(backend.passwordResets.toString(), backend.passwordResets.contains("ana.driver@mail.test"))
    }

    @Test
    fun theDocumentsScreenListsWhatIsMissingAndSendsOne() {
        signIn("doc.driver")
        device.step("tap Documents")
        assertTrue(device.screen(), device.screen().contains("Documents missing"))
        // A file over 40 MiB is refused before it is sent.
        val big = File.createTempFile("signup", ".bin").apply { deleteOnExit() }
        RandomAccessFile(big, "rw").use { it.setLength((40L shl 20) + 1) }
        device.step("tap Send document")
        device.step("tap Pick from gallery")
        device.step("pick ${big.absolutePath}")
        val user = backend.user("doc.driver")!!
        assertTrue(backend.signup.documentsOf(user).isEmpty())
        device.step("tap Send document")
        device.step("tap Pick from gallery")
        device.step("pick " + file(".pdf", "%PDF-1.4\n".toByteArray()))
        assertEquals(1, backend.signup.documentsOf(user).size)
        assertTrue(device.screen(), device.screen().contains("In review"))
    }

    @Test
    fun usingAVehicleShowsItActive() {
        signIn("car.driver")
        device.step("server vehicle car.driver AB123CD")
        device.step("server vehicle car.driver XY987ZW PENDING_REVIEW")
        device.step("tap Vehicles")
        val list = device.screen()
        assertTrue(list, list.contains("AB123CD") && list.contains("In review"))
        // The page is the driver's profile, loaded again on opening.
        assertTrue(DriverStatusManager.instance!!.driverState.value.toString().contains("AB123CD"))
        device.step("tap Use this one")
        val after = device.screen()
        assertTrue(after, after.contains("Active"))
        assertFalse(after, after.contains("Use this one"))
        val active = backend.signup.vehiclesOf(backend.user("car.driver")!!).filter { it["active"].toString() == "true" }
        assertEquals(listOf("\"AB123CD\""), active.map { it["license_plate"].toString() })
    }
}
