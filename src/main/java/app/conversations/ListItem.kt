/*
 * Sealed root of list rows, which keeps the adapter's when expressions exhaustive.
 */
package app.conversations

sealed class ListItem {
}
