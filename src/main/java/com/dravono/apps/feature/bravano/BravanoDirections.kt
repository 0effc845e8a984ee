package com.dravono.apps.feature.bravano

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.bravano.places.JallaToInitData

/**
 * Written from its caller (`ExhibitorFragment`): the navigation actions of an exhibitor's page in
 * the exhibitor graph, each with the arguments its destination reads.
 */
object BravanoDirections {

    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    fun forProductCard(exhibitorId: String, eventId: String?, productId: String): NavDirections =
        Action(R.id.action_exhibitor_to_product, Bundle().apply {
            putString("exhibitorId", exhibitorId)
            putString("eventId", eventId)
            putString("productId", productId)
        })

    fun forSlotPicker(): NavDirections = Action(R.id.action_exhibitor_to_slot_picker, Bundle())

    fun forMembers(): NavDirections = Action(R.id.action_exhibitor_to_members, Bundle())

    fun forLocation(initData: JallaToInitData): NavDirections =
        Action(R.id.action_exhibitor_to_locations, Bundle().apply { putParcelable("initData", initData) })

    fun forRecommendations(id: String, exhibitorId: String, color: Int, name: String): NavDirections =
        Action(R.id.action_exhibitor_to_recommendations, Bundle().apply {
            putString("id", id)
            putString("exhibitorId", exhibitorId)
            putInt("color", color)
            putString("name", name)
        })

    fun forProducts(exhibitorId: String, sectionId: String?, title: String, contentContext: ContentContext): NavDirections =
        Action(R.id.action_exhibitor_to_products, Bundle().apply {
            putString("exhibitorId", exhibitorId)
            putString("sectionId", sectionId)
            putString("title", title)
            putParcelable("contentContext", contentContext)
        })
}
