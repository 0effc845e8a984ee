/*
 * Binds an ExhibitorListSection into a row that holds a title, a nested exhibitor list and a
 * see-all button. create inflates the layout, and the constructor wires the nested RecyclerView
 * once. Each bind then pushes the section's items, button state and colors into the one shared
 * adapter. The same callbacks object is handed to the adapter and also receives onSeeAll.
 */
package app.exhibitor2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.adapter.general.MultiSpanLayoutManager
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.utils.toLocalizedString
import com.dravono.apps.core.ui.utils.getViewHolderContext
import app.ui.binding2.RecyclerListBinding2
import exhibitor.ui.ExhibitorAdapter
import exhibitor.ui.ExhibitorModel
import ui.list.BaseViewHolder
import app.theme2.AppColoring

class ExhibitorListViewHolder private constructor(
    private val binding: RecyclerListBinding2,
    private val callbacks: Callbacks,
    isBorderlessGrid: Boolean,
) : BaseViewHolder<ExhibitorListSection>(binding.root) {

    /**
     * One adapter lives as long as the holder and is reused across binds, and isBorderlessGrid is
     * read only here.
     */
    private val adapter = ExhibitorAdapter(callbacks, isBorderlessGrid)

    init {
        binding.recyclerView.layoutManager = MultiSpanLayoutManager(getViewHolderContext(), adapter)
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: ExhibitorListSection, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.textView.setTextOrHide(item.title)
        adapter.submitItems(item.items)
        // Only ExhibitorModel entries count as shown, so other row types in items never hide the
        // button. With totalCount 12 and 10 ExhibitorModel rows plus one other row, the button
        // shows, while 10 of 10 hides it.
        binding.underlinedButton.run {
            // Only offer "see all" when more bravano exist than are shown
            visibility = if (item.totalCount > item.items.filterIsInstance<ExhibitorModel>().size) View.VISIBLE else View.GONE
            // The label is the seeAll string followed by the localized total in parentheses, using
            // the full count rather than the shown count.
            text = "${getViewHolderContext().getString(ResourceIds.seeAll)} (${item.totalCount.toLocalizedString(getViewHolderContext())})"
            // Each bind installs a new listener that captures this item, so a recycled holder
            // reports the section it currently shows.
            setOnClickListener { onSeeAllClick(item, it) }
        }
        // The bound coloring is copied into the adapter on every bind.
        adapter.apply {
            this@apply.coloring = coloring
        }
        binding.underlinedButton.applyPressedTextColor(coloring.secondaryColor)
    }

    private fun onSeeAllClick(item: ExhibitorListSection, view: View) {
        callbacks.onSeeAll(item)
    }

    /**
     * Extends the adapter's callbacks, so one object serves both the nested rows and the see-all
     * button.
     */
    interface Callbacks : ExhibitorAdapter.AdapterCallbacks {
        fun onSeeAll(section: ExhibitorListSection)
    }

    companion object {
        /**
         * Inflates without attaching to parent because the RecyclerView adds the holder's view
         * itself, and isBorderlessGrid defaults to false.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks, isBorderlessGrid: Boolean = false): ExhibitorListViewHolder {
            val binding = RecyclerListBinding2.inflate(parent.getLayoutInflater(), parent, false)

            return ExhibitorListViewHolder(binding, callbacks, isBorderlessGrid)
        }
    }
}
