// A piece of the sign-up pages, written from its Java caller (RecordingEffect's restart: TermsSections(document))
// and the terms document as the account page reads it (sections of a heading and blocks); SignupScreensKt hands on here.
package app.quadevio.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import json.values.getArray
import json.values.getString
import kotlinx.serialization.json.JsonObject

/** The terms [document]: each section's heading (a blank one is left out), then its blocks, an ITEM block after a bullet. */
@Composable
fun TermsSections(document: JsonObject?) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (section in getArray(document, "sections").filterIsInstance<JsonObject>()) {
            val heading = getString(section, "heading") ?: ""
            if (heading.isNotBlank()) Text(heading, fontWeight = FontWeight.SemiBold)
            for (block in getArray(section, "blocks").filterIsInstance<JsonObject>()) {
                val bullet = if (getString(block, "kind") == "ITEM") "\u2022 " else ""
                Text(bullet + (getString(block, "text") ?: ""))
            }
        }
    }
}
