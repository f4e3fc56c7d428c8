// The wallet screens' statics under the name StateSetter and WalletModal read them by: PATTERN is WalletScreens.linkRegex, formatAmount WalletScreens' own.
package app.safety;

/** WalletScreens under another name; PATTERN is its pay-link regex. */
public abstract class Defaults extends WalletScreens {
    public static final w3.h_2 PATTERN = linkRegex;
}
