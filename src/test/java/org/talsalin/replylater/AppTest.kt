/*
 * Runs the app under Robolectric against seeded preferences holding one reply sent now, one sent
 * ten days ago and one still owed, then checks the weekly header, the row order, and that undo and
 * delete change both the screen and the saved JSON; niceDay is checked directly.
 */
package org.talsalin.replylater

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider.getApplicationContext
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule val ui = createEmptyComposeRule()
    private val app = getApplicationContext<android.app.Application>()
    private val prefs = app.getSharedPreferences("store", 0)
    private val now = System.currentTimeMillis()
    /**
     * 864,000,000 ms is ten days, so Ben falls before this week's Monday and is neither today nor
     * yesterday.
     */
    private val tenDaysAgo = now - 864_000_000
    private val saved get() = prefs.getString("owes", "")!!

    private fun launch() {
        // commit() writes before launch so Store reads this seed; Cy, with done 0, stays owed and
        // off the list.
        prefs.edit().putString("owes", """[{"id":2,"who":"Ben","done":$tenDaysAgo},
            {"id":1,"who":"Ana","about":"lunch","done":$now},{"id":3,"who":"Cy","done":0}]""").commit()
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Test fun opensOnRepliesSentNewestFirst() {
        launch()
        assertEquals("Reply Later", app.getString(R.string.app_name))
        // Only Ana's reply is since Monday, so the count is 1.
        ui.onNodeWithText("1").assertExists()
        ui.onNodeWithText("reply sent this week. People notice.").assertExists()
        // Substring match; Ana, sent now, sorts before Ben.
        val rows = ui.onAllNodesWithText("Replied ", true)
        rows[0].assertTextEquals("Replied today · lunch")
        rows[1].assertTextEquals("Replied " + niceDay(tenDaysAgo))
        ui.onNodeWithText("Cy").assertDoesNotExist()
    }

    @Test fun undoMakesTheReplyOwedAgain() {
        launch()
        ui.onNodeWithContentDescription("Undo: Ana").performClick()
        ui.onNodeWithText("Ana").assertDoesNotExist()
        // Undo zeroes Ana's done, leaving no reply this week.
        ui.onNodeWithText("0").assertExists()
        ui.onNodeWithText("replies sent this week. People notice.").assertExists()
        assertTrue(saved.contains(""""who":"Ana","about":"lunch","done":0"""))
    }

    @Test fun deleteRemovesTheItem() {
        launch()
        ui.onNodeWithContentDescription("Delete: Ben").performClick()
        ui.onNodeWithText("Ben").assertDoesNotExist()
        assertFalse(saved.contains("Ben"))
    }

    @Test fun niceDayNamesTheDay() {
        assertEquals("today", niceDay(now))
        // One day of milliseconds back.
        assertEquals("yesterday", niceDay(now - 86_400_000))
        assertEquals("Mar 3", niceDay(1583236800000))
    }
}
