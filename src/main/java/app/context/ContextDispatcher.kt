/*
 * Keeps the most recent Context and calls every registered listener when a new one is set.
 * Clearing only drops the stored context and notifies no one.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener as ContextListener
import java.util.concurrent.CopyOnWriteArraySet

class ContextDispatcher {
    private val listeners = CopyOnWriteArraySet<ContextListener>()
    @Volatile
    private var context: Context? = null

    fun clearContext() {
        context = null
    }

    fun getContext(): Context? = context

    fun addListener(listener: ContextListener) {
        // A listener added after a context exists gets that context at once, because setContext
        // runs only for later contexts.
        context?.let { listener.onContextAvailable(it) }
        listeners.add(listener)
    }

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextAvailable(context) }
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }
}
