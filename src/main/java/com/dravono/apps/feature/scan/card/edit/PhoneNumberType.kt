/*
 * Names the two phone number kinds, landline and mobile.
 */
package com.dravono.apps.feature.scan.card.edit

enum class PhoneNumberType {
    Landline,
    Mobile,
}
