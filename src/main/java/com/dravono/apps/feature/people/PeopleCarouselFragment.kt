/*
 * Reads its PeopleCarouselFragmentArgs from the fragment arguments on first use and gives the
 * factory and start position to the carousel base class. Finishing a swipe closes the hosting
 * activity.
 */
package com.dravono.apps.feature.people

import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.feature.people.person.PersonFragment

class PeopleCarouselFragment : PeopleCarouselFragmentBase<PersonFragment>() {

    val args: PeopleCarouselFragmentArgs by lazy {
        PeopleCarouselFragmentArgs.fromBundle(requireArguments())
    }

    private val startPosition: Int by lazy {
        args.startPosition
    }

    private val factory: PeopleFragmentFactory by lazy {
        args.factory
    }

    override val fragmentFactory: FragmentFactory<PersonFragment> get() {
        return factory
    }

    override val initialPosition: Int get() {
        return startPosition
    }

    override fun onSwipeComplete() {
        super.onSwipeComplete()
        // activity is null once the fragment is detached, and then nothing is finished.
        activity?.finish()
    }

}
