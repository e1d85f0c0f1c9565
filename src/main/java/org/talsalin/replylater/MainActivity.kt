/*
 * Lists sent replies from the Store: a header with this week's count, then one row per sent item,
 * each row also given the store.
 */
package org.talsalin.replylater

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.unit.dp

/** The screen of replies sent, over the saved store. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store = Store(getSharedPreferences("store", MODE_PRIVATE))
        setContent {
            // Read inside setContent, so a saved change to the store's list recomposes and
            // refilters it.
            val done = store.done
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                item { DoneWeekHeader(store.week) }
                // One done snapshot feeds the count, keys and rows, keeping them in step.
                items(done.size, ItemKey({ it.id }, done), ItemContentType(NullContentType, done), DoneItem(done, store))
            }
        }
    }
}
