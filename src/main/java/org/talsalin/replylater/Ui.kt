package org.talsalin.replylater

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// The palette: card fill, card border, secondary text, header tint, the count; serif for the count.
val card = Color.White
val line = Color(0xFFE3DCCF)
val soft = Color(0xFF66615A)
val aqua = Color(0xFFD6F0F2)
val accent = Color(0xFF0E6E78)
val serif = FontFamily.Serif

/** Round badge with the name's first letter, upper-cased. */
@Composable
fun Avatar(who: String) = Text(
    who.take(1).uppercase(), Modifier.size(36.dp).background(aqua, CircleShape).wrapContentSize(),
    accent, fontWeight = FontWeight.Bold
)

/** Round icon button; [description] is its content description, [size] the icon's size. */
@Composable
fun RoundIcon(icon: ImageVector, description: String, size: Dp, onClick: () -> Unit) =
    IconButton(onClick) { Icon(icon, description, Modifier.size(size), tint = soft) }

/** The local day of [millis]: "today", "yesterday", else as "MMM d". */
fun niceDay(millis: Long): String {
    val day = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
    return when (day) {
        LocalDate.now() -> "today"
        LocalDate.now().minusDays(1) -> "yesterday"
        else -> day.format(DateTimeFormatter.ofPattern("MMM d"))
    }
}
