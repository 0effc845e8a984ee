package ocr

import com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment
import com.dravono.apps.feature.scan.card.edit.OcrContactData

/**
 * Written from its caller (`OcrContactRepository.createOCRContact`): the person the server read
 * off a card. `OCRPersonInfoFragment` selects no field of the person but its type, so no field is
 * known and the form starts empty.
 */
class OcrResultDataConverter {
    fun convert(fragment: OCRPersonInfoFragment): OcrContactData = OcrContactData()
}
