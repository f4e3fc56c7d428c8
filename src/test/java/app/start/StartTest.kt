package app.start

import org.junit.Assert.assertTrue
import org.junit.Test

/** The app started as the start does it: the server, DriverApplication, then MainActivity by its launcher intent. */
class StartTest : AppTest() {
    @Test
    fun theAppStartsOnTheSignInScreen() {
        device.launch()
        val screen = device.screen()
        // The device's language is English: the table's English texts of login.user, login.password, login.submit.
        assertTrue(screen, screen.contains("field \"User or e-mail\""))
        assertTrue(screen, screen.contains("field \"Password\""))
        assertTrue(screen, screen.contains("button \"Sign in\""))
        assertTrue(output.toString(), output.toString().startsWith("> start\nscreen:\n"))
    }

    @Test
    fun signingInLeadsToTheDriversHome() {
        device.launch()
        device.step("server account ana.driver s3cret-pass")
        device.step("type \"User or e-mail\" ana.driver")
        device.step("type Password s3cret-pass")
        device.step("tap Sign in")
        val printed = output.toString()
        assertTrue(printed, printed.contains("> server account ana.driver s3cret-pass\nserver: account ana.driver (DRIVER, "))
        assertTrue(printed, printed.contains("field \"User or e-mail\" = \"ana.driver\""))
        assertTrue(printed, printed.contains("field \"Password\" = \"•••••••••••\""))
        val home = device.screen()
        assertTrue(home, home.contains("button \"Go online\""))
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("POST /v1/auth/login 200") })
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndTheRightOneThenSignsIn() {
        device.launch()
        device.step("server account bea.driver s3cret-pass")
        device.step("type \"User or e-mail\" bea.driver")
        device.step("type Password wrong-pass")
        device.step("tap Sign in")
        val screen = device.screen()
        assertTrue(screen, screen.contains("text \"login or password is wrong\""))
        assertTrue(screen, screen.contains("button \"Sign in\""))
        // The tap reaches Sign in where the error text moved it.
        device.step("type Password s3cret-pass")
        device.step("tap Sign in")
        assertTrue(device.screen(), device.screen().contains("button \"Go online\""))
    }
}
