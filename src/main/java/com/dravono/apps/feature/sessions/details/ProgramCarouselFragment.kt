/*
 * Feeds the carousel base its start position and fragment factory, both read lazily once from the
 * navigation arguments that ProgramCarouselActivity.intentForPrograms builds.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.base.carousel.FragmentFactory

class ProgramCarouselFragment : InjectableCarouselFragment<ProgramFragment>() {

    override val fragmentFactory: FragmentFactory<ProgramFragment> get() = fragmentFactoryLazy

    override val initialPosition: Int get() = containerIdLazy

    val args by lazy { ProgramCarouselFragmentArgs.fromBundle(requireArguments()) }

    private val containerIdLazy by lazy { args.startPosition }

    private val fragmentFactoryLazy by lazy { args.factory }
}
