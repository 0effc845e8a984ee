/*
 * Converts a VideoCallRoom API fragment into a CallRoom. A room without a creator still maps, with
 * a null creator. A room whose creator lacks an external user yields null for the whole room.
 */
package app.calls

import com.dravono.apps.android.chatapi.fragment.VideoCallRoom

class CallRoomMapper {
    /**
     * The `return null` inside the let block returns from this function, not from the lambda, so
     * no partial CallRoom is built.
     */
    fun toCallRoom(videoCallRoom: VideoCallRoom): CallRoom? {
        return CallRoom(
            id = videoCallRoom.id,
            createdBy = videoCallRoom.createdBy?.let { creator ->
                val externalResource =
                    creator.user.userFragment.externalRessource?.externalUser ?: return null

                RoomCreator(
                    userId = creator.userId,
                    user = ExternalUser(
                        id = externalResource.id,
                        displayName = externalResource.displayName
                    )
                )
            }
        )
    }
}
