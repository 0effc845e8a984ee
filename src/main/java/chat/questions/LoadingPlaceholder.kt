/*
 * Single shared list entry that stands in for a row still loading.
 */
package chat.questions

object LoadingPlaceholder : ListItemBase()
