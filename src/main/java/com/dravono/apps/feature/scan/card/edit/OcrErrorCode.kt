package com.dravono.apps.feature.scan.card.edit

/** Written from its callers (`OCRViewModel`, `OCRViewState`): which step of the OCR screen failed. */
enum class OcrErrorCode {
    DEFAULT,
    CREATE_OCR_ERROR,
    CREATE_CONTACT_ERROR,
}
