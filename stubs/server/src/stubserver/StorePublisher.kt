// Stand-in server (see README): the stream behind a GraphQL subscription. Each store change that
// [select] maps to a value is pushed to the subscriber (graphql-java runs the subscription's
// selection on it).
package stubserver

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicLong

class StorePublisher(private val store: Store, private val select: (Change) -> Any?) : Publisher<Any> {
    override fun subscribe(subscriber: Subscriber<in Any>) {
        val queue = ConcurrentLinkedQueue<Any>()
        val demand = AtomicLong()
        val lock = Any()
        fun drain() = synchronized(lock) {
            while (demand.get() > 0 && queue.isNotEmpty()) {
                demand.decrementAndGet()
                subscriber.onNext(queue.poll())
            }
        }
        var stop: () -> Unit = {}
        subscriber.onSubscribe(object : Subscription {
            override fun request(n: Long) {
                demand.addAndGet(n)
                drain()
            }

            override fun cancel() = stop()
        })
        stop = store.listen { change -> select(change)?.let { queue.add(it); drain() } }
    }
}
