/*
 * Builds the navigation action that carries a content context and a view id. Callers get it only
 * through create, which hides the concrete action type behind NavDirections. The arguments bundle
 * is rebuilt each time it is read.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.people.PeopleViewIds
import java.io.Serializable

class ActionOnlinePeopleDirections private constructor() {
    companion object {
        fun create(contentContext: ContentContext, viewId: String): NavDirections =
            ActionOnlinePeople(contentContext = contentContext, viewId = viewId)

        private data class ActionOnlinePeople constructor(
            private val contentContext: ContentContext,
            private val viewId: String
        ) : NavDirections {
            // Links this action to the navigation graph entry identified by
            // PeopleViewIds.actionOnlinePeople.
            override val actionId: Int = PeopleViewIds.actionOnlinePeople

            override val arguments: Bundle
                @Suppress("CAST_NEVER_SUCCEEDS")
                get() {
                    val result = Bundle()
                    // The check is made on the declared ContentContext class, not on the instance,
                    // so every call takes the same branch. If the class implements neither
                    // Parcelable nor Serializable, reading arguments throws.
                    if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java)) {
                        result.putParcelable("contentContext", this.contentContext as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
                        result.putSerializable("contentContext", this.contentContext as Serializable)
                    } else {
                        throw UnsupportedOperationException("${ContentContext::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // The keys "viewId" and "contentContext" are the same ones
                    // PeopleFragmentArgs.fromBundle looks up.
                    result.putString("viewId", this.viewId)
                    return result
                }
        }
    }
}
