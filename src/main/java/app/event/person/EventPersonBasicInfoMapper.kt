package app.event.person

class EventPersonBasicInfoMapper {
    /**
     * The parameter is this same class, so this builds a new instance with identical fields.
     */
    fun toPersonBasicInfo(info: app.event.person.EventPersonBasicInfo): EventPersonBasicInfo {
        return EventPersonBasicInfo(
            id = info.id,
            userId = info.userId,
            firstName = info.firstName,
            lastName = info.lastName,
            photoUrl = info.photoUrl,
            organization = info.organization,
        )
    }
}
