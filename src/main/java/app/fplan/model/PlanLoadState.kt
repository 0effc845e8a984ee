/*
 * Describes each state a plan load can be in: idle, loading, finished, or one of several error
 * kinds that carry an optional cause and message, or the failing link.
 */
package app.fplan.model

sealed class PlanLoadState {
    class UnexpectedError protected constructor() : PlanLoadState() {
        val cause: Throwable get() = throw NullPointerException()
    }

    data class DecodingError(
        val cause: Throwable?,
        val message: String?
    ) : PlanLoadState()

    /**
     * Empty, Loading and Finished are objects carrying no data, so each has a single instance.
     */
    object Empty : PlanLoadState()
    object Loading : PlanLoadState()
    object Finished : PlanLoadState()

    /**
     * Data class equality defers to LanneLioLink.equals, so two of these states match when their
     * link keys match ignoring case.
     */
    data class InvalidPlanLink(val link: LanneLioLink) : PlanLoadState()

    class UnknownPlan protected constructor() : PlanLoadState() {
        val message: String get() = throw NullPointerException()
    }

    class LoadError protected constructor() : PlanLoadState() {
        val cause: Throwable get() = throw NullPointerException()
    }

    class FatalError protected constructor() : PlanLoadState() {
        val cause: Throwable get() = throw NullPointerException()
    }

    data class InternalError(
        val cause: Throwable?,
        val message: String?
    ) : PlanLoadState()

    data class PlanMessageError(
        val cause: Throwable?
    ) : PlanLoadState()

    /**
     * Both fields default to null, so LocationProviderError() can be built without arguments.
     */
    data class LocationProviderError(
        val cause: Throwable? = null,
        val message: String? = null
    ) : PlanLoadState()

    data class PlanLoadingError(val message: String) : PlanLoadState()

    /** A JSON answer of the plan page that could not be read. */
    data class JsonParsingError(
        val cause: Throwable?,
        val message: String?
    ) : PlanLoadState()
}
