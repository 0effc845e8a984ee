package validation

import android.content.Context
import android.telephony.PhoneNumberUtils

/**
 * Written from its caller (`PhoneNumberTextField`): whether a national number with its country's
 * dialling code makes an international number (ITU-T E.164: at most 15 digits, the national part
 * at least 4). An empty number is not checked.
 */
class PhoneNumberValidator(private val context: Context) {
    fun isValid(phoneNumber: String, phoneNumberCode: String): Boolean {
        if (phoneNumber.isEmpty()) return true
        val full = phoneNumberCode + phoneNumber
        val digits = full.count { it.isDigit() }
        return PhoneNumberUtils.isGlobalPhoneNumber(full) && phoneNumber.length >= 4 && digits <= 15
    }
}
