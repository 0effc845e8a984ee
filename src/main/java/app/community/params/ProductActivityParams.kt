/*
 * Immutable inputs for a product view: view id, optional category, context, label and packed
 * color.
 */
package app.community.params

import androidx.annotation.ColorInt
import com.dravono.apps.core.data.model.ContentContext

data class ProductActivityParams(
    val viewId: String,
    val categoryId: String?,
    val activityContext: ContentContext,
    val label: String,
    @ColorInt
    val color: Int
)
