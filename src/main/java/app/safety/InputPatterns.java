// The wallet screens' statics under the name FlagSetter reads them by (as Defaults does for StateSetter): pattern is WalletScreens.linkRegex's Regex.
package app.safety;

import kotlin.text.Regex;

/** WalletScreens under another name; pattern is its pay-link regex. */
public abstract class InputPatterns extends WalletScreens {
    public static final Regex pattern = linkRegex.regex;
}
