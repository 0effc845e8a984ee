/*
 * Turns a ConnectionContact API fragment into ConnectionContactData by handing each nested
 * fragment to its own injected converter.
 */
package app.connection2

import com.dravono.apps.android.coreapi.fragment.ConnectionContact

class ConnectionContactConverter(
    private val publicPersonDataConverter: PublicPersonConverter,
    private val personDetailsDataConverter: PersonInterfaceConverter,
    private val connectionConverter: ConnectionConverter
) {

    /**
     * The id and scanned card URL pass straight through, with the URL allowed to stay null; the
     * three converters run in argument order.
     */
    fun convert(connectionContact: ConnectionContact): ConnectionContactData = ConnectionContactData(
        connectionContact.id,
        publicPersonDataConverter.convertPublicPersonBasics(connectionContact.publicPersonBasics),
        connectionConverter.convert(connectionContact.connection),
        personDetailsDataConverter.convert(connectionContact.personInterfaceFragment),
        connectionContact.scannedCardUrl
    )

}
