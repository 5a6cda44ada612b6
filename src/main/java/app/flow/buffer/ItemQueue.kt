/*
 * Defines a queue of QueueEntry items whose emptiness check reads the items collection.
 */
package app.flow.buffer

import core.util.buffer.QueueEntry

interface ItemQueue<T> {

    val items: Collection<QueueEntry<T>>

    fun offer(item: QueueEntry<T>)

    fun isEmpty(): Boolean = items.isEmpty()
}
