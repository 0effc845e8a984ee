/*
 * Builds the app's EventDomainData from one event query result by passing each section to its own
 * injected converter or mapper. Nullable lists mostly collapse to empty lists, and nullable single
 * objects stay null. The raw address goes through two steps: first AddressConverter, then
 * AddressMapper together with the event's latitude and longitude.
 */
package app.event

import app.banner.BannerDataConverter
import app.eventview.EventViewDataConverter
import app.eventview.EventViewsLayoutConverter
import app.qualification.EventExhibitorQualificationDataConverter
import app.sponsor.SponsorCategoryDataConverter
import app.userterms.model.UserTermMapper
import app.userterms.model.UserTermResponseMapper
import com.dravono.apps.android.coreapi.EventQuery
import event.AddressConverter

/**
 * converter and addressConverter are separate steps: addressConverter shapes the raw address
 * fragment, and converter combines its result with coordinates.
 */
class EventConverter(
    private val converter: AddressMapper,
    private val eventViewDataConverter: EventViewDataConverter,
    private val registrationSettingsConverter: RegistrationSettingsMapper,
    private val typeConverter: EventTypeMapper,
    private val eventAdvertisementDataConverter: EventAdvertisementConverter,
    private val userTermsDataConverter: UserTermMapper,
    private val userTermsResponseDataConverter: UserTermResponseMapper,
    private val eventViewsLayoutConverter: EventViewsLayoutConverter,
    private val sponsorCategoryDataConverter: SponsorCategoryDataConverter,
    private val bannerDataConverter: BannerDataConverter,
    private val eventThemeConverter: ConfigurationMapper,
    private val addressConverter: AddressConverter,
    private val eventExhibitorQualificationDataConverter: EventExhibitorQualificationDataConverter
) {

    /**
     * registrationSettings, contents and community are read without null checks, so conversion
     * depends on them being present in the query result.
     */
    fun convert(data: EventQuery.Event): EventDomainData {
        // A missing ticketTypes gives numberOfTicketGroups 0, and three entries give 3.
        // isScanningBadgesAllowed defaults to false. eventPersonId comes from the terms-response
        // object's id, so it is null whenever that response is absent. translationRawLanguages
        // stays null rather than empty. Event views whose converter returns null are left out of
        // allEventViews.
        return EventDomainData(
            id = data.id,
            title = data.title,
            timezone = data.timezone,
            type = typeConverter.toEventType(data.type),
            slug = data.slug,
            startDateTime = data.beginsAt,
            endDateTime = data.endsAt,
            bannerUrl = data.bannerUrl,
            bannerData = data.banner?.bannerFragment?.let { bannerDataConverter.convert(fragment = it) },
            htmlDescription = data.htmlDescription,
            twitterHashtag = data.twitterHashtag,
            userStatusData = data.userStatus?.let { UserStatusData(it.isAdmin, it.isAttending) },
            address = converter.toAddress(address = data.address?.address?.let { addressConverter.convert(it) }, latitude = data.latitude, longitude = data.longitude),
            sponsorCategoryData = data.sponsorsByCategory.filterNotNull().map {
                // Null entries in sponsorsByCategory are removed first, so the converter only
                // receives present fragments.
                sponsorCategoryDataConverter.convert(fragment = it)
            },
            numberOfTicketGroups = (data.ticketTypes ?: emptyList()).size,
            registrationData = registrationSettingsConverter.convert(data.registrationSettings.registrationSettings),
            allEventViews = data.contents.views.mapNotNull { eventViewDataConverter.convert(it.eventViewFragment) },
            eventViewsLayout = eventViewsLayoutConverter.convert(data.contents.viewsLayout),
            advertisements = data.advertisements?.mapNotNull {
                // If the whole advertisements list is null, the result is an empty list.
                eventAdvertisementDataConverter.convert(it.eventAdvertisementFragment)
            } ?: emptyList(),
            eventPersonId = data.eventPerson?.userTermAndConditionsResponse?.id,
            isScanningBadgesAllowed = data.eventPerson?.isScanningBadgesAllowed ?: false,
            userTermsData = data.userTermsAndCondition?.map { userTermsDataConverter.map(it.userTerm) } ?: emptyList(),
            userTermsResponsesData = data.eventPerson?.userTermAndConditionsResponse?.responses?.map {
                // A null at any step from eventPerson down to responses gives an empty list.
                userTermsResponseDataConverter.map(it.userTermResponse)
            } ?: emptyList(),
            exhibitorMemberData = data.eventPerson?.eventLevelPerson?.let {
                // Runs only when eventLevelPerson exists; the id and slug come from the top-level
                // event.
                eventExhibitorQualificationDataConverter.convert(eventId = data.id, eventSlug = data.slug, eventQualificationQuestions = it.eventPersonWithQualificationQuestions)
            },
            communityId = data.community.id,
            theme = eventThemeConverter.toThemeColors(data.configuration),
            translationRawLanguages = data.translationLanguages?.map { it.rawValue },
            homePageId = data.homePage?.id,
            hasAmountDue = data.hasAmountDue
        )
    }
}
