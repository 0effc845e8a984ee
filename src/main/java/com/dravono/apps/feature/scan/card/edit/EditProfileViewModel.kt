package com.dravono.apps.feature.scan.card.edit

/**
 * Written from its caller (`OCRFragment.validateContactMethods`), which names it so: whether the
 * phone numbers can be saved, or the first one that cannot.
 */
sealed class EditProfileViewModel {
    data class Missing(val type: PhoneNumberType) : EditProfileViewModel()

    data object Complete : EditProfileViewModel()
}
