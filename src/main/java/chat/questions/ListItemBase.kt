/*
 * Declares an empty sealed base type that list item classes extend.
 */
package chat.questions

sealed class ListItemBase
