package app.driver

import app.safety.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WalletTabSuspendTest {
    private class Holder(override var value: Any?) : K.a0_2 {
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }

    @Suppress("UNCHECKED_CAST")
    private fun job(isDriver: Boolean, license: Any?, tab: Holder) =
        WalletTabSuspend(isDriver, Holder(license), tab, null) as suspend CoroutineScope.() -> Unit

    @Test
    fun launchedJavaStateMachineSwitchesToWalletOnlyForNonDrivers() = runBlocking {
        val rider = Holder("home")
        launch(block = job(false, ErrorResponse("LICENSE", "x"), rider)).join()
        assertEquals("wallet", rider.value)

        val driver = Holder("home")
        launch(block = job(true, ErrorResponse("LICENSE", "x"), driver)).join()
        assertEquals("home", driver.value)

        // Run undispatched by withContext on the same dispatcher: the body gets the real
        // coroutine as its receiver.
        val noLicense = Holder("home")
        withContext(coroutineContext, job(false, null, noLicense))
        assertEquals("home", noLicense.value)
    }

    @Test
    fun aLicenseOfAnotherTypeFailsTheCoroutine() {
        val tab = Holder("home")
        assertThrows(ClassCastException::class.java) {
            runBlocking(Dispatchers.Default) { launch(block = job(false, "not a response", tab)) }
        }
        assertEquals("home", tab.value)
    }
}
