/*
 * Drives the community screen's outer list, where each CommunitySection becomes one row of a
 * different kind. getItemViewType maps a section to a private integer code, onCreateViewHolder
 * maps that code to a holder factory, and onBindViewHolder casts the holder back by the section's
 * type; the three must agree or the casts fail. One Callbacks object is handed to every holder
 * that needs one.
 */
package community.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.community.CommunitySection
import app.community.EventGroup
import app.community.Summary as EventSummary
import app.community.Error
import app.community.ItemsGrid
import app.community.Loading
import com.dravono.apps.feature.community.model.EventGroupType
import ui.list.BaseListAdapter

class MultiTypeAdapter(
    private val callbacks: Callbacks
) : BaseListAdapter<CommunitySection, RecyclerView.ViewHolder>() {
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen the matching holder for this position;
        // for example a SUGGESTED EventGroup got code 2 and so was given a
        // SuggestedGroupViewHolder.
        when (val section = items[position]) {
            is EventSummary -> {
                (holder as DescriptionViewHolder).bind(section, coloring)
            }
            is EventGroup -> {
                if (section.type == EventGroupType.SUGGESTED) {
                    (holder as SuggestedGroupViewHolder).bind(section, coloring)
                } else {
                    (holder as GroupViewHolder).bind(section, coloring)
                }
            }
            is Loading -> {
                (holder as JoinEventViewHolder).bind()
            }
            is Error -> {
                (holder as LearnMoreViewHolder).bindClickListeners()
            }
            is ItemsGrid -> {
                (holder as GridViewHolder).bind(section.items, coloring)
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A code outside the six constants below throws IllegalArgumentException.
        return when (viewType) {
            sectionType -> GroupViewHolder.create(parent, callbacks)
            suggestedSectionType -> SuggestedGroupViewHolder.create(
                parent,
                callbacks
            )
            joinSectionType -> JoinEventViewHolder.Factory.create(parent)
            errorSectionType -> LearnMoreViewHolder.Factory.create(
                parent,
                callbacks
            )
            summarySectionType -> DescriptionViewHolder.create(parent)
            gridSectionType -> GridViewHolder.create(
                parent,
                callbacks
            )
            else -> throw IllegalArgumentException("viewType not supported: $viewType")
        }
    }
    
    override fun getItemViewType(position: Int): Int {
        // As a when expression with no else branch, this compiles only while every
        // CommunitySection subtype is matched, so a new subtype must be handled here and in the
        // other two methods.
        return when (val section = items[position]) {
            is EventGroup -> {
                if (section.type == EventGroupType.SUGGESTED) {
                    suggestedSectionType
                } else {
                    sectionType
                }
            }
            is Error -> errorSectionType
            is Loading -> joinSectionType
            is EventSummary -> summarySectionType
            is ItemsGrid -> gridSectionType
        }
    }
    
    /**
     * Unites every callback the row holders need, so the screen passes a single object.
     */
    interface Callbacks :
        EventCallbacks,
        LearnMoreViewHolder.LearnMoreCallbacks,
        GroupCallbacks,
        ViewIdCallback

    /**
     * The codes only need to be distinct from each other.
     */
    private companion object {

        private const val gridSectionType = 6

        private const val summarySectionType = 5

        private const val errorSectionType = 4

        private const val joinSectionType = 3

        private const val suggestedSectionType = 2

        private const val sectionType = 1
    }
}
