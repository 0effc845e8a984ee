package com.dravono.apps.maps.lannelio

import app.fplan.model.PlanLoadState

/**
 * Exhaustive over PlanLoadState, so a new error type needs a code here. Objects match by equality,
 * the rest by type.
 */
internal fun PlanLoadState.toErrorCode() = when(this) {
    is PlanLoadState.DecodingError -> "DECODE_ERROR"
    is PlanLoadState.LoadError -> "DOWNLOADING_PLAN_ERROR"
    is PlanLoadState.FatalError -> "PLAN_TERMINATED"
    is PlanLoadState.UnexpectedError, is PlanLoadState.InternalError -> "INTERNAL_ERROR"
    is PlanLoadState.UnknownPlan -> "INVALID_KEY"
    is PlanLoadState.InvalidPlanLink -> "INVALID_LINK"
    is PlanLoadState.JsonParsingError -> "JS_EVALUATION_ERROR"
    is PlanLoadState.LocationProviderError -> "LOCATION_PROVIDER_ERROR"
    is PlanLoadState.PlanLoadingError, PlanLoadState.Empty, PlanLoadState.Loading, PlanLoadState.Finished -> "PLAN_LOADING_ERROR"
    is PlanLoadState.PlanMessageError -> "PLAN_MESSAGE_ERROR"
}
