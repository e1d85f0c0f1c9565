/*
 * Turns a per-item content-type function into a nullable index-based lookup over the given list.
 */
package org.talsalin.replylater

/** Maps a list index to the content type of the item at that index. */
class ItemContentType<Item : Any>(private val contentType: (item: Item) -> Any?, private val items: List<Item>) :
    (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
