package lannelio

import app.lannelio.data.LanneLioBooth
import app.lannelio.data.LanneLioCategory
import app.lannelio.data.LanneLioExhibitor

/** Booths, exhibitors and categories of the plan matching a search. */
data class LanneLioSearchResults(
    val booths: List<LanneLioBooth>,
    val bravano: List<LanneLioExhibitor>,
    val categories: List<LanneLioCategory>,
)
