package event

/** The API's address fragment under the name the address mapping reads it by. */
typealias AddressApiModel = com.dravono.apps.android.coreapi.fragment.Address
