/*
 * Pulls the event person id and the community profile id out of an event query result. Either one
 * stays null when that record is absent.
 */
package app.event.person

import com.dravono.apps.android.coreapi.SelfEventPersonIdsQuery

class SelfEventPersonIdsConverter {

    fun convert(eventData: SelfEventPersonIdsQuery.Event): SelfEventPersonIds {
        return SelfEventPersonIds(
            eventPersonId = eventData.eventPerson?.id,
            communityPersonId = eventData.community.profile?.id
        )
    }

}
