/*
 * Shows a sectioned list of scan rows, single-person rows and text headers, all of them ListItem
 * subtypes. getItemViewType maps each subtype to a number, onCreateViewHolder builds the matching
 * holder for that number, and onBindViewHolder casts the item back by holder type. Separator lines
 * are shown or hidden by checking the neighbouring items, and row clicks go to the two callbacks
 * given to the constructor.
 */
package scan.offline.list

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.scan.offline.list.PrisaRioPerson
import databinding.OfflineScanBinding
import stickyheader.StickyHeaderAdapter
import stickyheader.TextHeaderViewHolder
import ui.list.BaseViewHolder

class PrisaRioAdapter(
    private val onSinglePersonClicked: (PrisaRioPerson) -> Unit,
    private val onScanClickListener: (PrisaRioWrapper) -> Unit
) : StickyHeaderAdapter<ListItem, RecyclerView.ViewHolder>() {

    private companion object {
        @JvmField
        val viewTypeOffset = StickyHeaderAdapter.HEADER_SPACING
    }

    /**
     * The numbers must match the cases in onCreateViewHolder: 0 is a person row, 1 a scan row, 2 a
     * header. The when has no else branch, so a ListItem subtype not listed here would not
     * compile.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is PrisaRioWrapper -> 1
            is ScannedUserWrapper -> 0
            is scan.offline.list.HeaderItem -> 2
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                PrisaRioPersonViewHolder(
                    parent = parent,
                    onSinglePersonClicked = onSinglePersonClicked
                )
            }
            1 -> {
                PrisaRioViewHolder(
                    bind = OfflineScanBinding.inflate(parent.getLayoutInflater(), parent, false),
                    onScanClickListener = onScanClickListener
                )
            }
            2 -> {
                TextHeaderViewHolder.create(parent)
            }
            else -> throw IllegalArgumentException("Unsupported viewType: $viewType. It's internal adapter error, it should never happen!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextHeaderViewHolder) {
            val holderItem: HeaderItem = items[position] as HeaderItem
            holder.bind(holderItem, coloring)
        } else if (holder is PrisaRioViewHolder) {
            val holderItem: PrisaRioWrapper = items[position] as PrisaRioWrapper
            holder.bind(item = holderItem, coloring = coloring)
            // No separator on the first row or directly below a header
            holder.bind.layoutSeparator.root.isVisible =
                !(position > 0 && items[position - 1] is HeaderItem || position == 0)
        } else if (holder is PrisaRioPersonViewHolder) {
            val holderItem: ScannedUserWrapper = items[position] as ScannedUserWrapper
            holder.bind(holderItem.user, coloring)
            // On rows other than the last, the separator shows unless the position is above 0 and
            // the next item is a header.
            if (position + 1 < items.size) {
                // No separator when the next row starts a new section
                holder.binding.layoutSeparator.root.isVisible =
                    !(position > 0 && items[position + 1] is HeaderItem)
            }
        }
    }

    class PrisaRioViewHolder(
        val bind: OfflineScanBinding,
        private val onScanClickListener: (PrisaRioWrapper) -> Unit
    ) : BaseViewHolder<PrisaRioWrapper>(bind.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: PrisaRioWrapper, coloring: AppColoring) {
            super.bind(item, coloring)

            // The listener is reset on every bind, so a recycled view reports the item it
            // currently shows.
            itemView.setOnClickListener { onScanClickListener(item) }

            bind.textOfflineName.text = item.person.name
            bind.errorIcon.isVisible = item.person.hasError
            listOf(bind.nameAndCompanyDivider, bind.textOfflineName).forEach {
                it.setTextColor(coloring.textColor)
            }
        }
    }
}
