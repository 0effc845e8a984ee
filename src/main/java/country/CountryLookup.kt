package country

import countrycode.Country

/**
 * Written from its caller (`PhoneNumberTextField`): the country a full number belongs to, among
 * those dialled with [Country.phoneNumberCode]. Only a code that one country alone uses tells the
 * country; a shared code (`+1`, `+7`, ...) gives none.
 */
object CountryLookup {
    fun findByPhoneNumber(fullPhoneNumber: String, phoneNumberCode: String): Country? =
        if (!fullPhoneNumber.startsWith(phoneNumberCode)) null
        else Country.defaultCountries.singleOrNull { it.phoneNumberCode == phoneNumberCode }
}
