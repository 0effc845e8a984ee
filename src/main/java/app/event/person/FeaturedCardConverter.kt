/*
 * Maps each featured-card fragment from the people view query into a flat
 * PeopleViewFeaturedCardData, one result per input and in the same order. Plain scalar fields are
 * copied across as they are, and nested parts go to the injected converters for user info,
 * aggregation, custom fields and common connections.
 */
package app.event.person

import app.customfield.FieldDomainConverter
import app.model.ExhibitorMinimalInfo
import com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard
import event.AggregationConverter

class FeaturedCardConverter(
    private val userInfoConverter: UserInfoMapper,
    private val aggregationConverter: AggregationConverter,
    private val fieldDomainConverter: FieldDomainConverter,
    private val commonConnectionMinimalInfoConverter: FeaturedCardMapper,
) {
    fun convert(people: List<PeopleViewFeaturedCard>): List<PeopleViewFeaturedCardData> {
        return people.map { person ->
            PeopleViewFeaturedCardData(
                id = person.id,
                userId = person.userId,
                firstName = person.firstName,
                lastName = person.lastName,
                jobTitle = person.jobTitle,
                organization = person.organization,
                photoUrl = person.photoUrl,
                userInfo = userInfoConverter.mapNullable(person.userInfo?.userInfo),
                type = person.type?.value,
                aggregation = person.aggregation?.aggregation?.let { aggregationConverter.convert(it) },
                communityId = person.community.id,
                biography = person.biography,
                fields = person.fields.mapNotNull {
                        // Fields that the converter returns null for are dropped, so fields can be
                        // shorter than person.fields.
                        fieldDomainConverter.convert(it.simpleFieldUnion)
                    },
                membersOnBravano = person.memberOnBravano.map {
                    ExhibitorMinimalInfo(
                        name = it.exhibitorMinimalInfo.name,
                        logoUrl = it.exhibitorMinimalInfo.logoUrl
                    )
                },
                commonConnections = person.connectionInfo?.commonConnections?.mapNotNull { minimalInfo ->
                    commonConnectionMinimalInfoConverter.toFeaturedPerson(minimalInfo)
                },
                commonConnectionsCount = person.connectionInfo?.commonConnectionsCount ?: 0
            )
        }
    }
}
