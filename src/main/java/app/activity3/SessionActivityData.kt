/*
 * Wraps a session activity fragment as-is alongside its converted base fields, with no domain
 * conversion.
 */
package app.activity3

import app.activity.BaseActivityFields
import com.dravono.apps.android.coreapi.fragment.SessionActivity

data class SessionActivityData(
    override val baseFields: BaseActivityFields,
    val sessionActivity: SessionActivity,
) : ActivityData()
