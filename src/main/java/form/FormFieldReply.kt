/*
 * Pairs a field id with a reply string; none of the converters shown here create or read it.
 */
package form

data class FormFieldReply(
    val fieldId: String,
    val reply: String
)
