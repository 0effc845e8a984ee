/*
 * Assembles ConnectionUserData from a ConnectionUser fragment. Its public user, connection and
 * person interface parts each go to their own injected converter.
 */
package app.connection2

import com.dravono.apps.android.coreapi.fragment.ConnectionUser

class ConnectionUserConverter(
    private val publicUserConverter: PublicUserConverter,
    private val personDetailsDataConverter: PersonInterfaceConverter,
    private val connectionConverter: ConnectionConverter
) {
    /**
     * Any exception from one of the three converters propagates, so no partial result is ever
     * returned.
     */
    fun convert(connectionUser: ConnectionUser): ConnectionUserData {
        return ConnectionUserData(
            publicUserData = publicUserConverter.convert(connectionUser.publicUser),
            connection = connectionConverter.convert(connectionUser.connection),
            personInterface = personDetailsDataConverter.convert(connectionUser.personInterfaceFragment)
        )
    }
}
