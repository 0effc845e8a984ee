/*
 * Turns PlanListener callbacks into two lambdas. Direction and details outcomes are unwrapped with
 * valueOrNull and passed on. Bookmark, custom button, visited, position, booth click, floor and
 * category events have empty bodies and are dropped.
 */
package com.dravono.apps.maps.lannelio

import app.fplan.model.LanneLioLink
import app.fplan.model.Outcome
import app.plan.PlanListener
import lordaTra.model.CustomButtonEvent
import lordaTra.model.ExhibitorCategory
import lordaTra.model.LanneLioBookmark
import lordaTra.model.LanneLioBoothClickEvent
import lordaTra.model.LanneLioDetails
import lordaTra.model.LanneLioDirection
import lordaTra.model.LanneLioFloor
import lordaTra.model.LanneLioVisitedClickEvent
import position.Coordinates

internal class MapEventHandler(
    private val onDetailsShow: (LanneLioDetails?) -> Unit,
    private val onDirectionDetails: (LanneLioDirection?) -> Unit,
) : PlanListener {

    override fun onBookmark(bookmark: Outcome<LanneLioBookmark>, from: LanneLioLink) {
        /* Not used. */
    }

    override fun onCustomButton(buttonEvent: Outcome<CustomButtonEvent>, from: LanneLioLink) {
        /* Not used. */
    }

    override fun onDirection(direction: Outcome<LanneLioDirection>, from: LanneLioLink) {
        // The lambda accepts a nullable direction, so an outcome without a value reaches the
        // caller as null rather than being filtered out here.
        onDirectionDetails(direction.valueOrNull)
    }

    override fun onVisited(visitedEvent: Outcome<LanneLioVisitedClickEvent>, from: LanneLioLink) {
        /* Not used. */
    }

    override fun onPosition(position: Outcome<Coordinates>, from: LanneLioLink) {
        /* Not used. */
    }

    override fun onDetails(details: Outcome<LanneLioDetails>, from: LanneLioLink) {
        // As with directions, the caller gets null when the outcome carries no value and must
        // handle that case itself.
        onDetailsShow(details.valueOrNull)
    }

    override fun onBoothClick(boothEvent: Outcome<LanneLioBoothClickEvent>, from: LanneLioLink) {
        /* Not used. */
    }

    override fun onFloor(floor: Outcome<LanneLioFloor>, from: LanneLioLink) {
        /* Not used. */
    }

    override fun onCategory(category: Outcome<ExhibitorCategory>, from: LanneLioLink) {
        /* Not used. */
    }
}
