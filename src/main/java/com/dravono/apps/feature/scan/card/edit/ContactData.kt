package com.dravono.apps.feature.scan.card.edit

/**
 * Written from its callers (`OCRFragment`, `OCRViewModel`, `OcrContactRepository`): the contact
 * the OCR form creates; its optional fields are null when left blank.
 */
data class ContactData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val company: String?,
    val position: String?,
    val mobilePhoneNumber: String?,
    val landlinePhoneNumber: String?,
    val website: String?,
)
