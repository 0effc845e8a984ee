/*
 * Turns server-side event person fragments into BasicPersonInfo values, copying fields one by one
 * and passing nested user info and aggregation to the injected converters. convertAll runs convert
 * on each element, keeping order and size, so an empty list gives an empty list.
 */
package app.event.person

import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import event.AggregationConverter

class BasicPersonInfoConverter(
    private val userInfoConverter: UserInfoMapper,
    private val aggregationConverter: AggregationConverter
) {
    fun convertAll(people: List<BasicEventPersonInfo>): List<BasicPersonInfo> {
        return people.map(::convert)
    }

    fun convert(person: BasicEventPersonInfo): BasicPersonInfo {
        // Optional parts such as userInfo, type and aggregation stay null when absent, while
        // communityId is always read from the required community object.
        return BasicPersonInfo(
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
            communityId = person.community.id
        )
    }
}
