/*
 * Names three change kinds: an item is new, updated or deleted.
 */
package app.chat.model

enum class ChangeKind {
    NEW, UPDATED, DELETED
}
