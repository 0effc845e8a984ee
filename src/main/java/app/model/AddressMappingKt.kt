/*
 * Builds an Address from an AddressApiModel, passing its five fields in order.
 */
package app.model

import event.AddressApiModel

fun AddressApiModel.toAddress() = Address(street, city, state, zipCode, country)
