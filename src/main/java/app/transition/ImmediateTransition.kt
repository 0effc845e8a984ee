/*
 * Sets the loaded or error drawable on the target at once, with no animation.
 */
package app.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

class ImmediateTransition(
    private val target: TransitionTarget,
    private val result: ImageResult,
) : Transition {

    /**
     * Passes the result's own drawable straight through, so nothing is blended with the previous
     * drawable.
     */
    override fun run() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    internal class Factory : Transition.Factory {
        override fun create(target: TransitionTarget, result: ImageResult) =
            ImmediateTransition(target, result)

        /**
         * Every instance counts as equal because the factory holds no configuration.
         */
        override fun equals(other: Any?) = other is Factory
        override fun hashCode() = Factory::class.java.hashCode()
    }
}
