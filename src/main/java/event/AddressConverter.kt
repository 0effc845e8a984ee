package event

import app.model.Address
import app.model.toAddress

/** Maps the API's address fragment onto the app's [Address]. */
class AddressConverter {
    fun convert(address: AddressApiModel): Address = address.toAddress()
}
