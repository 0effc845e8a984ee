/*
 * Turns featured-card data from a people view into a PeopleViewFeaturedCard that pairs a Person
 * with a card summary. The two public entry points differ only in the PersonContext they attach: a
 * community taken from the card's own communityId, or an event whose id the caller supplies. Both
 * go through buildFeaturedCard. Status is delegated to PersonStatusConverter and custom fields to
 * the section-less field generator. Common connections are cut to a fixed preview followed by a
 * remaining-count item.
 */
package people.converter

import app.event.person.FeaturedPerson
import app.event.person.PeopleViewFeaturedCardData
import app.event.person.PresenceStatus
import app.model.ConnectionItem
import app.model.ExhibitorMinimalInfo
import app.model.PeopleCardSummary
import app.model.PeopleViewFeaturedCard
import app.model.Person
import app.model.SimplePersonData
import com.dravono.apps.data.model.PersonContext
import customfields.PersonCustomFieldsWithoutSectionGenerator
import kotlinx.collections.immutable.toImmutableList

class PeopleViewFeaturedCardConverter(
    private val personStatusConverter: PersonStatusConverter,
    private val personCustomFieldsWithoutSectionGenerator: PersonCustomFieldsWithoutSectionGenerator
) {
    fun createCommunityCard(
        peopleViewFeaturedCard: PeopleViewFeaturedCardData,
    ): PeopleViewFeaturedCard {
        // The community id comes from the card itself, whereas createEventCard needs the event id
        // passed in.
        val context = PersonContext.Community(peopleViewFeaturedCard.communityId)
        return buildFeaturedCard(peopleViewFeaturedCard, context)
    }

    fun createEventCard(
        peopleViewFeaturedCardData: PeopleViewFeaturedCardData,
        eventId: String,
    ): PeopleViewFeaturedCard {
        val context = PersonContext.Event(eventId)
        return buildFeaturedCard(peopleViewFeaturedCardData, context)
    }

    private fun buildFeaturedCard(
        featuredCard: PeopleViewFeaturedCardData,
        context: PersonContext
    ): PeopleViewFeaturedCard {
        val person = buildPerson(featuredCard, context)
        val cardSummary = buildCardSummary(featuredCard)
        return PeopleViewFeaturedCard(person, cardSummary)
    }

    /**
     * Without userInfo the status stays null and the person is reported offline, since a null
     * presence never equals ONLINE.
     */
    private fun buildPerson(peopleViewFeaturedCard: PeopleViewFeaturedCardData, context: PersonContext) = Person(
        id = peopleViewFeaturedCard.id,
        userId = peopleViewFeaturedCard.userId,
        context = context,
        basicInfo = SimplePersonData(
            firstName = peopleViewFeaturedCard.firstName,
            lastName = peopleViewFeaturedCard.lastName,
            jobTitle = peopleViewFeaturedCard.jobTitle,
            organization = peopleViewFeaturedCard.organization,
            photoUrl = peopleViewFeaturedCard.photoUrl,
        ),
        status = peopleViewFeaturedCard.userInfo?.let { personStatusConverter.toStatus(it.userDetails) },
        isCurrentlyOnline = peopleViewFeaturedCard.userInfo?.presenceStatus == PresenceStatus.ONLINE,
        type = peopleViewFeaturedCard.type,
        membershipDetails = peopleViewFeaturedCard.aggregation
    )

    /**
     * Every list is turned into an immutable list; exhibitor entries keep only their name and logo
     * URL.
     */
    private fun buildCardSummary(peopleViewFeaturedCard: PeopleViewFeaturedCardData): PeopleCardSummary =
        PeopleCardSummary(
            biography = peopleViewFeaturedCard.biography,
            fields = peopleViewFeaturedCard.fields.let { fieldItems ->
                personCustomFieldsWithoutSectionGenerator(fieldItems).toImmutableList()
            },
            membersOnBravano = peopleViewFeaturedCard.membersOnBravano
                .map { ExhibitorMinimalInfo(it.name, it.logoUrl) }.toImmutableList(),
            commonConnections = convertCommonConnections(
                peopleViewFeaturedCard.commonConnections,
                peopleViewFeaturedCard.commonConnectionsCount
            ).toImmutableList(),
            commonConnectionsCount = peopleViewFeaturedCard.commonConnectionsCount
        )

    /**
     * Each connection becomes an item holding the first character of its first name, or an empty
     * string when that name is null or empty. The cut depends on the separate count, not the list
     * size. With a count of 8, the first five items are kept and Remaining(3) is appended. With a
     * count of 3, the whole list is returned as it is. A null list gives no preview items.
     */
    private fun convertCommonConnections(
        commonConnections: List<FeaturedPerson>?,
        commonConnectionsCount: Int
    ): List<ConnectionItem> {
        val items = commonConnections?.map {
            ConnectionItem.CommonConnection(
                textToShow = it.firstName?.firstOrNull()?.toString().orEmpty(),
                thumbUrl = it.thumbnail
            )
        }.orEmpty()

        // Beyond the preview size, the remaining connections are shown as a single counter item
        return if (commonConnectionsCount <= commonPreviewSize) items else buildList {
            addAll(items.take(commonPreviewSize))
            add(ConnectionItem.Remaining(commonConnectionsCount - commonPreviewSize))
        }
    }

    companion object {
        /**
         * Number of common-connection items shown before the counter item.
         */
        private const val commonPreviewSize = 5
    }
}
