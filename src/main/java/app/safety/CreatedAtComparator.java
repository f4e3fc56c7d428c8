/*
 * Orders JSON objects by their "created_at" string using plain lexicographic comparison, so "2"
 * sorts after "10".
 */
package app.safety;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import json.values.JsonValuesKt;
import kotlinx.serialization.json.JsonObject;

public final class CreatedAtComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Object stringOrNull = JsonValuesKt.getString((JsonObject) t, "created_at");
        if (stringOrNull == null) {
            // A missing value counts as the empty string, which sorts before any non-empty string,
            // so objects without the field come first.
            stringOrNull = "";
        }
        Object stringOrNull2 = JsonValuesKt.getString((JsonObject) t2, "created_at");
        return ComparisonsKt.compareValues((String) stringOrNull, (String) (stringOrNull2 != null ? stringOrNull2 : ""));
    }
}
