/*
 * Single shared section with no data, so every divider is the same instance.
 */
package app.chat.model

object Divider : Section()
