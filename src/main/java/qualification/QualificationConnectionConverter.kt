package qualification

import app.connection2.ConnectionInfo
import app.connection2.PublicPersonBaseData
import app.event.person.UserInfoMapper
import com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment

/** A connection as the qualification form shows it: the person and the connection's note and rating. */
class QualificationConnectionConverter(
    private val userInfoMapper: UserInfoMapper,
) {
    /** Null when the connection comes without the viewer's relation to the person. */
    fun toConnectionBasicData(connection: BasicConnectionUnionFragment): ConnectionBasicData? {
        val userInfo = connection.userInfo ?: return null
        return ConnectionBasicData(
            personBase = PublicPersonBaseData(
                firstName = connection.firstName,
                lastName = connection.lastName,
                jobTitle = connection.jobTitle,
                organization = connection.organization,
                photoUrl = connection.photoUrl,
                photoThumbnail = connection.photoUrl,
                userInfo = userInfoMapper.map(userInfo.userInfo),
            ),
            connectionInfo = ConnectionInfo(
                connectedAt = null,
                isScanned = connection.isScanned == true,
                note = connection.note.orEmpty(),
                rating = connection.rating,
                connectionContext = null,
            ),
        )
    }
}
