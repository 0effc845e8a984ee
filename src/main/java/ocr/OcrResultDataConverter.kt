package ocr

import com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.feature.scan.card.edit.OcrContactData

/**
 * Written from its caller (`OcrContactRepository.createOCRContact`): the person the server read
 * off a card, as the OCR screen's form takes it; a mobile and a landline number by their type.
 */
class OcrResultDataConverter {
    fun convert(fragment: OCRPersonInfoFragment): OcrContactData {
        val numbers = fragment.phoneNumbers.orEmpty().mapNotNull { it.phoneNumber }
        fun number(type: Core_PhoneNumberEnum) = numbers.firstOrNull { it.type == type.rawValue }?.formattedNumber
        return OcrContactData(
            firstName = fragment.firstName,
            lastName = fragment.lastName,
            email = fragment.email,
            company = fragment.organization,
            position = fragment.jobTitle,
            landlinePhoneNumber = number(Core_PhoneNumberEnum.LANDLINE),
            mobilePhoneNumber = number(Core_PhoneNumberEnum.MOBILE),
            website = fragment.websiteUrl,
        )
    }
}
