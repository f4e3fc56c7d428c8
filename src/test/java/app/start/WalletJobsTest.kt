package app.start

import android.content.ClipboardManager
import org.robolectric.RuntimeEnvironment
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The jobs from the started app: the wallet (balance, receive, send and pay, charge), credit and earnings. */
class WalletJobsTest : AppTest() {
    private fun steps(vararg lines: String) = lines.forEach { device.step(it) }

    /** A driver with [deposit] in the wallet, signed in on the driver's home. */
    private fun signIn(login: String, deposit: Long = 0, vararg before: String) {
        device.signIn(login, *before, *listOfNotNull("server wallet $login $deposit".takeIf { deposit > 0 }).toTypedArray())
        device.step("wait 2")
    }

    /** The screen, money's no-break spaces as plain ones. */
    private fun screen() = device.screen().replace('\u00a0', ' ')

    private fun code(login: String) = backend.wallet.account(backend.user(login)!!).code

    private fun available(login: String) = backend.wallet.account(backend.user(login)!!).available

    @Test
    fun theWalletShowsTheBalanceAndItsMoves() {
        signIn("ana.w1", deposit = 5000)
        steps("tap Menu", "tap Wallet")
        val screen = screen()
        assertTrue(screen, screen.contains("text \"50 App credit\""))
        assertTrue(screen, screen.contains("text \"+50 App credit\""))
    }

    @Test
    fun receiveShowsTheQrImageCopiesAndRenewsTheCode() {
        signIn("ana.w5")
        val before = code("ana.w5")
        steps("tap Menu", "tap Wallet", "tap Receive App credit", "wait 1", "tap Copy code", "tap Renew code", "wait 1")
        val after = code("ana.w5")
        assertNotEquals(before, after)
        val screen = screen()
        assertTrue(screen, screen.contains("image \"Your code\""))
        assertTrue(screen, screen.contains(after.chunked(4).joinToString(" ")))
        assertTrue(backend.log.toString(), backend.log.contains("GET /v1/wallet/qr.png 200"))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals(before, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun payingAKnownCodeMovesTheAmount() {
        signIn("ana.w2", deposit = 5000, "server account bob.w2 s3cret-pass RIDER")
        steps("tap Menu", "tap Wallet", "tap Send App credit", "type \"Recipient's code\" ${code("bob.w2")}", "tap Look up", "wait 1")
        steps("type \"Amount in App credit\" 12", "tap Confirm", "wait 1")
        val screen = screen()
        assertTrue(screen, screen.contains("Sent"))
        assertEquals(3800, available("ana.w2"))
        assertEquals(1200, available("bob.w2"))
        steps("tap OK", "wait 1")
        assertTrue(screen(), screen().contains("text \"38 App credit\""))
    }

    @Test
    fun scanningAnotherAccountsCodeLooksItUp() {
        signIn("ana.w9", deposit = 5000, "server account bob.w9 s3cret-pass RIDER")
        // The QR of bob.w9's code, as the server draws its codes.
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(code("bob.w9"), com.google.zxing.BarcodeFormat.QR_CODE, 256, 256)
        val qr = java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 256) for (y in 0 until 256) qr.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        val file = java.io.File.createTempFile("code", ".png").apply { deleteOnExit() }
        javax.imageio.ImageIO.write(qr, "png", file)
        steps("tap Menu", "tap Wallet", "tap Send App credit", "tap Scan code", "camera $file", "wait 1")
        val screen = screen()
        assertTrue(screen, screen.contains("text \"To\"\n  text \"bob.w9\""))
    }

    @Test
    fun anUnknownCodeShowsTheError() {
        signIn("ana.w3", deposit = 5000)
        steps("tap Menu", "tap Wallet", "tap Send App credit", "type \"Recipient's code\" ZZZZ9999", "tap Look up", "wait 1")
        val screen = screen()
        assertTrue(screen, screen.contains("text \"no wallet has the code ZZZZ9999\""))
        assertEquals(5000, available("ana.w3"))
    }

    @Test
    fun aPayLinkOpensSendWithTheCodeAndPaysTheCharge() {
        signIn("ana.w7", deposit = 5000, "server account bob.w7 s3cret-pass")
        device.step("server charge bob.w7 1500")
        val charge = backend.wallet.openCharge(backend.user("bob.w7")!!)!!["charge_id"]!!.jsonPrimitive.content
        steps("link https://service.example/app/driver#/pay/${code("bob.w7")}?c=$charge", "wait 1")
        val screen = screen()
        assertTrue(screen, screen.contains("heading \"Pay 15 App credit\""))
        assertTrue(screen, screen.contains("text \"bob.w7\""))
        steps("tap Pay 15 App credit", "wait 1")
        assertTrue(screen(), screen().contains("Paid"))
        assertEquals(3500, available("ana.w7"))
        assertEquals("PAID", backend.walletCharges[charge]!!["status"]!!.jsonPrimitive.content)
    }

    @Test
    fun aChargeIsPaidByAnotherAccountAndThePollSeesIt() {
        signIn("ana.w4", 0, "server account bob.w4 s3cret-pass RIDER", "server wallet bob.w4 9000")
        steps("tap Menu", "tap Wallet", "tap Charge with App credit", "type \"Amount in App credit\" 20", "tap Charge with App credit", "wait 1")
        assertTrue(screen(), screen().contains("image \"Your code\""))
        assertTrue(screen(), screen().contains("text \"Show your code to receive App credit.\""))
        steps("server pay bob.w4 ana.w4", "wait 4")
        assertTrue(screen(), screen().contains("Paid"))
        assertEquals(2000, available("ana.w4"))
        // A second charge, cancelled: the server has no open charge left.
        steps("tap OK", "tap Charge with App credit", "type \"Amount in App credit\" 5", "tap Charge with App credit", "wait 1", "tap Cancel", "wait 1")
        assertEquals(null, backend.wallet.openCharge(backend.user("ana.w4")!!))
    }

    @Test
    fun creditFromEarningsMovesTheAmount() {
        signIn("ana.w6")
        // A fare of 100 with a tip of 5: net 85 after the platform's 20 %.
        steps("server earning ana.w6 10000 500", "tap Menu", "tap Credit", "wait 1")
        assertTrue(screen(), screen().contains("button \"Move earnings to credit · $ 85,00\""))
        steps("tap Move earnings to credit", "type Amount 60", "tap Continue", "wait 1")
        assertEquals(6000, backend.wallet.account(backend.user("ana.w6")!!).credit)
        val screen = screen()
        assertTrue(screen, screen.contains("text \"$ 60,00\""))
        assertTrue(screen, screen.contains("button \"Move earnings to credit · $ 25,00\""))
    }

    @Test
    fun earningsShowTheDaysTotals() {
        signIn("ana.w8")
        steps("server earning ana.w8 10000 500", "server earning ana.w8 5000", "tap Menu", "tap Earnings", "wait 1")
        val screen = screen()
        // Net 85 + 40, two trips, both paid in cash (150); the later trip first.
        assertTrue(screen, screen.contains("text \"Net\"\n  text \"$ 125,00\"\n  text \"Trips\"\n  text \"2\"\n  text \"Cash\"\n  text \"$ 150,00\""))
        assertTrue(screen, screen.contains("text \"Cash · Fare: $ 50,00 · Fee: $ 10,00\"\n  text \"$ 40,00\""))
        assertTrue(screen, screen.contains("text \"$ 85,00\""))
    }
}
