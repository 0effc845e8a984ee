/*
 * Declares the callback contract a plan view uses to report events. Each event arrives wrapped in
 * an Outcome together with the link of the plan it came from, so one listener can serve several
 * plans. Only error and console-message callbacks have empty default bodies; every other callback
 * must be implemented.
 */
package app.plan

import app.fplan.model.LanneLioLink
import app.fplan.model.Outcome
import lordaTra.model.ConsoleMessage as ConsoleMessage2
import lordaTra.model.CustomButtonEvent
import lordaTra.model.ExhibitorCategory
import lordaTra.model.LanneLioBookmark
import lordaTra.model.LanneLioBoothClickEvent
import lordaTra.model.LanneLioDetails
import lordaTra.model.LanneLioDirection
import lordaTra.model.LanneLioFloor
import lordaTra.model.LanneLioVisitedClickEvent
import lordaTra.model.LanneLioWindowError
import location.Coordinates

/**
 * Each callback gets an Outcome plus the LanneLioLink of the plan the event came from.
 */
interface PlanListener {
    /**
     * Called with the bookmark result; there is no default body, so every implementer must handle
     * it.
     */
    fun onBookmark(bookmark: Outcome<LanneLioBookmark>, from: LanneLioLink)
    fun onCustomButton(buttonEvent: Outcome<CustomButtonEvent>, from: LanneLioLink)
    fun onDirection(direction: Outcome<LanneLioDirection>, from: LanneLioLink)
    /**
     * The default body ignores errors, so an implementer that does not override this never sees
     * window failures.
     */
    fun onError(error: Outcome<LanneLioWindowError>, from: LanneLioLink) = Unit
    fun onVisited(visitedEvent: Outcome<LanneLioVisitedClickEvent>, from: LanneLioLink)
    /**
     * Reports a position as Coordinates rather than a plan-specific model type.
     */
    fun onPosition(position: Outcome<Coordinates>, from: LanneLioLink)
    /**
     * Console messages are ignored by default, like errors, so implementers may leave this out.
     */
    fun onConsoleMessage(message: Outcome<ConsoleMessage2>, from: LanneLioLink) = Unit
    fun onDetails(details: Outcome<LanneLioDetails>, from: LanneLioLink)
    fun onBoothClick(boothEvent: Outcome<LanneLioBoothClickEvent>, from: LanneLioLink)
    fun onFloor(floor: Outcome<LanneLioFloor>, from: LanneLioLink)
    fun onCategory(category: Outcome<ExhibitorCategory>, from: LanneLioLink)
}
