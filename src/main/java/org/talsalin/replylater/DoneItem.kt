/*
 * Builds the content lambda that a lazy list calls for each index to draw one replied item. The
 * item is read from the captured list and shown as a bordered card with an avatar, the name, a
 * reply summary and two round buttons. The buttons pass the item's id, not its index, to
 * store.undo and store.delete.
 */
package org.talsalin.replylater

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Row for a replied item, with undo and delete buttons. */
fun DoneItem(items: List<Owe>, store: Store): @Composable LazyItemScope.(index: Int) -> Unit = { i ->
    val o = items[i]
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(card)
            .border(1.dp, line, RoundedCornerShape(16.dp))
            .padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(o.who)
        // Weight 1f makes the text column take the width left after the avatar and buttons, which
        // pushes the buttons to the row's end.
        Column(Modifier.weight(1f).padding(horizontal = 12.dp, vertical = 10.dp)) {
            Text(o.who, fontWeight = FontWeight.Bold)
            Text(
                buildString {
                    append("Replied ")
                    append(niceDay(o.done))
                    // The separator is added only when about is non-empty, so an empty topic gives
                    // just "Replied " followed by the day text.
                    if (o.about.isNotEmpty()) {
                        append(" · ")
                        append(o.about)
                    }
                },
                color = soft,
                fontSize = 13.sp
            )
        }
        // Each content description includes the name, so screen readers can tell the buttons of
        // different rows apart.
        RoundIcon(Icons.Filled.Refresh, "Undo: ${o.who}", size = 18.dp) {
            store.undo(o.id)
        }
        RoundIcon(Icons.Filled.Close, "Delete: ${o.who}", size = 16.dp) {
            store.delete(o.id)
        }
    }
}
