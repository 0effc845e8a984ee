/*
 * Builds the navigation request for the recommended-products action. A private data class holds
 * the four arguments and implements m1_2, and callers reach it only through the companion factory,
 * so the argument set is fixed when it is built.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import app.ids.IdResources
import f8.m1_2

class ItemsListDirections {

    private data class ActionRecommendedProducts(
        private val viewId: String,
        private val categoryId: String?,
        private val eventId: String,
        private val isGrid: Boolean,
    ) : m1_2 {
        override val actionId: Int = IdResources.actionRecommendedProducts

        // Navigation arguments
        override fun a(): Bundle {
            val bundle = Bundle()
            bundle.putString("viewId", viewId)
            bundle.putString("categoryId", categoryId)
            bundle.putString("eventId", eventId)
            bundle.putBoolean("isGrid", isGrid)
            return bundle
        }

        // Navigation action id
        override fun b(): Int = actionId
    }

    companion object {
        fun actionRecommendedProducts(
            viewId: String,
            categoryId: String?,
            eventId: String,
            isGrid: Boolean,
        ): m1_2 = ActionRecommendedProducts(viewId, categoryId, eventId, isGrid)
    }
}
