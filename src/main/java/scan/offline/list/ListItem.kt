/*
 * Sealed base type for the rows of the scans list.
 */
package scan.offline.list

sealed class ListItem
