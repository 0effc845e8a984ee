/*
 * Receives JSON strings from a web page through JavaScript interface methods and decodes each into
 * a model type with the shared JsonConfig.json. Each result goes to the current PlanListener as
 * Outcome.success, or as Outcome.failure carrying PlanLoadState.PlanMessageError when validation
 * or decoding throws. Every call launches a coroutine on the handler's scope, and the listener and
 * plan link are read inside that coroutine, so setters may swap them between messages. With the
 * default scope on Dispatchers.Main.immediate, listener callbacks run on the main thread rather
 * than on the thread that calls the bridge method.
 */
package com.lannelio.fplan.ui

import android.webkit.JavascriptInterface
import app.fplan.model.LanneLioLink
import app.fplan.model.Outcome
import app.fplan.model.PlanLoadState
import app.plan.PlanListener
import app.util.JsonConfig
import lordaTra.model.CustomButtonEvent
import lordaTra.model.ExhibitorCategory
import lordaTra.model.LanneLioBookmark
import lordaTra.model.LanneLioBoothClickEvent
import lordaTra.model.LanneLioDetails
import lordaTra.model.LanneLioDirection
import lordaTra.model.LanneLioFloor
import lordaTra.model.LanneLioVisitedClickEvent
import location.Coordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The plan link goes with every callback so a listener shared by several plans can tell which one
 * sent the message.
 */
internal class UnifiedMessageHandler(private var planLink: LanneLioLink) {
    /**
     * Stays null until setListener is called; while it is null, messages are still decoded but the
     * results are dropped without any error.
     */
    private var listener: PlanListener? = null

    // Messages from the page are decoded and forwarded to the listener on this scope.
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    fun setListener(listener: PlanListener?) {
        this.listener = listener
    }

    fun setPlanLink(planLink: LanneLioLink) {
        this.planLink = planLink
    }

    /**
     * A new scope applies only to messages that arrive afterwards; coroutines already launched
     * keep running on the old scope.
     */
    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    /**
     * A null message fails at the elvis throw and a blank one fails the require. Like malformed
     * JSON, both reach the listener as a failure rather than escaping to the page, because the
     * catch takes every Exception.
     */
    @JavascriptInterface
    fun onBookmarkClick(message: String?) {
        scope.launch {
            try {
                val bookmark = message?.let {
                    require(it.isNotBlank()) { "Input JSON string is null or blank" }
                    JsonConfig.json.decodeFromString(LanneLioBookmark.serializer(), it)
                } ?: throw IllegalArgumentException("Bookmark decoded as null")
                listener?.onBookmark(Outcome.success(bookmark), planLink)
            } catch (e: Exception) {
                listener?.onBookmark(Outcome.failure(PlanLoadState.PlanMessageError(e)), planLink)
            }
        }
    }

    /**
     * Uses the same null, blank and decode-error handling as onBookmarkClick, producing a
     * LanneLioBoothClickEvent.
     */
    @JavascriptInterface
    fun onBoothClick(message: String?) {
        scope.launch {
            try {
                val boothClick = message?.let {
                    require(it.isNotBlank()) { "Input JSON string is null or blank" }
                    JsonConfig.json.decodeFromString(LanneLioBoothClickEvent.serializer(), it)
                } ?: throw IllegalArgumentException("BoothClickEvent decoded as null")
                listener?.onBoothClick(Outcome.success(boothClick), planLink)
            } catch (e: Exception) {
                listener?.onBoothClick(Outcome.failure(PlanLoadState.PlanMessageError(e)), planLink)
            }
        }
    }

    @JavascriptInterface
    fun onCategoryClick(message: String?) {
        scope.launch {
            try {
                val category = message?.let {
                    require(it.isNotBlank()) { "Input JSON string is null or blank" }
                    JsonConfig.json.decodeFromString(ExhibitorCategory.serializer(), it)
                } ?: throw IllegalArgumentException("Category decoded as null")
                listener?.onCategory(Outcome.success(category), planLink)
            } catch (e: Exception) {
                listener?.onCategory(Outcome.failure(PlanLoadState.PlanMessageError(e)), planLink)
            }
        }
    }

    /**
     * The page's position payload decodes into Coordinates; a null, blank or malformed payload is
     * reported through onPosition as a failure.
     */
    @JavascriptInterface
    fun onCurrentPositionChanged(message: String?) {
        scope.launch {
            try {
                val position = message?.let {
                    require(it.isNotBlank()) { "Input JSON string is null or blank" }
                    JsonConfig.json.decodeFromString(Coordinates.serializer(), it)
                } ?: throw IllegalArgumentException("Position decoded as null")
                listener?.onPosition(Outcome.success(position), planLink)
            } catch (e: Exception) {
                listener?.onPosition(Outcome.failure(PlanLoadState.PlanMessageError(e)), planLink)
            }
        }
    }

    /**
     * Unlike most handlers, null, blank, and the literal strings "null" or "undefined" count as no
     * details. For example "undefined" yields Outcome.success(null), not a failure.
     */
    @JavascriptInterface
    fun onDetails(message: String?) {
        scope.launch {
            try {
                val details = if (!message.isNullOrBlank() && message != "null" && message != "undefined") {
                    // The condition above already rules out blank input, so this require cannot
                    // fail here.
                    require(message.isNotBlank()) { "Input JSON string is null or blank" }
                    JsonConfig.json.decodeFromString(LanneLioDetails.serializer(), message)
                } else null
                listener?.onDetails(Outcome.success(details), planLink)
            } catch (e: Exception) {
                listener?.onDetails(Outcome.failure(PlanLoadState.PlanMessageError(e)), planLink)
            }
        }
    }

    /**
     * Only null and the literal "null" give Outcome.success(null). "undefined" goes to the decoder
     * and fails, and "" or whitespace fails the require, so both are reported as failures.
     */
    @JavascriptInterface
    fun onDirection(message: String?) {
        scope.launch {
            try {
                val direction = if (message != null && message != "null") {
                    require(message.isNotBlank()) { "Input JSON string is null or blank" }
                    JsonConfig.json.decodeFromString(LanneLioDirection.serializer(), message)
                } else null
                listener?.onDirection(Outcome.success(direction), planLink)
            } catch (e: Exception) {
                listener?.onDirection(Outcome.failure(PlanLoadState.PlanMessageError(e)), planLink)
            }
        }
    }

    /**
     * Same strict handling as onBookmarkClick: a missing or blank message is a failure, never a
     * null success.
     */
    @JavascriptInterface
    fun onExhibitorCustomButtonClick(message: String?) {
        scope.launch {
            try {
                val button = message?.let {
                    require(it.isNotBlank()) { "Input JSON string is null or blank" }
                    JsonConfig.json.decodeFromString(CustomButtonEvent.serializer(), it)
                } ?: throw IllegalArgumentException("CustomButtonEvent decoded as null")
                listener?.onCustomButton(Outcome.success(button), planLink)
            } catch (e: Exception) {
                listener?.onCustomButton(Outcome.failure(PlanLoadState.PlanMessageError(e)), planLink)
            }
        }
    }

    /**
     * A null, blank or undecodable floor payload is reported through onFloor as a failure.
     */
    @JavascriptInterface
    fun onFloorActivated(message: String?) {
        scope.launch {
            try {
                val floor = message?.let {
                    require(it.isNotBlank()) { "Input JSON string is null or blank" }
                    JsonConfig.json.decodeFromString(LanneLioFloor.serializer(), it)
                } ?: throw IllegalArgumentException("Floor decoded as null")
                listener?.onFloor(Outcome.success(floor), planLink)
            } catch (e: Exception) {
                listener?.onFloor(Outcome.failure(PlanLoadState.PlanMessageError(e)), planLink)
            }
        }
    }

    /**
     * Follows the strict pattern: a decoded LanneLioVisitedClickEvent goes to onVisited, and any
     * thrown exception becomes a PlanMessageError failure.
     */
    @JavascriptInterface
    fun onVisitedClick(message: String?) {
        scope.launch {
            try {
                val visitedClick = message?.let {
                    require(it.isNotBlank()) { "Input JSON string is null or blank" }
                    JsonConfig.json.decodeFromString(LanneLioVisitedClickEvent.serializer(), it)
                } ?: throw IllegalArgumentException("VisitedClickEvent decoded as null")
                listener?.onVisited(Outcome.success(visitedClick), planLink)
            } catch (e: Exception) {
                listener?.onVisited(Outcome.failure(PlanLoadState.PlanMessageError(e)), planLink)
            }
        }
    }

}
