package com.dravono.apps.feature.bravano

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.bravano.places.JallaToInitData

/**
 * Written from its caller (`ExhibitorFragment`): the navigation actions of an exhibitor's page in
 * the exhibitor graph (`exhibitor_carousel_graph`), each with the arguments its destination reads:
 * the slot picker, the members, the places, the linked exhibitors (the event's id first) and the
 * products tabs. The product card's action has no destination: products open in their own activity.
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
        Action(R.id.action_exhibitor_to_locations, Bundle().apply { putParcelable("locationListInitData", initData) })

    fun forRecommendations(id: String, exhibitorId: String, color: Int, name: String): NavDirections =
        Action(R.id.action_exhibitor_to_recommendations, Bundle().apply {
            putString("eventId", id)
            putString("exhibitorId", exhibitorId)
            putInt("color", color)
            putString("label", name)
        })

    fun forProducts(exhibitorId: String, sectionId: String?, title: String, contentContext: ContentContext): NavDirections =
        Action(R.id.action_exhibitor_to_products, Bundle().apply {
            putString("exhibitorId", exhibitorId)
            putString("rootCategoryId", sectionId)
            putString("categoryName", title)
            putParcelable("contentContext", contentContext)
        })
}
