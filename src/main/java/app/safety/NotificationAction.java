/*
 * Opens an outside target for the stored string, picked by kind. Kinds 0 and 1 normalize it as a
 * URL before opening it, and kind 2 opens it as given. Kinds 3 and 4 dial it as a number. Any
 * other kind opens this app's settings page for the notification channel it names.
 */
package app.safety;

import android.content.Context;
import android.content.Intent;
import app.ui.AppComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationAction implements n3.a_2, n3.Function0 {
    public final int kind;
    public final Context context;
    public final String value;

    /**
     * value is a URL, a phone number or a notification channel id, depending on kind.
     */
    public NotificationAction(int kind, Context context, String value) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    /** The shortened name of invoke (n3.a_2: callers cast this action to it). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String url = AppComposables.normalizeUrl(this.value);
                AppComposables.openUrl(this.context, url);
                return Unit.INSTANCE;
            case 1:
                String normalizedUrl = AppComposables.normalizeUrl(this.value);
                AppComposables.openUrl(this.context, normalizedUrl);
                return Unit.INSTANCE;
            case 2:
                AppComposables.openUrl(this.context, this.value);
                return Unit.INSTANCE;
            case 3:
                SafetyScreens.dialNumber(this.context, this.value);
                return Unit.INSTANCE;
            case 4:
                SafetyScreens.dialNumber(this.context, this.value);
                return Unit.INSTANCE;
            default:
                Context context = this.context;
                String channelId = this.value;
                try {
                    // The settings intent names both this app's package and the channel, so the
                    // page opens on that channel.
                    Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", channelId).addFlags(268435456);
                    context.startActivity(intent);
                } catch (Exception e) {
                    // If starting the settings activity throws, this opens a package: URI for this
                    // app instead.
                    AppComposables.openUrl(context, "package:" + context.getPackageName());
                }
                return Unit.INSTANCE;
        }
    }
}
