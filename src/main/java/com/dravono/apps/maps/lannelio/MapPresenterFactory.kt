/*
 * Builds a PlanView for a map key, or reuses one, and wires its details events to the caller's
 * callbacks. A map already registered under the key is reused only when its view has no parent. It
 * then has its details hidden, is reset and gets a new listener. Otherwise a new plan view is
 * created for the key with the overlay turned off. Each details event is mapped to a selection and
 * forwarded to onShowDetailsCallback.
 */
package com.dravono.apps.maps.lannelio

import app.fplan.model.LanneLioLink
import app.fplan.model.QueryOption
import app.plan.PlanSdk
import app.plan.PlanView
import lordaTra.model.LanneLioDetails

internal object MapPresenterFactory {
    private fun createDetailsListener(callbacks: LanneLioMapCallbacks): MapEventHandler {
        return MapEventHandler(
            onDetailsShow = { details -> setDetails(callbacks, details) },
            onDirectionDetails = callbacks.onDirectionDetails,
        )
    }

    private fun setDetails(
        callbacks: LanneLioMapCallbacks,
        details: LanneLioDetails?,
    ) {
        val mapSelection =
            details?.let {
                LanneLioSelectionMapper.toMapSelection(it)
            }

        // Null details clear the shown details by passing null; a resolved route sends nothing.
        when (mapSelection) {
            null -> callbacks.onShowDetailsCallback.invoke(null)

            is MapSelection.LocationSelected -> callbacks.onShowDetailsCallback.invoke(mapSelection.locationDetails)

            is MapSelection.CategorySelected -> callbacks.onShowDetailsCallback.invoke(mapSelection.categoryDetails)

            is MapSelection.RoutingResolved -> {}
        }
    }

    fun createMapPresenter(
        callbacks: LanneLioMapCallbacks,
        mapKey: String,
    ): PlanView {
        val existingMap = PlanSdk.config.findMapByKey(mapKey)
        // If the existing view still has a parent, it is left alone and a new view is created.
        return if (existingMap != null && existingMap.isViewDetached()) {
            existingMap.hideDetails()
            existingMap.reset()
            existingMap.addListener(createDetailsListener(callbacks))
            existingMap
        } else {
            PlanSdk.createPlanView(
                planLink = LanneLioLink.ExpoKey(mapKey),
                additionalParams = listOf(QueryOption.NoOverlay(true)),
                messageListener = createDetailsListener(callbacks),
            )
        }
    }
}
