/*
 * Builds and hosts a swipeable screen of person profiles. The companion's two builders both end in
 * createIntentForEntities, so a single person is just a one-element list. That builder stores a
 * start position and a PeopleFragmentFactory in the Intent extras, and the activity hands those
 * same extras back to its base class through getSavedState. onCreate turns on edge-to-edge
 * drawing, runs the base setup, then sets up the toolbar.
 */
package com.dravono.apps.feature.people

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import app.model.PersonProfile
import com.dravono.apps.core.common.EntityPageBuilder
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider

/**
 * Shows a list of person profiles to be scrolled through.
 */
class PeopleCarouselActivity : PeopleCarouselActivityBase<ThemeProvider, BaseViewModel2>() {

    private val layoutRes = PeopleStyleIds.peopleCarouselActivity

    /**
     * The value is lazy so intent is read only once the activity exists. The !! throws if the
     * activity was started without extras, so launch it through the companion builders.
     */
    private val extras: Bundle by lazy {
        intent.extras!!
    }

    companion object {

        /**
         * Build an [Intent] to launch [PeopleCarouselActivity] for a single person,
         * passing the parameters as [PeopleCarouselFragmentArgs].
         */
        fun createIntent(
            context: Context,
            personEntity: PersonProfile,
            encourageCompleteProfile: Boolean = false
        ): Intent {
            // The position is left at its default of 0, the only index in a one-element list.
            return createIntentForEntities(
                context = context,
                entities = listOf(personEntity),
                encourageCompleteProfile = encourageCompleteProfile
            )
        }

        /**
         * Build an [Intent] to launch [PeopleCarouselActivity] for the given people,
         * passing the parameters as [PeopleCarouselFragmentArgs].
         */
        fun createIntentForEntities(
            context: Context,
            entities: List<PersonProfile>,
            position: Int = 0,
            encourageCompleteProfile: Boolean = false
        ): Intent {
            // The planned page supplies both the list the factory serves and the start position,
            // so the raw entities and position are not used past this point.
            val page = EntityPageBuilder()
                .plan(entities, position)
            val factory = PeopleFragmentFactory(page.entities, encourageCompleteProfile)
            val intent = Intent(context, PeopleCarouselActivity::class.java)
            // The extras hold the int "startPosition" and the Parcelable "factory", which are
            // exactly the keys PeopleCarouselFragmentArgs.fromBundle requires.
            intent.putExtras(
                PeopleCarouselFragmentArgs(
                    page.position, factory
                ).toBundle()
            )
            return intent
        }

    }

    override fun getLayoutRes() = layoutRes

    /**
     * Whenever the base class asks for saved state, it gets the launch extras, not a restored
     * bundle.
     */
    override fun getSavedState(): Bundle? = extras

    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this)[BaseViewModel2::class.java]
    }

    override fun renderContent(state: ThemeProvider) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so edge-to-edge is on before the base class does its
        // setup.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setupToolbar()
    }
}
