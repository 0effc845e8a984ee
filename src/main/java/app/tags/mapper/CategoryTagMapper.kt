/*
 * Turns session categories into text tags, one per category in input order, tinting each tag with
 * the category's parsed color.
 */
package app.tags.mapper

import app.ui.tags.TagColorMode
import com.dravono.apps.core.common.parseColorOrNull
import com.dravono.apps.core.ui.compose.components.tags.TextTagWithColorMode
import session.Category

class CategoryTagMapper {
    fun mapCategoriesToTags(categories: List<Category>): List<TextTagWithColorMode> {
        return categories.map { category ->
            val textTagColorMode = category.color
                ?.parseColorOrNull()
                ?.let { color -> TagColorMode.TintTagColorMode(color) }
                ?: TagColorMode.DefaultTagColorMode

            TextTagWithColorMode(
                value = category.name,
                tagColorMode = textTagColorMode,
            )
        }
    }
}
