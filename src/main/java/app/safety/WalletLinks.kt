package app.safety

/**
 * AppController.handleUrl's pay-link parser (it names it WalletScreens.parsePayLink). The project's
 * own parser is WalletScreens.parseWalletLink, which is not in the build yet (WalletScreens is
 * Compose UI); this holds the same rule until it joins, and then AppController's import can point
 * at WalletScreens again. A PayLink there is the (code, charge id) pair that ErrorResponse holds.
 */
object WalletLinks {
    private val linkRegex = Regex("#/pay/([A-Za-z0-9-]+)(?:\\?c=([0-9a-f-]+))?")
    private val bareCode = Regex("^[A-Za-z0-9-]{6,12}$")

    /** "#/pay/AB-12?c=9f3a" gives code "AB-12" and charge id "9f3a"; a bare code of 6 to 12 letters, digits or hyphens gives that code. */
    fun parsePayLink(text: String): ErrorResponse? {
        val string = text.trim()
        val match = linkRegex.find(string)
        if (match != null) {
            val charge = match.groupValues[2]
            return ErrorResponse(match.groupValues[1], charge.ifEmpty { null })
        }
        return if (bareCode.matches(string)) ErrorResponse(string, null) else null
    }
}
