/*
 * Exhibitor carousel that rebuilds its page factory and first position from the fragment
 * arguments. Both lazy properties read the same FpSearchResults, which is parsed once from
 * requireArguments on first use and throws if the fragment has no arguments;
 * BravanoActivity.factoryToBundle writes that form.
 */
package com.dravono.apps.feature.bravano

import com.dravono.apps.feature.bravano.details.ExhibitorFragment

/**
 * Wraps basic carousel (configurable from arguments) to offer a carousel related to bravano features. It handles
 * the way ExhibitorFragment will be created
 */
class BravanoCarouselFragment : BravanoCarouselBase<ExhibitorFragment>() {

    private val args: FpSearchResults by lazy { createArgs(this) }

    private val startIndex: Int by lazy { computeStartIndex(this) }

    override val fragmentFactory: ExhibitorFragmentFactory by lazy { createFactory(this) }

    /**
     * Equals the start index stored by factoryToBundle, which comes from the factory itself.
     */
    override val initialPosition: Int get() {
        return startIndex
    }

    companion object {

        private fun createArgs(fragment: BravanoCarouselFragment): FpSearchResults {
            val arguments = fragment.requireArguments()
            val companionObject = FpSearchResults.Companion
            val arguments2 = companionObject.fromBundle(arguments)
            return arguments2
        }

        private fun createFactory(fragment: BravanoCarouselFragment): ExhibitorFragmentFactory {
            return fragment.args.factory
        }

        private fun computeStartIndex(fragment: BravanoCarouselFragment): Int {
            return fragment.args.startIndex
        }
    }
}
