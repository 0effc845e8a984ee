/*
 * Feeds a RecyclerView of exhibitor-detail sections. Each RecommendationItem in the list is mapped
 * to a numeric view type, and that code decides which view holder to build. Binding then casts the
 * holder back and hands it the section's data together with the current coloring. The codes in
 * getItemViewType and onCreateViewHolder form one table and must be kept in step, and the casts in
 * onBindViewHolder assume the holder built for that code. One DetailsCallbacks object is passed to
 * every holder that reports clicks, and InfoSectionViewHolder reaches it through the adapter
 * itself.
 */
package bravano.details.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.documents.DocumentsAdapter
import app.documents.DocumentsSectionViewHolder
import app.listing.ProgramSectionViewHolder
import app.model.Person as Person2
import com.dravono.apps.core.ui.adapter.person.PeopleCardViewHolder
import com.dravono.apps.core.ui.adapter.person.PersonPeopleCardViewHolder
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingSectionViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.bravano.details.model.AdvertisementSection
import com.dravono.apps.feature.bravano.details.model.CustomFieldsSection as CustomFieldSection
import com.dravono.apps.feature.bravano.details.model.DetailsSection as DetailCardSection
import com.dravono.apps.feature.bravano.details.model.DocumentsModel as DocumentsSection
import com.dravono.apps.feature.bravano.details.model.ProductsSection as ExhibitorSection
import com.dravono.apps.feature.bravano.details.model.ContactDetails as InfoBlockSection
import com.dravono.apps.feature.bravano.details.model.InfoSection
import com.dravono.apps.feature.bravano.details.model.LinkedBravanoSectionModel as LinkedBravanoItem
import com.dravono.apps.feature.bravano.details.model.MeetingListSectionWrapper as MeetingSection
import com.dravono.apps.feature.bravano.details.model.MembersSection as PeopleSection
import com.dravono.apps.feature.bravano.details.model.ProgramCardSection
import com.dravono.apps.feature.bravano.details.model.RecommendationItem
import com.dravono.apps.feature.bravano.details.model.ExhibitorMarker as ShimmerItem
import com.dravono.apps.feature.bravano.details.model.OpenMeetingsSection as SlotsSection
import com.dravono.apps.feature.bravano.details.model.SocialMediaSection
import customfield.CustomFieldSectionComposeViewHolder
import databinding.InfoSectionBinding
import databinding.ShimmerBinding
import support.inforow.InfoSectionViewHolder as InfoBlockViewHolder
import app.product.ProductSectionViewHolder as ExhibitorCardViewHolder
import meet.slots.SlotCardViewHolder
import databinding.SlotCardBinding
import social.SocialMediaSectionHolder
import ui.list.BaseListAdapter
import ui.list.ColoredListItem
import ui.list.ShimmerViewHolder

class ExhibitorDetailsAdapter(
    private val appColoringProvider: ColoredListItem,
    val callbacks: DetailsCallbacks
) : BaseListAdapter<RecommendationItem, RecyclerView.ViewHolder>() {

    companion object

    /**
     * Only meeting rows are told apart by content, by comparing their meeting values. Any two
     * other items count as the same item whenever they share a class. For example, two
     * PeopleSection items with different people are matched as one row whose contents changed.
     */
    override fun areItemsTheSame(
        oldItem: RecommendationItem,
        newItem: RecommendationItem
    ): Boolean {
        return if (oldItem is MeetingSection && newItem is MeetingSection) {
            oldItem.meeting == newItem.meeting
        } else {
            oldItem::class == newItem::class
        }
    }

    /**
     * The when has no else branch and is used as a value, so every subtype of RecommendationItem
     * must appear here; a new section type does not compile until it gets a code. Example: a
     * DocumentsSection at the position yields 5, which onCreateViewHolder turns into a
     * DocumentsSectionViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is ShimmerItem -> 0
            is InfoSection -> 1
            is SlotsSection -> 2
            is DetailCardSection -> 3
            is PeopleSection -> 4
            is DocumentsSection -> 5
            is MeetingSection -> 6
            is ProgramCardSection -> 7
            is ExhibitorSection -> 8
            is CustomFieldSection -> 9
            is SocialMediaSection -> 10
            is InfoBlockSection -> 11
            is LinkedBravanoItem -> 12
            is AdvertisementSection -> 13
        }
    }

    /**
     * Each cast relies on the holder having been created for this item's view type; if the two
     * code tables drift apart, the cast throws ClassCastException. Most holders get one field of
     * the section, while InfoSection, DetailCardSection and AdvertisementSection rows receive the
     * whole item, and the shimmer row only starts its animation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when(item) {
            is ShimmerItem -> (holder as ShimmerViewHolder).showShimmer()
            is InfoSection -> (holder as InfoSectionViewHolder).bind(item, coloring)
            is SlotsSection -> (holder as SlotCardViewHolder).bind(item.slots, coloring)
            is PeopleSection -> (holder as PersonPeopleCardViewHolder).bind(item.people, coloring)
            is DocumentsSection -> (holder as DocumentsSectionViewHolder).bind(item.documents, coloring)
            is MeetingSection -> (holder as MeetingSectionViewHolder).bind(item.meeting, coloring)
            is ProgramCardSection -> (holder as ProgramSectionViewHolder).bind(item.wrapped, coloring)
            is DetailCardSection -> (holder as DetailCardViewHolder).bind(item, coloring)
            is ExhibitorSection -> (holder as ExhibitorCardViewHolder).bind(item.exhibitor, coloring)
            is CustomFieldSection -> (holder as CustomFieldSectionComposeViewHolder).bind(item.customField, coloring)
            is SocialMediaSection -> (holder as SocialMediaSectionHolder).bind(item.socialMedia, coloring)
            is InfoBlockSection -> (holder as InfoBlockViewHolder).bind(item.info, coloring)
            is LinkedBravanoItem -> (holder as LinkedBravanoViewHolder).bind(item.linkedBravano, coloring)
            is AdvertisementSection -> (holder as ExhibitorAdViewHolder).bind(item, coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                // The shimmer placeholder is built from its binding's root and shimmer view
                // directly rather than through a factory.
                val binding = ShimmerBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer, null)
            }
            // The info header gets the adapter itself, from which it reads the callbacks for its
            // buttons.
            1 -> InfoSectionViewHolder(InfoSectionBinding.inflate(parent.getLayoutInflater(), parent, false), this)
            // Only the slot card also receives appColoringProvider alongside the callbacks.
            2 -> SlotCardViewHolder(SlotCardBinding.inflate(parent.getLayoutInflater(), parent, false), appColoringProvider, callbacks)
            3 -> DetailCardViewHolder.create(parent, callbacks)
            4 -> PersonPeopleCardViewHolder(parent, callbacks)
            5 -> DocumentsSectionViewHolder.create(parent, callbacks)
            6 -> MeetingSectionViewHolder.create(parent, callbacks)
            7 -> ProgramSectionViewHolder.create(parent, callbacks)
            8 -> ExhibitorCardViewHolder.create(parent, callbacks)
            9 -> CustomFieldSectionComposeViewHolder.create(parent, callbacks)
            // The social media and info block rows are created without callbacks.
            10 -> SocialMediaSectionHolder.Factory.create(parent)
            11 -> InfoBlockViewHolder.create(parent)
            12 -> LinkedBravanoViewHolder.create(parent, callbacks)
            13 -> ExhibitorAdViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Not supported view type: $viewType")
        }
    }

    /**
     * Combines the callback interfaces of the holders above, so one object can be handed to all of
     * them. The six methods declared here are the header actions that InfoSectionViewHolder
     * triggers from its buttons, FABs and location view.
     */
    interface DetailsCallbacks: PeopleCardViewHolder.PeopleCardCallbacks<Person2>, ProgramSectionViewHolder.SectionCallbacks, SlotCardViewHolder.SlotCallbacks, DetailCardViewHolder.DetailCardCallbacks, ExhibitorCardViewHolder.Callbacks, LinkedBravanoViewHolder.LinkedBravanoCallbacks, DocumentsAdapter.Callbacks, ExhibitorAdViewHolder.AdCallbacks, CustomFieldSectionComposeViewHolder.Listener, MeetingSectionViewHolder.Callbacks {
        fun onChatClick()
        fun onBookmarkClick()
        fun onMeetingClick()
        fun onLocationClick()
        fun onShareClick()
        fun onLocationCardClick()
    }
}
