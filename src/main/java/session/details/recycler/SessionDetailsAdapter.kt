/*
 * Maps each kind of session-details section to its own row view holder, using integer view types
 * as the link between getItemViewType, onCreateViewHolder and onBindViewHolder. getItemViewType
 * picks a number for the item, onCreateViewHolder builds the holder for that number, and
 * onBindViewHolder casts the holder back by matching the item's class again. These three tables
 * must stay in step or the cast fails at runtime. Video rows are also driven by attach and recycle
 * events, and the diff overrides decide which rows get rebound.
 */
package session.details.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.documents.DocumentsAdapter
import app.documents.DocumentsSectionViewHolder
import app.exhibitor2.ExhibitorListViewHolder
import app.listing.ProgramSectionViewHolder
import app.model.Person as Person2
import com.dravono.apps.core.ui.adapter.person.PeopleCardViewHolder
import session.details.recycler.SpeakersCardViewHolder as PersonPeopleCardViewHolder
import com.dravono.apps.core.ui.utils.inflate2
import com.dravono.apps.feature.sessions.details.AiSummarySection
import com.dravono.apps.feature.sessions.details.CustomFieldsSectionWrapper as CustomFieldsSection
import com.dravono.apps.feature.sessions.details.DocumentsSectionWrapper as DocumentsSection
import com.dravono.apps.feature.sessions.details.EmptySection
import com.dravono.apps.feature.sessions.details.EventViewsSection
import com.dravono.apps.feature.sessions.details.BravanoSection
import com.dravono.apps.feature.sessions.details.InfoSection as InfoSection2
import com.dravono.apps.feature.sessions.details.PeopleSectionWrapper
import com.dravono.apps.feature.sessions.details.RatingSection
import com.dravono.apps.feature.sessions.details.SessionItem
import com.dravono.apps.feature.sessions.details.SessionsSection
import com.dravono.apps.feature.sessions.details.SummarySection
import com.dravono.apps.feature.sessions.details.VideoSection
import customfield.CustomFieldSectionComposeViewHolder
import sessions.R
import ui.list.BaseListAdapter
import ui.list.ShimmerViewHolder

class SessionDetailsAdapter(
    private val callbacks: AdapterCallbacks
) : BaseListAdapter<SessionItem, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Wrapper sections (custom fields, documents, people, Bravano, sessions) bind their
        // wrapped value, so those holders take the inner model. EmptySection binds no data and
        // only starts the shimmer placeholder.
        when (val item = items[position]) {
            is SummarySection -> (holder as SummarySectionViewHolder).bind(item, coloring)
            is AiSummarySection -> (holder as AiSummarySectionViewHolder).bind(item, coloring)
            is EmptySection -> (holder as ShimmerViewHolder).showShimmer()
            is RatingSection -> (holder as RatingViewHolder).bind(item, coloring)
            is EventViewsSection -> (holder as NestedListViewHolder).bind(item, coloring)
            is CustomFieldsSection -> (holder as CustomFieldSectionComposeViewHolder).bind(
                item.wrapped,
                coloring
            )

            is DocumentsSection -> (holder as DocumentsSectionViewHolder).bind(item.wrapped, coloring)
            is PeopleSectionWrapper -> (holder as PersonPeopleCardViewHolder).bind(item.wrapped, coloring)
            is BravanoSection -> (holder as ExhibitorListViewHolder).bind(item.wrapped, coloring)
            is InfoSection2 -> (holder as InfoSectionViewHolder).bind(item, coloring)
            is SessionsSection -> (holder as ProgramSectionViewHolder).bind(item.wrapped, coloring)
            is VideoSection -> (holder as VideoViewHolder).bind(item, coloring)
        }
    }

    /**
     * -1 is the placeholder type for EmptySection. Any number that getItemViewType does not return
     * throws here, so a new section class needs both a number there and a case here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> ShimmerViewHolder(parent.inflate2(R.layout.session_details_shimmer))

            0 -> SummarySectionViewHolder.create(parent, callbacks)
            1 -> RatingViewHolder.create(parent, callbacks)
            2 -> NestedListViewHolder.create(parent, callbacks)
            3 -> InfoSectionViewHolder.create(parent, callbacks)
            4 -> CustomFieldSectionComposeViewHolder.create(parent, callbacks)
            5 -> DocumentsSectionViewHolder.create(parent, callbacks)
            6 -> PersonPeopleCardViewHolder(parent, callbacks)
            7 -> ExhibitorListViewHolder.create(parent, callbacks, true)
            8 -> ProgramSectionViewHolder.create(parent, callbacks)
            9 -> VideoViewHolder.create(parent, callbacks)
            // Unlike the others, this holder is built without the adapter callbacks.
            10 -> AiSummarySectionViewHolder.create(parent)
            else -> throw IllegalArgumentException("Unsupported viewType=$viewType")
        }
    }

    /**
     * Each time a video row comes on screen, resume rechecks the host lifecycle so the player
     * follows the host's current state. Other holder types are left as they are.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is VideoViewHolder -> holder.resume()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // release() frees the player view, so a recycled holder does not keep its player.
        when (holder) {
            is VideoViewHolder -> holder.release()
        }
    }

    /**
     * The first matching branch wins: a new VideoSection without refreshVideo counts as equal
     * whatever oldItem is. Example: RatingSections with ratings 3f and 4f give false and that row
     * rebinds, while 3f and 3f give true.
     */
    override fun areContentsEqual(oldItem: SessionItem, newItem: SessionItem): Boolean {
        // A VideoSection counts as unchanged unless refreshVideo is set, so the row is not rebound
        // and the stream is not reset. SummarySection and BravanoSection pairs always rebind.
        // RatingSection pairs compare only the rating.
        return if (newItem is VideoSection && !newItem.refreshVideo) true
        else if (oldItem is SummarySection && newItem is SummarySection
            || oldItem is BravanoSection && newItem is BravanoSection) false
        else if (oldItem is RatingSection && newItem is RatingSection) oldItem.rating == newItem.rating
        else super.areContentsEqual(oldItem, newItem)
    }

    /**
     * Any two VideoSections count as the same item, leaving it to areContentsEqual and
     * refreshVideo whether that row changes.
     */
    override fun areItemsSame(oldItem: SessionItem, newItem: SessionItem): Boolean {
        return if (oldItem is VideoSection && newItem is VideoSection) true
        else super.areItemsSame(oldItem, newItem)
    }

    /**
     * There is no else branch, so every SessionItem subtype must be listed for this to compile.
     * The numbers must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SummarySection -> 0
        is EmptySection -> -1
        is RatingSection -> 1
        is EventViewsSection -> 2
        is InfoSection2 -> 3
        is CustomFieldsSection -> 4
        is DocumentsSection -> 5
        is PeopleSectionWrapper -> 6
        is BravanoSection -> 7
        is SessionsSection -> 8
        is VideoSection -> 9
        is AiSummarySection -> 10
    }

    private companion object

    /**
     * A single object implementing every holder's callback interface, so onCreateViewHolder can
     * hand the same callbacks to each holder that takes them.
     */
    interface AdapterCallbacks : SummarySectionViewHolder.Callbacks,
        RatingViewHolder.RatingCallbacks,
        NestedListViewHolder.ListCallbacks,
        PeopleCardViewHolder.PeopleCardCallbacks<Person2>,
        ExhibitorListViewHolder.Callbacks,
        InfoSectionViewHolder.SectionCallbacks,
        ProgramSectionViewHolder.SectionCallbacks,
        DocumentsAdapter.Callbacks,
        VideoViewHolder.VideoCallbacks,
        CustomFieldSectionComposeViewHolder.Listener
}
