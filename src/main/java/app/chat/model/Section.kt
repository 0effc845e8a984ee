/*
 * Sealed base for sections; DescriptionSection and Divider extend it.
 */
package app.chat.model

sealed class Section
