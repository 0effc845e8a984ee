/*
 * Three-valued check state, used by TreeFilterItem for each filter row.
 */
package app.model

enum class CheckState {
    CHECKED,
    UNCHECKED,
    INDETERMINATE
}
