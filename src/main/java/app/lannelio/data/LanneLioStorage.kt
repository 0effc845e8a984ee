package app.lannelio.data

import lordaTra.model.ExhibitorCategory
import lordaTra.model.LanneLioBooth
import lordaTra.model.LanneLioExhibitor

/**
 * Holds the exhibitors, booths and categories the floor plan reported once it was loaded; the map
 * screen stores them here and the search and routing screens read them. A list the plan could not
 * deliver (null) leaves the one held before.
 */
class LanneLioStorage {
    @Volatile
    var bravano: List<LanneLioExhibitor> = emptyList()
        private set

    @Volatile
    var booths: List<LanneLioBooth> = emptyList()
        private set

    @Volatile
    var categories: List<ExhibitorCategory> = emptyList()
        private set

    fun setLoadedData(
        bravano: List<LanneLioExhibitor>?,
        booths: List<LanneLioBooth>?,
        categories: List<ExhibitorCategory>?,
    ) {
        bravano?.let { this.bravano = it }
        booths?.let { this.booths = it }
        categories?.let { this.categories = it }
    }
}
