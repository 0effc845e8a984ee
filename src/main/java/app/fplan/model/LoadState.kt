package app.fplan.model

/**
 * Where a plan page is: loading (with its progress, 0..100), waiting for the page's readiness
 * answer, ready, or failed.
 */
sealed class LoadState {
    data class Loading(val progress: Int) : LoadState()

    object Initialization : LoadState()

    object Ready : LoadState()

    data class Error(val error: PlanLoadState) : LoadState()
}
