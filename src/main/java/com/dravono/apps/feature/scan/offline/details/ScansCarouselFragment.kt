/*
 * Hosts a swipeable carousel of PrisaRioFragment pages. Its item factory and starting position are
 * read from the arguments bundle on first use. hasToolbar reports readOnly, which starts false.
 * Finishing a swipe closes the hosting activity after the base handling.
 */
package com.dravono.apps.feature.scan.offline.details

import com.dravono.apps.core.ui.base.carousel.FragmentFactory

class ScansCarouselFragment : HiltScansCarouselFragment<PrisaRioFragment>() {

    /**
     * requireArguments throws if the fragment was created without arguments. The bundle is parsed
     * once.
     */
    val argsLazy : ScansCarouselFragmentArgs by lazy {
        ScansCarouselFragmentArgs.fromBundle(requireArguments())
    }
    private val factoryLazy: ScansFragmentFactory by lazy { argsLazy.factory }
    private val countLazy: Int by lazy { argsLazy.startPosition }
    private var readOnly: Boolean = false

    override val fragmentFactory: FragmentFactory<PrisaRioFragment> get() = factoryLazy

    override val hasToolbar: Boolean get() = readOnly

    override val initialPosition: Int get() = countLazy

    override fun onSwipeComplete() {
        super.onSwipeComplete()
        activity?.finish()
    }
}
