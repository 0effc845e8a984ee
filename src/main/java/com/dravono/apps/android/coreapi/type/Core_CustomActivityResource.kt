/*
 * Companion type holds a UnionType listing Core_Planning, Core_Exhibitor, Core_Event and
 * Core_ActivityRedirectUrl as its members.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_CustomActivityResource {
    companion object {
        val type: UnionType = UnionType("Core_CustomActivityResource", Core_Planning.type, Core_Exhibitor.type, Core_Event.type, Core_ActivityRedirectUrl.type)
    }
}
