/*
 * Turns a per-item key function into an index-based lookup over the given list.
 */
package org.talsalin.replylater

/** Maps a list index to the key of the item at that index. */
class ItemKey<Item : Any>(private val key: (item: Item) -> Any, private val items: List<Item>) :
    (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
