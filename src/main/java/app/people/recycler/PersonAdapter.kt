/*
 * Turns a list of person-card sections into RecyclerView rows. getItemViewType maps each section
 * class to an integer id, and onCreateViewHolder maps that id to a holder built from the parent
 * and the shared callbacks object. onBindViewHolder then casts the holder back by section class
 * and binds the section, unwrapping wrapper sections first. The three mappings must agree pair by
 * pair, because the bind step casts without checking. Loading rows use a shimmer holder that takes
 * no data.
 */
package app.people.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exhibitor2.ExhibitorListViewHolder
import app.listing.ProgramSectionViewHolder
import app.meeting.upcoming.UpcomingMeetingListSectionViewHolder
import app.meeting.upcoming.UpcomingMeetingListener
import app.model.Person as Person2
import app.people.databinding.ConnectionRequestBinding
import app.people.databinding.DeleteContactBinding
import databinding.ProfileBinding
import app.people.databinding.ShimmerBinding
import com.dravono.apps.core.ui.adapter.person.PeopleCardViewHolder
import com.dravono.apps.core.ui.adapter.person.PersonPeopleCardViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.people.person.AboutMeSection
import com.dravono.apps.feature.people.person.BookedMeetingListCardWrapper as BookedMeetingCard
import com.dravono.apps.feature.people.person.CommonConnectionsSection
import com.dravono.apps.feature.people.person.CompleteProfileSection
import com.dravono.apps.feature.people.person.ConnectionRequestSection
import com.dravono.apps.feature.people.person.ContactInfoSection
import com.dravono.apps.feature.people.person.CustomFieldsSectionWrapper
import com.dravono.apps.feature.people.person.DetailsSection
import com.dravono.apps.feature.people.person.BravanoSection
import com.dravono.apps.feature.people.person.GeneralSection
import com.dravono.apps.feature.people.person.LeadQualificationSectionCard
import com.dravono.apps.feature.people.person.MeetingCardWrapper
import com.dravono.apps.feature.people.person.PastMeetingsSection
import com.dravono.apps.feature.people.person.PersonCard
import com.dravono.apps.feature.people.person.PersonCardErrorSection
import com.dravono.apps.feature.people.person.ProgramCardWrapper as ProgramCard
import com.dravono.apps.feature.people.person.QualifiersHintSection
import com.dravono.apps.feature.people.person.UnknownSection
import customfield.CustomFieldSectionComposeViewHolder
import meet.slots.SlotCardViewHolder
import databinding.SlotCardBinding
import ui.list.BaseListAdapter
import ui.list.ColoredListItem
import ui.list.ShimmerViewHolder

/**
 * appColoringProvider is passed only to the slot card holder. The other holders get theme colors
 * through the inherited coloring at bind time.
 */
class PersonAdapter(
    private val appColoringProvider: ColoredListItem,
    private val callbacks: PersonAdapterCallbacks,
) : BaseListAdapter<PersonCard, RecyclerView.ViewHolder>() {

    /**
     * The ids only need to differ from each other. The shimmer id is -1 and the section ids start
     * at zero. DELETE_SECTION_TYPE is the id used for CompleteProfileSection rows.
     */
    private companion object {
        const val SHIMMER_SECTION_TYPE = -1
        const val GENERAL_SECTION_TYPE = 0
        const val SCHEDULED_MEETING_TYPE = 1
        const val BOOKED_MEETING_TYPE = 2
        const val CONNECTION_REQUEST_TYPE = 3
        const val DETAILS_SECTION_TYPE = 4
        const val BRAVANO_SECTION_TYPE = 5
        const val COMMON_CONNECTIONS_SECTION_TYPE = 6
        const val DELETE_CONTACT_TYPE = 7
        const val PROGRAMS_SECTION_TYPE = 8
        const val PAST_MEETINGS_SECTION_TYPE = 9
        const val CUSTOM_FIELD_TYPE = 10
        const val ABOUT_ME_SECTION_TYPE = 11
        const val QUALIFIERS_HINT_SECTION_TYPE = 12
        const val ERROR_SECTION_TYPE = 14
        const val LEAD_QUALIFICATION_SECTION_TYPE = 15
        const val DELETE_SECTION_TYPE = 16
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for the same
     * section's view type. If getItemViewType and onCreateViewHolder fall out of step, the cast
     * throws ClassCastException. items and coloring come from the base adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Wrapper sections pass item.wrapped and CommonConnectionsSection passes item.people, so
        // those holders get their own model types instead of a PersonCard. UnknownSection binds no
        // data and only starts the shimmer.
        when (val item = items[position]) {
            is GeneralSection -> (holder as GeneralCardViewHolder).bind(item, coloring)
            is MeetingCardWrapper -> (holder as SlotCardViewHolder).bind(item.wrapped, coloring)
            is BookedMeetingCard -> (holder as UpcomingMeetingListSectionViewHolder).bind(item.wrapped, coloring)
            is ConnectionRequestSection -> (holder as ConnectionRequestViewHolder).bind(item, coloring)
            is DetailsSection -> (holder as ProfileViewHolder).bind(item, coloring)
            is BravanoSection -> (holder as ExhibitorListViewHolder).bind(
                item.wrapped,
                coloring,
            )
            is CommonConnectionsSection -> (holder as PersonPeopleCardViewHolder).bind(
                item.people,
                coloring,
            )
            is LeadQualificationSectionCard -> (holder as LeadQualificationSectionViewHolder).bind(item, coloring)
            is ContactInfoSection -> (holder as DeleteContactViewHolder).bind(item, coloring)
            is ProgramCard -> (holder as ProgramSectionViewHolder).bind(item.wrapped, coloring)
            is CustomFieldsSectionWrapper -> (holder as CustomFieldSectionComposeViewHolder).bind(item.wrapped, coloring)
            is PastMeetingsSection -> (holder as MeetingsSectionViewHolder).bind(item, coloring)
            is AboutMeSection -> (holder as AboutMeSectionViewHolder).bind(item, coloring)
            is QualifiersHintSection -> (holder as QualifiersHintViewHolder).bind(item, coloring)
            is PersonCardErrorSection -> (holder as ErrorStateViewHolder).bind(item, coloring)
            is UnknownSection -> (holder as ShimmerViewHolder).showShimmer()
            is CompleteProfileSection -> (holder as CompleteProfileSectionViewHolder).bind(item, coloring)
        }
    }

    /**
     * Builds a fresh holder for each view type. Every holder that takes callbacks gets the same
     * PersonAdapterCallbacks object, seen through its own callback interface.
     * MeetingsSectionViewHolder and ErrorStateViewHolder get no callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An id with no branch throws IllegalArgumentException instead of returning a placeholder
        // holder.
        return when (viewType) {
            GENERAL_SECTION_TYPE -> GeneralCardViewHolder.create(parent, callbacks)
            // The slot card, connection request, profile, delete contact and shimmer rows inflate
            // their view binding here with attachToParent set to false, which leaves attaching to
            // the RecyclerView.
            SCHEDULED_MEETING_TYPE -> SlotCardViewHolder(SlotCardBinding.inflate(parent.getLayoutInflater(), parent, false), appColoringProvider, callbacks)
            BOOKED_MEETING_TYPE -> UpcomingMeetingListSectionViewHolder.create(parent, callbacks)
            CONNECTION_REQUEST_TYPE -> ConnectionRequestViewHolder(ConnectionRequestBinding.inflate(parent.getLayoutInflater(), parent, false), callbacks)
            DETAILS_SECTION_TYPE -> ProfileViewHolder(ProfileBinding.inflate(parent.getLayoutInflater(), parent, false), callbacks)
            BRAVANO_SECTION_TYPE -> ExhibitorListViewHolder.create(parent, callbacks)
            COMMON_CONNECTIONS_SECTION_TYPE -> PersonPeopleCardViewHolder(parent, callbacks)
            LEAD_QUALIFICATION_SECTION_TYPE -> LeadQualificationSectionViewHolder.create(parent, callbacks)
            DELETE_CONTACT_TYPE -> DeleteContactViewHolder(DeleteContactBinding.inflate(parent.getLayoutInflater(), parent, false), callbacks)
            PROGRAMS_SECTION_TYPE -> ProgramSectionViewHolder.create(parent, callbacks)
            CUSTOM_FIELD_TYPE -> CustomFieldSectionComposeViewHolder.create(parent, callbacks)
            PAST_MEETINGS_SECTION_TYPE -> MeetingsSectionViewHolder.create(parent)
            // DELETE_SECTION_TYPE yields the complete-profile holder, which matches the
            // CompleteProfileSection branch in getItemViewType.
            DELETE_SECTION_TYPE -> CompleteProfileSectionViewHolder.CompleteProfileFactory.create(parent, callbacks)
            ABOUT_ME_SECTION_TYPE -> AboutMeSectionViewHolder.create(parent, callbacks)
            QUALIFIERS_HINT_SECTION_TYPE -> QualifiersHintViewHolder.create(parent, callbacks)
            ERROR_SECTION_TYPE -> ErrorStateViewHolder.create(parent)
            // The shimmer holder gets both the row root and the shimmer view from the same
            // inflated binding.
            SHIMMER_SECTION_TYPE -> ShimmerBinding.inflate(parent.getLayoutInflater(), parent, false).let {
                ShimmerViewHolder(it.root, it.shimmer)
            }
            else -> throw IllegalArgumentException("Unknown viewTye=$viewType")
        }
    }

    /**
     * Returns a new set of view type ids on each call, so a caller can change it without touching
     * the adapter. This set holds only the qualifiers hint id.
     */
    fun getFullSpanTypes(): HashSet<Int> = hashSetOf(QUALIFIERS_HINT_SECTION_TYPE)

    /**
     * Same as getFullSpanTypes, plus DELETE_SECTION_TYPE, the id of CompleteProfileSection rows.
     */
    fun getFullSpanTypesWithDelete(): HashSet<Int> = hashSetOf(QUALIFIERS_HINT_SECTION_TYPE, DELETE_SECTION_TYPE)

    /**
     * This when has no else branch, so it must cover every PersonCard subtype, and a new subtype
     * will not compile until it gets an id here. Branches are checked top down, so their order
     * matters only if one listed class extends another.
     */
    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is UnknownSection -> SHIMMER_SECTION_TYPE
        is GeneralSection -> GENERAL_SECTION_TYPE
        is MeetingCardWrapper -> SCHEDULED_MEETING_TYPE
        is BookedMeetingCard -> BOOKED_MEETING_TYPE
        is ConnectionRequestSection -> CONNECTION_REQUEST_TYPE
        is DetailsSection -> DETAILS_SECTION_TYPE
        is BravanoSection -> BRAVANO_SECTION_TYPE
        is CommonConnectionsSection -> COMMON_CONNECTIONS_SECTION_TYPE
        is ContactInfoSection -> DELETE_CONTACT_TYPE
        is ProgramCard -> PROGRAMS_SECTION_TYPE
        is PastMeetingsSection -> PAST_MEETINGS_SECTION_TYPE
        is AboutMeSection -> ABOUT_ME_SECTION_TYPE
        is CustomFieldsSectionWrapper -> CUSTOM_FIELD_TYPE
        is QualifiersHintSection -> QUALIFIERS_HINT_SECTION_TYPE
        is LeadQualificationSectionCard -> LEAD_QUALIFICATION_SECTION_TYPE
        is PersonCardErrorSection -> ERROR_SECTION_TYPE
        is CompleteProfileSection -> DELETE_SECTION_TYPE
    }

    /**
     * Gathers each holder's callback interface so that one implementation can be passed to every
     * holder that needs callbacks. A holder sees only the methods of its own interface.
     */
    interface PersonAdapterCallbacks:
        GeneralCardViewHolder.Callbacks,
        SlotCardViewHolder.SlotCallbacks,
        ConnectionRequestViewHolder.ConnectionRequestCallbacks,
        PeopleCardViewHolder.PeopleCardCallbacks<Person2>,
        DeleteContactViewHolder.DeleteContactCallbacks,
        ProfileViewHolder.ProfileActions,
        ProgramSectionViewHolder.SectionCallbacks,
        ExhibitorListViewHolder.Callbacks,
        QualifiersHintViewHolder.Callbacks,
        LeadQualificationSectionViewHolder.Callbacks,
        AboutMeSectionViewHolder.Listener,
        UpcomingMeetingListener,
        CustomFieldSectionComposeViewHolder.Listener,
        CompleteProfileSectionViewHolder.CompleteProfileCallbacks
}
