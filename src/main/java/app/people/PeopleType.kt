/*
 * Tells the recommended and online horizontal people carousels apart.
 */
package app.people

enum class PeopleType {
    RECOMMENDED,
    ONLINE
}
