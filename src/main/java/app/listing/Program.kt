/*
 * Immutable session model for program listings. It carries the session's timing, tags, info rows,
 * format, seat availability and optional aggregation and navigation data.
 */
package app.listing

import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.base.Identifiable
import com.dravono.apps.core.ui.compose.components.tags.TextTagWithColorMode
import event.Aggregation as Aggregation2
import event.GroupBy
import exhibitor.ui.ExhibitorModel
import java.time.ZonedDateTime
import support.inforow.InfoRow

data class Program(
    override val id: String,
    val sessionContext: SessionContext,
    val title: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val tags: List<TextTagWithColorMode>?,
    val infoItems: List<InfoRow>?,
    val bravano: List<ExhibitorModel>,
    val description: String?,
    val canBookmark: Boolean,
    val bannerUrl: String? = null,
    val hasStream: Boolean = false,
    val viewLevelAggregation: Aggregation2? = null,
    val groupBy: GroupBy?,
    val format: ProgramFormat = ProgramFormat.UNKNOWN,
    val seatsInfo: SessionAvailability,
    /**
     * Whether the session is still available in the event or not
     */
    val isSessionStillAvailable: Boolean,
    val subNavigation: Aggregation2? = null
) : ProgramItem(), Identifiable {

    /**
     * The id is captured once at construction, so the list key always equals the session id.
     */
    private val cachedId = id

    override val key: String
        get() = cachedId

    /**
     * Both the canBookmark flag and available seats are needed; if either is false, the session is
     * not bookmarkable.
     */
    val isBookmarkable: Boolean
        get() = canBookmark && seatsInfo.isAvailable
}
