package com.dravono.apps.feature.scan.card.edit

/**
 * Written from its callers (`OcrContactRepository.createOCRContact`, `OCRViewModel`): what the
 * server read off a card's photo; a field it could not read is null.
 */
data class OcrContactData(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val company: String? = null,
    val position: String? = null,
    val landlinePhoneNumber: String? = null,
    val mobilePhoneNumber: String? = null,
    val website: String? = null,
)
