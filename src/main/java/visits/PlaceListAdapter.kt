/*
 * Shows places grouped under headers. getItemViewType maps each GroupHeader to the header type and
 * each EventPerson to the place type. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it with the header title or the person's place. The holder casts in
 * onBindViewHolder hold only because both methods classify an item the same way.
 */
package visits

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SingleTextBinding2
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.briledor.meet.EventPerson
import com.dravono.apps.feature.briledor.meet.MeetingStatusBase
import com.dravono.apps.feature.briledor.meet.GroupHeader
import com.dravono.apps.feature.briledor.meet.Place
import stickyheader.HeaderViewHolder
import ui.list.BaseListAdapter
import visits.databinding.PlaceBinding

class PlaceListAdapter(private val onPlaceSelectedListener: (Place) -> Unit) :
    BaseListAdapter<MeetingStatusBase, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // A GroupHeader at a position always gets a HeaderViewHolder, because its view type is 0.
        // An EventPerson gets a PlaceViewHolder.
        when (item) {
            is EventPerson -> (holder as PlaceViewHolder).bind(item.place, coloring)
            is GroupHeader -> (holder as HeaderViewHolder).setTitle(item.title)
        }
    }

    /**
     * Only view types 0 and 1 come from getItemViewType, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER -> SingleTextBinding2.inflate(parent.getLayoutInflater(), parent, false)
                .let { HeaderViewHolder(it.root, it.labelText) }
            // The selection listener is handed to each place holder, so a tap reports that
            // holder's bound Place.
            VIEW_TYPE_PLACE -> PlaceViewHolder(
                PlaceBinding.inflate(parent.getLayoutInflater(), parent, false),
                onPlaceSelectedListener
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    /**
     * With no else branch, this when compiles only because EventPerson and
     * GroupHeader cover every MeetingStatusBase subtype.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is GroupHeader -> VIEW_TYPE_HEADER
            is EventPerson -> VIEW_TYPE_PLACE
        }

    /**
     * The header type is 0 and the place type is 1. The two values only need to differ from each
     * other.
     */
    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_PLACE = 1
    }
}
