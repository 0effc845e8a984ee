/*
 * Copies a BaseEventPerson fragment into BaseEventPersonData, passing the plain fields through and
 * flattening the nested address and phone objects.
 */
package app.connection2

import com.dravono.apps.android.coreapi.fragment.BaseEventPerson
import event.AddressConverter

class BaseEventPersonConverter(
    private val addressConverter: AddressConverter
) {
    fun convert(profile: BaseEventPerson): BaseEventPersonData {
        return BaseEventPersonData(
            firstName = profile.firstName,
            lastName = profile.lastName,
            photoUrl = profile.photoUrl,
            jobTitle = profile.jobTitle,
            organization = profile.organization,
            email = profile.email,
            biography = profile.biography,
            websiteUrl = profile.websiteUrl,
            address = profile.address?.address?.let {
                // The address is converted only when both the outer address object and its inner
                // address are non-null, otherwise it is null; each phone keeps only its formatted
                // number.
                addressConverter.convert(it)
            },
            mobilePhoneFormattedNumber = profile.mobilePhone?.formattedNumber,
            landlinePhoneFormattedNumber = profile.landlinePhone?.formattedNumber
        )
    }
}
