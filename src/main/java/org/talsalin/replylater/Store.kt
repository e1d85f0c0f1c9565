package org.talsalin.replylater

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import org.json.JSONArray
import org.json.JSONObject

/** A reply owed to [who] about [about]; [done]: when sent (epoch millis), 0 while owed. */
data class Owe(val id: Long, val who: String, val about: String, val done: Long)

/** All owes, in Compose state, saved as a JSON array in the "owes" preference after each change. */
class Store(private val prefs: SharedPreferences) {
    private var owes by mutableStateOf(JSONArray(prefs.getString("owes", "[]")).let { a ->
        List(a.length()) { a.getJSONObject(it).run { Owe(getLong("id"), getString("who"), optString("about"), optLong("done")) } }
    })

    /** The replied items, newest first. */
    val done get() = owes.filter { it.done > 0 }.sortedByDescending { it.done }

    /** How many replies were sent since Monday 00:00 of this week, local time. */
    val week get() = LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toInstant()
        .toEpochMilli().let { monday -> owes.count { it.done >= monday } }

    /** Makes the item owed again. */
    fun undo(id: Long) = save(owes.map { if (it.id == id) it.copy(done = 0) else it })

    /** Removes the item. */
    fun delete(id: Long) = save(owes.filter { it.id != id })

    private fun save(list: List<Owe>) {
        owes = list
        val json = JSONArray(list.map { JSONObject().put("id", it.id).put("who", it.who).put("about", it.about).put("done", it.done) })
        prefs.edit().putString("owes", json.toString()).apply()
    }
}
