package rating;

import androidx.compose.runtime.Composer;
import kotlinx.serialization.json.JsonObject;

/** The rider's rating row under the name the offer card calls (RatingRowKt.ratingRow does the drawing). */
public final class RatingSupport {
    private RatingSupport() {
    }

    public static void RatingRow(JsonObject rating, Composer composer, int changed) {
        RatingRowKt.ratingRow(rating, composer, changed & 0xe);
    }
}
