/*
 * Internal flag saying whether a field is inactive or open for editing.
 */
package jalritec

internal enum class EditState {
    Inactive,
    Editable
}
