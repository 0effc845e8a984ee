/*
 * Builds UserInfo2 from the API UserInfo fragment by running the details converter and the
 * presence-status mapper on the same input.
 */
package app.event.person

import app.connection2.UserInfoConverter
import com.dravono.apps.android.coreapi.fragment.UserInfo

class UserInfoMapper(
    private val userPresenceStatusConverter: PresenceStatusMapper,
    private val userDetailsConverter: UserInfoConverter,
) {
    fun map(userInfo: UserInfo) = UserInfo2(
        userDetailsConverter.convert(userInfo),
        userPresenceStatusConverter.mapPresenceStatus(userInfo.presenceStatus),
    )

    /**
     * Returns null for null input; otherwise it delegates to map.
     */
    fun mapNullable(userInfo: UserInfo?) = userInfo?.let(::map)
}
