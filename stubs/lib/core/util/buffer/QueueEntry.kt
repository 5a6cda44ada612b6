// Stand-in for core.util.buffer.QueueEntry: only a type argument of app.flow.buffer's queues.
package core.util.buffer

class QueueEntry<T>
