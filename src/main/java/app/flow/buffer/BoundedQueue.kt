package app.flow.buffer

import core.util.buffer.QueueEntry
import java.util.ArrayDeque

class BoundedQueue<T>(private val capacity: Int) : ItemQueue<T> {
    /**
     * Preallocates at most 10 slots whatever the capacity; the deque grows as needed.
     */
    override val items: ArrayDeque<QueueEntry<T>> = ArrayDeque(capacity.coerceAtMost(10))

    override fun offer(item: QueueEntry<T>) {
        // Drop the oldest entries until there is room for the new one.
        while (items.size >= capacity) {
            items.pollFirst()
        }
        items.offerLast(item)
    }
}
