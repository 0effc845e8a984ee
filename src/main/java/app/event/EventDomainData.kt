/*
 * Gathers what is known about one event into a single immutable value: schedule, branding and
 * theme, registration, sponsors, views and their layout, advertisements, user terms, and the
 * current person's standing. The only derived field is the visible view list; every other field is
 * kept exactly as passed.
 */
package app.event

import app.banner.Banner
import app.eventview.EventView
import exhibitordata.DataResult
import exhibitordata.ExhibitorMember
import app.registration.RegistrationSettingsData
import sponsordata.SponsorCategoryData as SponsorCategory
import app.userterms.model.UserTermsData
import app.userterms.model.UserTermsResponseData
import com.dravono.apps.core.data.db.room.model.event.EventType
import java.time.ZonedDateTime

data class EventDomainData(
    val id: String,
    val title: String,
    val timezone: String?,
    val type: EventType,
    val slug: String?,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val bannerUrl: String?,
    val bannerData: Banner?,
    val htmlDescription: String?,
    val twitterHashtag: String?,
    val userStatusData: UserStatusData?,
    val address: Address?,
    val sponsorCategoryData: List<SponsorCategory>,
    val numberOfTicketGroups: Int,
    val registrationData: RegistrationSettingsData,
    val allEventViews: List<EventView>,
    val eventViewsLayout: LayoutMode?,
    val advertisements: List<AdvertisementData>,
    val eventPersonId: String?,
    val isScanningBadgesAllowed: Boolean,
    val userTermsData: List<UserTermsData>,
    val userTermsResponsesData: List<UserTermsResponseData>,
    val exhibitorMemberData: DataResult<ExhibitorMember>?,
    val communityId: String,
    val theme: ThemeData,
    val translationRawLanguages: List<String>?,
    val homePageId: String?,
    val hasAmountDue: Boolean,
) {
    /**
     * Computed once at construction from allEventViews. It keeps their order and only the views
     * whose baseData.isVisible is true, so an empty or all-hidden list gives an empty list.
     * Because it is declared in the body, equals, hashCode and toString ignore it, and copy()
     * recomputes it.
     */
    val visibleViews: List<EventView> = allEventViews.filter { it.baseData.isVisible }
}
