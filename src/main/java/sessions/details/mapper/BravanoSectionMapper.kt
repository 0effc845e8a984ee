package sessions.details.mapper

import com.dravono.apps.feature.sessions.details.BravanoSection
import app.exhibitor.Exhibitor
import app.exhibitor2.ExhibitorListSection
import exhibitor.ui.EventExhibitorMapper

class BravanoSectionMapper(
  private val exhibitorConverter: EventExhibitorMapper,
) {

    /**
     * Maps the bravano to an [BravanoSection], showing at most [MAX_BRAVANO] of them.
     */
    fun toBravanoSection(bravano: List<Exhibitor>): BravanoSection? {
        return if (bravano.isEmpty()) {
            null
        } else {
            // Only the first MAX_BRAVANO are mapped, but the total counts all of them; e.g. 25
            // bravano show 10 with a total of 25.
            ExhibitorListSection(
                title = null,
                items = bravano.take(MAX_BRAVANO).map(exhibitorConverter::map),
                totalCount = bravano.size,
            ).let(::BravanoSection)
        }
    }

    companion object {
        private const val MAX_BRAVANO = 10
    }

}
