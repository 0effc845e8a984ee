package ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import dagger.hilt.android.EntryPointAccessors
import eventdate.EventDateFactory
import eventdate.EventDateFormatter

abstract class BaseViewHolder<T : Any>(private val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Set only by bind; reading it before the first bind throws, so overrides of bind must call
     * super.
     */
    internal lateinit var item: T
    /**
     * Resolved lazily from the application entry point on first use, not at construction.
     */
    private fun getDependencies(): Dependencies = EntryPointAccessors.fromApplication(
        view.context.applicationContext,
        Dependencies::class.java,
    )

    protected val componentProvider: EventDateFactory by lazy { getDependencies().component }
    protected val themeProvider: EventDateFormatter by lazy { getDependencies().theme }

    /** The date formatter a holder keeps for its rows: the app's [EventDateFormatter]. */
    protected fun createDateFormatter(): EventDateFormatter = themeProvider

    /** The view type of the item below this one, set by the adapter before bind. */
    var nextViewType: Int = 0

    /** The rows above this one in its adapter (its position while bound): 0 for the first row. */
    protected val itemCount: Int
        get() = bindingAdapterPosition

    open fun bind(item: T, coloring: AppColoring) {
        this.item = item
    }

    open fun onRecycled() = Unit

    interface Dependencies {
        val component: EventDateFactory
        val theme: EventDateFormatter
    }
}
