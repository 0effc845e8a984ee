/*
 * System chat entry holding message text and a position; as a data class, it compares by value.
 */
package app.chat.model

import com.dravono.apps.core.ui.base.Identifiable
import java.time.ZonedDateTime

data class SystemMessage(
    override val id: String,
    override val date: ZonedDateTime,
    val message: String,
    val position: MessagePosition
) : SystemItem(), Identifiable
