/*
 * Renders the weekly count as a large number over a caption, inside a rounded, tinted card
 * spanning the full width; the count comes from the caller.
 */
package org.talsalin.replylater

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The little stat header showing how many replies were sent this week. */
@Composable
fun DoneWeekHeader(week: Int) {
    // Clip comes before background so the fill follows the rounded corners, and padding comes last
    // so it insets the text rather than shrinking the card.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(aqua)
            .padding(16.dp)
    ) {
        // The count is shown with toString, so zero shows as "0" and a negative value keeps its
        // minus sign.
        Text(week.toString(), color = accent, fontSize = 40.sp, fontFamily = serif)
        Text((if (week == 1) "reply" else "replies") + " sent this week. People notice.", color = Color(0xFF145866), fontSize = 14.sp)
    }
}
