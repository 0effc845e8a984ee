/*
 * Lists the picker's places and the device-location row in a RecyclerView. Each bind colours both
 * texts from the shared ColoredListItem, then fills the row and its click by the item's
 * PickerLocation kind. Callers set the list with setResults and must then call notifyDataChanged
 * themselves.
 */
package directions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.ResourceIds
import mapsbinding.ItemLocationBinding
import ui.list.ColoredListItem

/**
 * The picker's result list: a row for each place found (a tap hands on its id) and, where offered,
 * the device's own location (a tap uses it).
 */
class SearchResultsAdapter(
    private val coloredListItem: ColoredListItem,
    private val onLocationClick: (String) -> Unit,
    private val onClearClick: () -> Unit
) : RecyclerView.Adapter<SearchResultsAdapter.Holder>() {

    class Holder(val binding: ItemLocationBinding) : RecyclerView.ViewHolder(binding.root)

    private var results: List<PickerLocation> = emptyList()

    fun setResults(results: List<PickerLocation>) {
        /**
         * Swaps the list without telling the RecyclerView, so the shown rows stay as they were
         * until notifyDataChanged runs.
         */
        this.results = results
    }

    fun notifyDataChanged() = notifyDataSetChanged()

    override fun getItemCount(): Int = results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        binding.nameText.setTextColor(coloredListItem.coloring.textColor)
        binding.floorAndTypeText.setTextColor(coloredListItem.coloring.textColor)
        when (val item = results[position]) {
            is PickerLocation.SearchLocationWrapper -> {
                binding.nameText.text = item.searchLocation.name
                binding.floorAndTypeText.text = item.searchLocation.floorAndTypeText
                // Visibility is set on every bind because holders are recycled: a row last bound
                // to the device location had this line hidden.
                binding.floorAndTypeText.isVisible = item.searchLocation.floorAndTypeText != null
                binding.root.setOnClickListener { onLocationClick(item.searchLocation.id) }
            }
            PickerLocation.MyLocation -> {
                binding.nameText.setText(ResourceIds.useCurrentLocation)
                binding.floorAndTypeText.isVisible = false
                // Tapping the device-location row calls onClearClick rather than onLocationClick,
                // so no id is passed.
                binding.root.setOnClickListener { onClearClick() }
            }
        }
    }
}
