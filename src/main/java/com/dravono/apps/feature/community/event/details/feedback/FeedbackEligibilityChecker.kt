/*
 * Decides which survey, if any, to offer by reading counters and timestamps from the form store,
 * the clock and a config flag. The general survey is checked first and wins if both qualify. Each
 * survey needs to be unanswered, to have enough launches, and either never to have been shown or
 * to have been last shown more than three months ago.
 */
package com.dravono.apps.feature.community.event.details.feedback

import app.config2.Config as AppConfig
import com.dravono.apps.core.common.DateProvider
import app.feedback.FeedbackFormStore

class FeedbackEligibilityChecker(
    private val storage: FeedbackFormStore,
    private val dateProvider: DateProvider,
    private val config: AppConfig,
) {
    /**
     * Returns null when neither survey qualifies.
     */
    fun getSurveyToShow(): FeedbackSurveyType? = when {
        shouldShowGeneralSurvey() -> FeedbackSurveyType.GENERAL_APP_SURVEY
        shouldShowMapSurvey() -> FeedbackSurveyType.MAP_SURVEY
        else -> null
    }

    /**
     * An answered general survey is never offered again, whatever the config or counters say.
     */
    private fun shouldShowGeneralSurvey(): Boolean {
        return when {
            storage.isGeneralResponded() -> false
            else -> !config.isGeneralAppSurveyDisabled()
                    && hasEnoughSessions()
                    && isEligibleBasedOnLastShown(storage.getGeneralFormTime())
        }
    }

    private fun shouldShowMapSurvey(): Boolean {
        return when {
            storage.isMapResponded() -> false
            else -> hasEnoughVisits()
                    && isEligibleBasedOnLastShown(storage.getMapFormTime())
        }
    }

    /**
     * A null timestamp means the form was never shown, so it counts as eligible.
     */
    private fun isEligibleBasedOnLastShown(timeTheFormWasLastShownInEpochSeconds: Long?): Boolean {
        return timeTheFormWasLastShownInEpochSeconds?.let { isBeforeThreeMonthsAgo(it) } ?: true
    }

    /**
     * The comparison is strict, so a form shown exactly three months ago is still blocked.
     */
    private fun isBeforeThreeMonthsAgo(timeToValidateInEpochSeconds: Long): Boolean {
        val epochSecondsOfThreeMonthAgo = dateProvider.now().minusMonths(3).toEpochSecond()
        return timeToValidateInEpochSeconds < epochSecondsOfThreeMonthAgo
    }

    /**
     * The count must be at least 4: 3 gives false and 4 gives true.
     */
    private fun hasEnoughSessions(): Boolean = storage.getGeneralLaunchCount() > 3

    /**
     * Unlike the general check, this one is inclusive, so a count of 2 already qualifies.
     */
    private fun hasEnoughVisits(): Boolean = storage.getMapLaunchCount() >= 2
}
