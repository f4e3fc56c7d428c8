package app.format;

import app.i18n.LocaleFormatter;
import json.values.JsonValuesKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Formats one money field of a response in its currency (kind 8: the earnings summary, e.g.
 * "net_earnings"); a missing field is formatted as formatMoney formats null. Written from its
 * callers, MultiScreenContent's earnings screen and the ScreenBlock breakdown card it feeds.
 */
public final class FieldFormatter implements n3.c_2, n3.ValueCallback {
    public final JsonObject json;
    public final int kind;
    public final String currency;

    public FieldFormatter(JsonObject json, int kind, String currency) {
        this.json = json;
        this.kind = kind;
        this.currency = currency;
    }

    @Override
    public final Object g(Object key) {
        return LocaleFormatter.INSTANCE.formatMoney(JsonValuesKt.getLong(this.json, (String) key), this.currency);
    }
}
