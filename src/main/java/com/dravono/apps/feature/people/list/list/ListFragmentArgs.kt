package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ContentContext

/**
 * Written from its callers (ListFragment's navArgs, PeopleFragment's ListFragment.newInstance): the
 * people list's arguments. The keys are PeopleFragmentArgs' own; eventId is read only when no
 * content context is given.
 */
data class ListFragmentArgs(
    val viewId: String,
    val contentContext: ContentContext?,
    val eventId: String?,
    val label: String?,
    val color: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("viewId", viewId)
        result.putParcelable("contentContext", contentContext)
        result.putString("eventId", eventId)
        result.putString("label", label)
        result.putInt("color", color)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListFragmentArgs {
            bundle.classLoader = ListFragmentArgs::class.java.classLoader
            val viewId = requireNotNull(bundle.getString("viewId")) { "Required argument \"viewId\" is missing" }
            @Suppress("DEPRECATION")
            val contentContext = bundle.getParcelable<ContentContext>("contentContext")
            return ListFragmentArgs(viewId, contentContext, bundle.getString("eventId"), bundle.getString("label"), bundle.getInt("color"))
        }
    }
}
