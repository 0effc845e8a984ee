/*
 * Base activity that inflates a layout holding a navigation host container and puts there a
 * NavHostFragment built from the subclass's graph id and arguments. The host is created only when
 * none is found in the container, so one restored by the fragment manager is kept. Up navigation
 * asks the nav controller first.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.databinding.ActivityAbstractNavToolbarLessBinding
import com.dravono.apps.core.ui.utils.applyHorizontalInsetMargins

abstract class BaseNavToolbarActivity<S : Any, VM : BaseViewModel<S>> : MvvmActivity<S, VM>() {

    private val binding by ActivityViewBindingDelegate(this, ActivityAbstractNavToolbarLessBinding::inflate)

    private var navArguments: Bundle? = null

    protected open fun getNavArguments(): Bundle? = navArguments

    protected abstract fun getNavHostId(): Int

    protected fun setupNavHost() {
        // The graph id comes from getNavHostId; subclasses can override getNavArguments to pass
        // start-destination arguments.
        val navHostFragment = NavHostFragment.create(getNavHostId(), getNavArguments())
        supportFragmentManager.beginTransaction().run {
            replace(R.id.nav_host_fragment, navHostFragment)
            // Making it primary lets it handle system back presses before the activity does.
            setPrimaryNavigationFragment(navHostFragment)
            commit()
        }
    }

    private fun ensureNavHost() {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        if (navHost == null) {
            setupNavHost()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        ensureNavHost()

        binding.rootView.applyHorizontalInsetMargins()
    }

    /**
     * Falls back to the default behavior when the nav controller has nowhere to go up to.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp() || super.onSupportNavigateUp()

    /**
     * Looked up again on each access from the view with the host container's id.
     */
    val navController: NavController get() = Navigation.findNavController(this, R.id.nav_host_fragment)
}
