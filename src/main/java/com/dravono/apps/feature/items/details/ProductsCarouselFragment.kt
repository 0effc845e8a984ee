/*
 * Gives the carousel base class its fragment factory and start position, both parsed from the
 * fragment arguments. All three properties are lazy. They must not be read before the arguments
 * are set, because requireArguments throws then.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.core.ui.base.carousel.FragmentFactory

class ProductsCarouselFragment : CarouselFragment<ProductFragment>() {

    /**
     * The start position and the factory both read through getArgs, so fromBundle runs at most
     * once however often they are used.
     */
    private val argsHolder by lazy { createArgs(this) }
    private val startPosition by lazy { readStartPosition(this) }
    private val factory by lazy { createFactory(this) }

    private fun createArgs(fragment: ProductsCarouselFragment): ProductsCarouselFragmentArgs {
        return fragment
            .requireArguments()
            .let {  ProductsCarouselFragmentArgs.fromBundle(it) }
    }

    private fun createFactory(fragment: ProductsCarouselFragment): ProductFragmentFactory {
        return fragment.getArgs().factory
    }

    private fun getArgs(): ProductsCarouselFragmentArgs{
        return argsHolder
    }

    private fun readStartPosition(fragment: ProductsCarouselFragment): Int = fragment.getArgs().startPosition

    override val fragmentFactory: FragmentFactory<ProductFragment> get() {
        return factory
    }

    override val initialPosition: Int get() {
        return startPosition
    }
}
