// The wallet's parsed pay link (WalletScreens.parseWalletLink, SendScreen, WalletScreen; WalletLookupJob names it WalletLink), written from its uses: the recipient's code and the optional charge id (the link's "c").
package app.safety

/** A pay link or bare code: [code] is the recipient's code, [chargeId] the link's "c" (null without one). */
class PayLink(@JvmField val code: String, @JvmField val chargeId: String?)

typealias WalletLink = PayLink
