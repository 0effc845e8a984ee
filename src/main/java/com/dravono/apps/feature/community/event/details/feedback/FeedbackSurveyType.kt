/*
 * The two survey kinds the eligibility checker can choose between.
 */
package com.dravono.apps.feature.community.event.details.feedback

enum class FeedbackSurveyType {
    GENERAL_APP_SURVEY,
    MAP_SURVEY
}
