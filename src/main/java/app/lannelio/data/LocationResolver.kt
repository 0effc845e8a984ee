package app.lannelio.data

import app.exhibitor.model.CategoryDetails
import app.exhibitor.model.ExhibitorOnCategory
import com.dravono.apps.maps.lannelio.SelectionDetails
import kotlinx.collections.immutable.toImmutableList

/**
 * Turns a category picked on the floor plan into its details: the exhibitors the plan lists under
 * that category, from what the plan reported once loaded ([LanneLioStorage]).
 */
class LocationResolver(private val storage: LanneLioStorage) {
    fun resolve(category: SelectionDetails.CategoryDetails): CategoryDetails {
        val exhibitorIds = storage.categories.find { it.id == category.categoryId }?.bravano.orEmpty()
        val bravano = storage.bravano.filter { it.id in exhibitorIds }
            .map { ExhibitorOnCategory(id = it.id, name = it.name, externalId = it.externalId) }
        return CategoryDetails(id = category.categoryId, name = category.categoryText, bravano = bravano.toImmutableList())
    }
}
