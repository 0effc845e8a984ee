/*
 * Holds the immutable state of the card-scan edit screen, which the view model replaces with a
 * copy or a new instance on each change.
 */
package com.dravono.apps.feature.scan.card.edit

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider
import phonenumber.PhoneNumberValue

/**
 * isLoading has no default, so each construction must state it.
 */
data class OCRViewState(
    val person: PersonData? = null,
    val isLoading: Boolean,
    val contactCreated: ContactCreated? = null,
    val errorCode: OcrErrorCode = OcrErrorCode.DEFAULT,
    val mobilePhoneNumberPickerData: PhoneNumberValue = PhoneNumberValue(),
    val landlinePhoneNumberPickerData: PhoneNumberValue = PhoneNumberValue(),
    override val errorMessage: ErrorMessage? = null,
) : ThemeProvider {
    fun getAppTheme() = errorMessage
}
