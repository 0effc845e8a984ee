package app.exhibitor

import app.customfield.CustomFieldDomainData
import app.documents.Document
import app.event.person.BasicPersonInfo
import app.meeting.MeetingDataWithAgendaConflictStatus
import app.product.recommendation.ExhibitorProductKinds
import app.product.recommendation.ProductCategoryModel
import com.dravono.apps.core.data.model.FeatureModel
import event.PagedResult
import schedule.SlotData
import session.Session2

/** An exhibitor's page, in its community or at an event. */
sealed class ExhibitorDetails {
    abstract val basic: ExhibitorBasic
    abstract val info: ExhibitorDetails2
    abstract val visibleToTheGuest: Boolean
    abstract val programs: PagedResult<Session2>?
    abstract val onDemandPrograms: PagedResult<Session2>?
    abstract val addOnsFeaturesEnabled: List<FeatureModel>

    /** The section generators' and view model's names: the exhibitor's basic data, its contact data and banner. */
    val exhibitor: ExhibitorBasic get() = basic
    val media: ExhibitorDetails2 get() = info

    /** The exhibitor queries select no featured flag: no exhibitor is shown as featured. */
    val isFeatured: Boolean get() = false

    data class CommunityExhibitorDetails(
        override val basic: ExhibitorBasic,
        override val info: ExhibitorDetails2,
        override val visibleToTheGuest: Boolean,
        override val programs: PagedResult<Session2>?,
        override val onDemandPrograms: PagedResult<Session2>?,
        override val addOnsFeaturesEnabled: List<FeatureModel>,
        val categories: List<ProductCategoryModel<ExhibitorProductKinds.CommunityCategory>>,
        val documents: List<Document>,
        val customFields: List<CustomFieldDomainData>,
        val communityId: String,
        val members: PagedResult<BasicPersonInfo>?,
        val slug: String,
        val userCanTalkToExhibitor: Boolean,
    ) : ExhibitorDetails()

    data class EventExhibitorDetails(
        override val basic: ExhibitorBasic,
        override val info: ExhibitorDetails2,
        override val visibleToTheGuest: Boolean,
        override val programs: PagedResult<Session2>?,
        override val onDemandPrograms: PagedResult<Session2>?,
        override val addOnsFeaturesEnabled: List<FeatureModel>,
        val event: ExhibitorEventModel,
        val eventCategories: List<ProductCategoryModel<ExhibitorProductKinds.EventCategory>>,
        val members: PagedResult<BasicPersonInfo>,
        val slots: List<SlotData>,
        val meetings: List<MeetingDataWithAgendaConflictStatus>,
        val eventId: String,
        val meetingLimit: Int,
        val slug: String,
        val isAttending: Boolean?,
    ) : ExhibitorDetails() {
        /** The generators' and view model's names of the event's part of the page and of the open slots. */
        val entry: ExhibitorEventModel get() = event
        val eventInfo: ExhibitorEventModel get() = event
        val linkedBravano: List<Exhibitor.ExhibitorWithEventEntry> get() = event.linkedBravano
        val bookableSlots: List<SlotData> get() = slots

        /** The event a shared link of the page opens at. */
        val eventShareId: String? get() = eventId
    }
}
