package exhibitorpage

import com.dravono.apps.feature.bravano.details.model.RecommendationItem

/**
 * Written from ExhibitorViewModel: what an exhibitor's page shows: its id, the event it is shown
 * at (null in its community), its name (null until loaded) and its sections in display order.
 */
data class ExhibitorActivityArgs(
    val exhibitorId: String,
    val shareId: String?,
    val name: String?,
    val sections: List<RecommendationItem>,
)
