/*
 * Copies the server fragment into the app-side EventPersonBasicInfo field by field, with no
 * change.
 */
package app.event.person

class EventPersonBasicInfoMapper {
    /**
     * The parameter uses its full package name because the app model has the same simple name.
     */
    fun toPersonBasicInfo(info: com.dravono.apps.android.coreapi.fragment.EventPersonBasicInfo): EventPersonBasicInfo {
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
