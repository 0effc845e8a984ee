/*
 * Sealed base whose subclasses bindSpecificViews handles in an exhaustive when.
 */
package app.chat.message2

sealed class SpecificViews
