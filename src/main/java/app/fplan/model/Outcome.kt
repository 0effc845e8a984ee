package app.fplan.model

/**
 * The result of a plan operation or message: a value (which may be absent) or the error state it
 * failed with.
 */
sealed class Outcome<out T> {
    data class Success<out T>(val value: T?) : Outcome<T>()

    data class Failure(val error: PlanLoadState) : Outcome<Nothing>()

    /** The value of a success; null for a failure. */
    val valueOrNull: T?
        get() = (this as? Success<T>)?.value

    companion object {
        fun <T> success(value: T?): Outcome<T> = Success(value)

        fun failure(error: PlanLoadState): Outcome<Nothing> = Failure(error)
    }
}
