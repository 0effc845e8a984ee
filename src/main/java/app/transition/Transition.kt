/*
 * Declares a transition that applies an image result to a target, and a factory that builds one.
 */
package app.transition

import coil.request.ImageResult

interface Transition {

    fun run()

    interface Factory {

        fun create(target: TransitionTarget, result: ImageResult): Transition

        companion object {
            /**
             * Exposes the shared immediate factory as a static field for Java callers.
             */
            @JvmField
            val IMMEDIATE: Factory = ImmediateTransition.Factory()
        }
    }
}
