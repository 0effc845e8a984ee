/*
 * Selects the headline style ExhibitorDetailsView uses for the exhibitor name.
 */
package app.exhibitor3

enum class ExhibitorSize {
    Large,
    Medium,
}
