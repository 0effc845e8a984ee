/*
 * Converts a PersonInterfaceFragment into PersonDetailsData, passing email and website through and
 * mapping each of the three list fields with its own injected converter.
 */
package app.connection2

import com.dravono.apps.android.coreapi.fragment.PersonInterfaceFragment
import com.dravono.apps.core.data.model.PhoneNumberConverter
import com.dravono.apps.core.data.model.SocialMediaDataConverter
import event.AddressConverter

class PersonInterfaceConverter(
    private val addressConverter: AddressConverter,
    private val socialMediaDataConverter: SocialMediaDataConverter,
    private val numberDataConverter: PhoneNumberConverter
) {
    fun convert(personInterfaceFragment: PersonInterfaceFragment): PersonDetailsData {
        // For each list, a null source list stays null, while null entries are dropped before
        // conversion, so [a, null, b] yields two items and a list of only nulls yields an empty
        // list.
        return PersonDetailsData(
            socialNetworks = personInterfaceFragment.socialNetworks?.filterNotNull()?.map {
                socialMediaDataConverter.convert(it.socialNetwork)
            },
            email = personInterfaceFragment.email,
            phoneNumbers = personInterfaceFragment.phoneNumbers?.filterNotNull()?.map {
                numberDataConverter.convert(it.phoneNumber)
            },
            websiteUrl = personInterfaceFragment.websiteUrl,
            addresses = personInterfaceFragment.addresses?.filterNotNull()?.map {
                addressConverter.convert(it.address)
            }
        )
    }
}
