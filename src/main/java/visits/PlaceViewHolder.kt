/*
 * Holds one place row. bind runs the base bind first and then labels the button with the place
 * name.
 */
package visits

import android.view.View
import app.theme2.AppColoring
import com.dravono.apps.feature.briledor.meet.Place
import ui.list.BaseViewHolder
import visits.databinding.PlaceBinding

class PlaceViewHolder(
    private val binding: PlaceBinding,
    private val onPlaceSelectedListener: (Place) -> Unit
) : BaseViewHolder<Place>(binding.root) {
    override fun bind(item: Place, coloring: AppColoring) {
        super.bind(item, coloring)

        // The click handler is re-registered on every bind, so a recycled holder reports the place
        // it currently shows.
        binding.button.setOnClickListener { onPlaceClick(item, it) }
        binding.button.text = item.name
    }

    private fun onPlaceClick(place: Place, it: View) {
        onPlaceSelectedListener.invoke(place)
    }
}
