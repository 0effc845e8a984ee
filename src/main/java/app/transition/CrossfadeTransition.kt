/*
 * Builds the image transition that crossfades from the target's current drawable to the loaded
 * result. The factory picks a crossfade only for successful results that did not come from the
 * memory cache and hands every other result to the immediate transition.
 */
package app.transition

import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

class CrossfadeTransition(
    private val target: TransitionTarget,
    private val result: ImageResult,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean,
) : Transition {

    init {
        // A zero or negative duration fails at construction, in the same way as the factory check.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun run() {
        // The flag is false only for a success whose placeholder was cached, and true for errors
        // and for other successes.
        val drawable = CrossfadeDrawable(
            target.getDrawable(),
            result.drawable,
            result.request.scale,
            durationMillis,
            result !is SuccessResult || !result.isPlaceholderCached,
            preferExactIntrinsicSize,
        )

        // Success and error results go to their own target callbacks. No other branch exists, so
        // any other result type is silently dropped.
        when (result) {
            is SuccessResult -> target.onSuccess(drawable)
            is ErrorResult -> target.onError(drawable)
        }
    }

    public class Factory(
        private val durationMillis: Int = 100,
        private val preferExactIntrinsicSize: Boolean = false,
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            // For example, an ErrorResult is set at once, with no fade.
            if (result !is SuccessResult) {
                return Transition.Factory.IMMEDIATE.create(target, result)
            }

            // A memory cache hit is ready at once, so it skips the fade.
            if (result.dataSource == DataSource.MEMORY_CACHE) {
                return Transition.Factory.IMMEDIATE.create(target, result)
            }

            return CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
        }

        /**
         * Factories count as equal when both settings match, so identical configurations compare
         * as interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Factory &&
                durationMillis == other.durationMillis &&
                preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        override fun hashCode(): Int = 31 * durationMillis + preferExactIntrinsicSize.hashCode()
    }
}
