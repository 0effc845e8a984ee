/*
 * Sealed base of program list rows; each subtype supplies a string key.
 */
package app.listing

sealed class ProgramItem {
    abstract val key: String
}
