@file:JvmName("RatingRowKt")

package rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.map.AppIcon
import app.map.XSmall
import app.map.appColors
import json.values.getDouble
import json.values.getLong
import kotlinx.serialization.json.JsonObject

/**
 * A rider's rating as the offer card shows it: a filled star, the average with one decimal and the number of
 * ratings in brackets. Nothing is drawn without a rating or its average.
 */
@Composable
fun ratingRow(rating: JsonObject?) {
    val average = getDouble(rating, "average") ?: return
    val count = getLong(rating, "count")
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(XSmall)) {
        AppIcon("star-fill", null, 14.dp, Color(0xFFF5B301))
        Text(
            String.format("%.1f", average) + (if (count != null) " ($count)" else ""),
            color = appColors().textSecondary, fontSize = 13.sp,
        )
    }
}
