/*
 * Values keyed by definitionId, with one subtype per shape: text, text list, integer, option keys
 * or date. Single values may be null, while list values are non-null lists that may be empty.
 */
package app.customfield

import java.time.ZonedDateTime

sealed class FieldValue {

    internal data class Text(
        val definitionId: String,
        val value: String?,
    ) : FieldValue()

    internal data class Texts(
        val definitionId: String,
        val values: List<String>,
    ) : FieldValue()

    internal data class Number(
        val definitionId: String,
        val value: Int?,
    ) : FieldValue()

    internal data class Choices(
        val definitionId: String,
        val keys: List<String>,
    ) : FieldValue()

    internal data class Date(
        val definitionId: String,
        val date: ZonedDateTime?,
    ) : FieldValue()

}
