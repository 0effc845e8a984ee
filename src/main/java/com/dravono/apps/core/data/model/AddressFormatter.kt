package com.dravono.apps.core.data.model

import app.model.Address

/**
 * One line of an address: street, zip code and city, state, country, each part left out when blank
 * and the parts joined by commas. An address with no part formats to blank text.
 */
class AddressFormatter {
    fun format(address: Address): String {
        val zipCodeAndCity = listOf(address.zipCode, address.city)
            .filterNot { it.isNullOrBlank() }
            .joinToString(" ") { it!!.trim() }
        return listOf(address.street, zipCodeAndCity, address.state, address.country)
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ") { it!!.trim() }
    }
}
