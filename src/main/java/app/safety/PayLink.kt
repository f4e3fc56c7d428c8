// The wallet's parsed pay link (WalletScreens.parseWalletLink, SendScreen, WalletScreen; WalletLookupJob names it WalletLink), written from its uses: the recipient's code and the optional charge id (the link's "c"); it is an ErrorResponse (the (code, charge id) pair AppController's deep links and the wallet's restart lambdas hold), its message the charge id.
package app.safety

/** A pay link or bare code: [code] is the recipient's code, [chargeId] the link's "c" (null without one). */
class PayLink(code: String, @JvmField val chargeId: String?) : ErrorResponse(code, chargeId)

typealias WalletLink = PayLink
