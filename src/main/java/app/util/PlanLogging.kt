/*
 * Turns a plan load state into a log entry and writes it to Android's Log. toLogParts maps each
 * PlanLoadState case to a (priority, message, throwable) triple, building the message with
 * formatMessage from the presenter id, the link, a case-specific label and a detail. logParts then
 * takes that triple and picks the Log call by its priority. The two steps share no state, so the
 * triple is the only thing passed between them.
 */
package app.util

import android.util.Log
import app.fplan.model.LanneLioLink as PlanLink
import app.fplan.model.PlanLoadState
import java.util.UUID

/**
 * Priorities other than DEBUG, INFO, WARN and ERROR, such as Log.VERBOSE or Log.ASSERT, fall to
 * Log.v.
 */
fun logParts(
    tag: String,
    parts: Triple<Int, String, Throwable?>,
    debug: Boolean
) {
    val (prio, logMessage, throwable) = parts
    // The throwable reaches the log only when debug is set, the throwable is non-null and the
    // priority is WARN or ERROR; in every other case only the message is written.
    if (debug && throwable != null) {
        when (prio) {
            Log.DEBUG -> Log.d(tag, logMessage)
            Log.INFO -> Log.i(tag, logMessage)
            Log.WARN -> Log.w(tag, logMessage, throwable)
            Log.ERROR -> Log.e(tag, logMessage, throwable)
            else -> Log.v(tag, logMessage)
        }
    } else {
        when (prio) {
            Log.DEBUG -> Log.d(tag, logMessage)
            Log.INFO -> Log.i(tag, logMessage)
            Log.WARN -> Log.w(tag, logMessage)
            Log.ERROR -> Log.e(tag, logMessage)
            else -> Log.v(tag, logMessage)
        }
    }
}

/**
 * Every branch returns Log.ERROR as the priority, whatever the state. The throwable is the state's
 * cause in branches that pass one and null in the rest, so logParts has nothing to attach for
 * those.
 */
fun PlanLoadState.toLogParts(
    presenterId: UUID,
    planLink: PlanLink
): Triple<Int, String, Throwable?> = when (val planLoadState = this) {
    is PlanLoadState.InternalError -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "InternalError",
            detail = planLoadState.message
        )
        Triple(Log.ERROR, msg, planLoadState.cause)
    }
    is PlanLoadState.DecodingError -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "DecodingError",
            detail = planLoadState.message
        )
        Triple(Log.ERROR, msg, planLoadState.cause)
    }
    is PlanLoadState.UnexpectedError -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "DownloadingPlanError",
            detail = planLoadState.cause?.message
        )
        Triple(Log.ERROR, msg, planLoadState.cause)
    }
    is PlanLoadState.LocationProviderError -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "LocationProviderError",
            detail = planLoadState.message
        )
        Triple(Log.ERROR, msg, planLoadState.cause)
    }

    is PlanLoadState.Loading -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "InvalidExpoKey",
            detail = null
        )
        // This branch, like the others built with a null detail, logs only the label, the id and
        // the link.
        Triple(Log.ERROR, msg, null)
    }

    is PlanLoadState.InvalidPlanLink -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "InvalidPlanLink",
            detail = "invalid=${planLoadState.link}"
        )
        Triple(Log.ERROR, msg, null)
    }
    is PlanLoadState.UnknownPlan -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "InvalidZipFilePath",
            detail = "path=${planLoadState.message}"
        )
        Triple(Log.ERROR, msg, null)
    }
    is PlanLoadState.Finished -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "PlanInfoRequestTimeout",
            detail = null
        )
        Triple(Log.ERROR, msg, null)
    }
    is PlanLoadState.LoadError -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "JavaScriptEvaluationError",
            detail = planLoadState.cause?.message
        )
        Triple(Log.ERROR, msg, planLoadState.cause)
    }
    is PlanLoadState.JsonParsingError -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "JsonParsingError",
            detail = planLoadState.message
        )
        Triple(Log.ERROR, msg, planLoadState.cause)
    }
    is PlanLoadState.PlanLoadingError -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "PlanLoadingError",
            detail = planLoadState.message
        )
        Triple(Log.ERROR, msg, null)
    }
    is PlanLoadState.FatalError -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "PlanNavigationError",
            detail = planLoadState.cause?.message
        )
        Triple(Log.ERROR, msg, planLoadState.cause)
    }
    is PlanLoadState.Empty -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "PlanDidTerminate",
            detail = null
        )
        Triple(Log.ERROR, msg, null)
    }
    is PlanLoadState.PlanMessageError -> {
        val msg = formatMessage(
            presenterId = presenterId,
            planLink = planLink,
            errorName = "PlanMessageError",
            detail = planLoadState.cause?.message
        )
        Triple(Log.ERROR, msg, planLoadState.cause)
    }
}

private fun formatMessage(
    presenterId: UUID,
    planLink: PlanLink,
    errorName: String,
    detail: String?
): String = buildString {
    // For errorName "JsonParsingError" and detail "bad token" this yields "JsonParsingError |
    // presenterId=<uuid>, link=<link>, bad token", where the link is written with its toString.
    append("$errorName | presenterId=$presenterId, link=$planLink")
    // A null, empty or whitespace-only detail adds nothing, so the message ends after the link.
    if (!detail.isNullOrBlank()) {
        append(", $detail")
    }
}
