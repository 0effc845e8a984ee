package com.dravono.apps.core.data.model

import com.dravono.apps.android.coreapi.fragment.PhoneNumber

/** A phone number as the API gives it, as the app's model: the server's formatted number. */
class PhoneNumberConverter {
    fun convert(phoneNumber: PhoneNumber?): PhoneNumberModel = PhoneNumberModel(number = phoneNumber?.formattedNumber)
}
