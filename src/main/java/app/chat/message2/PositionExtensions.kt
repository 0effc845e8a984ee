/*
 * Footers belong to a run's BOTTOM or SINGLE message, headers to TOP or SINGLE.
 */
package app.chat.message2

import app.chat.model.MessagePosition

fun MessagePosition.isFooterVisible() = this in arrayOf(MessagePosition.BOTTOM, MessagePosition.SINGLE)

fun MessagePosition.isHeaderVisible() = this in arrayOf(MessagePosition.TOP, MessagePosition.SINGLE)
