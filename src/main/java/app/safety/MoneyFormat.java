// The wallet screens' amount texts under the name WalletScreenContent reads them by: format is WalletScreens.formatAmount, formatBalance WalletScreens.formatUnits.
package app.safety;

import kotlinx.serialization.json.JsonObject;

/** WalletScreens under another name (as Defaults is). */
public abstract class MoneyFormat extends WalletScreens {
    /** An amount in minor units in the credit's own name (WalletScreens.formatAmount). */
    public static String format(long minor, String creditName, long unitValue) {
        return formatAmount(minor, creditName, unitValue);
    }

    /** A wallet's balance units in its credit's name (WalletScreens.formatUnits). */
    public static String formatBalance(JsonObject wallet) {
        return formatUnits(wallet);
    }
}
