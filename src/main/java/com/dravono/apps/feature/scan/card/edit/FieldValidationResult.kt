package com.dravono.apps.feature.scan.card.edit

/**
 * Written from its caller (`OCRFragment.validateFields`): the first required field that fails, or
 * the valid name and email.
 */
sealed class FieldValidationResult {
    data class InvalidField(val field: PersonField) : FieldValidationResult()

    data class Valid(val firstName: String, val lastName: String, val email: String) : FieldValidationResult()
}
