package com.dravono.apps.feature.scan.card.edit

/**
 * Written from its callers (`OCRViewModel`, `OCRViewState`, `OCRFragment`): the person the OCR
 * form shows.
 */
data class PersonData(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val company: String = "",
    val position: String = "",
    val landlinePhoneNumber: String = "",
    val mobilePhoneNumber: String = "",
    val website: String = "",
)
