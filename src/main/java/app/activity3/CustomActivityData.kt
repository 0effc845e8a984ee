/*
 * Wraps a CustomActivity fragment with the shared base activity fields as an ActivityData subtype.
 */
package app.activity3

import app.activity.BaseActivityFields
import com.dravono.apps.android.coreapi.fragment.CustomActivity

data class CustomActivityData(
    override val baseFields: BaseActivityFields,
    val customActivity: CustomActivity
) : ActivityData()
