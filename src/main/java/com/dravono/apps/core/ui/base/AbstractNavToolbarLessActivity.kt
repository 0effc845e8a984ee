/*
 * Hosts a navigation graph and lets the destination fragment on screen supply the action bar
 * toolbar. onCreate calls setupNavHost, which creates or reuses the host; observeNavHost then
 * listens to the host's back stack. Each change goes to onFragmentChanged, which moves a lifecycle
 * observer onto the new primary fragment and takes its toolbar once its view exists; the
 * observer's onStart covers fragments whose view came later. currentToolbar lets
 * updateToolbarFromFragment skip repeats, and onDestroy removes the listener and observer.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.core.ui.databinding.ActivityAbstractNavToolbarLessBinding
import com.dravono.apps.core.ui.R2
import com.dravono.apps.core.ui.utils.applyHorizontalInsetMargins

abstract class AbstractNavToolbarLessActivity<S : ThemeProvider, VM : BaseViewModel<S>> : MvvmActivity<S, VM>() {

    private var currentToolbar: Toolbar? = null
    private var currentFragment: Fragment? = null
    /**
     * Kept so observeNavHost can drop an earlier listener before adding another, and
     * unregisterNavHost can remove it; null when none is registered.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    private var savedState: Bundle? = null

    private val binding: ActivityAbstractNavToolbarLessBinding by ActivityViewBindingDelegate(
        this,
        ActivityAbstractNavToolbarLessBinding::inflate
    )

    /**
     * Only onStart does work: it reapplies the tracked fragment's toolbar, for a fragment whose
     * view was still null when onFragmentChanged ran.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            updateToolbarFromFragment(currentFragment)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }
    }

    private fun updateToolbarFromFragment(fragment: Fragment?) {
        val frag = fragment
        if(frag is ToolbarProvider){
            // Returns early when this toolbar is already current, so repeated events for one
            // screen do nothing; a null fragment or one that isn't a ToolbarProvider always clears
            // the action bar.
            if(currentToolbar == frag.getToolbar()){
                return
            }
            setSupportActionBar(frag.getToolbar())
            setToolbar(frag.getToolbar())
            onToolbarSet(frag.getToolbar())
        } else {
            setSupportActionBar(null)
            setToolbar(null)
            onToolbarSet(null)
        }
    }

    protected open fun getLayoutRes(): Int = layoutId

    /** The name some screens give [getLayoutRes]: the navigation graph the host starts. */
    open val layoutId: Int
        get() = throw IllegalStateException("${javaClass.simpleName} names no navigation graph")

    /**
     * Keeps one back stack listener at a time by removing the previous one first, then reports the
     * current primary fragment at once instead of waiting for a stack change.
     */
    private fun observeNavHost(navHost: NavHostFragment) {
        backStackListener?.also {
            navHost.childFragmentManager.removeOnBackStackChangedListener(it)
        }

        val listener = FragmentManager.OnBackStackChangedListener {
            onFragmentChanged(navHost.childFragmentManager.primaryNavigationFragment)
        }
        backStackListener = listener

        navHost.childFragmentManager.addOnBackStackChangedListener(listener)

        onFragmentChanged(navHost.childFragmentManager.primaryNavigationFragment)
    }

    /**
     * The listener field is cleared even when no host is found by id.
     */
    private fun unregisterNavHost() {
        currentFragment?.lifecycle?.removeObserver(lifecycleObserver)
        backStackListener?.also {
            (supportFragmentManager.findFragmentById(R2.nav_host_fragment) as? NavHostFragment)
                ?.childFragmentManager?.removeOnBackStackChangedListener(it)
        }

        backStackListener = null
    }

    private val navController: NavController
        get() = Navigation.findNavController(this, R2.nav_host_fragment)

    protected fun getCurrentFragment() = currentFragment

    protected open fun getSavedState(): Bundle? = getExtras2()

    /** The name some screens give [getSavedState]: the start destination's arguments. */
    open fun getExtras2(): Bundle? = savedState

    /** The name some screens give [renderContent]. */
    override fun render(state: S) = renderState(state)

    open fun renderState(state: S) {}

    /** Called with each toolbar a screen gives, once it is the action bar. */
    open fun setupToolbar(toolbar: Toolbar) {}

    protected fun setupNavHost() {
        val navHost = supportFragmentManager.findFragmentById(R2.nav_host_fragment) as? NavHostFragment

        if (navHost == null) {
            // With no host yet, one is built with getSavedState as the start destination's
            // arguments and observed only once the transaction has committed.
            val newHost = NavHostFragment.create(getLayoutRes(), getSavedState())
            supportFragmentManager.beginTransaction().replace(R2.nav_host_fragment, newHost)
                .setPrimaryNavigationFragment(newHost)
                .runOnCommit { observeNavHost(newHost) }
                .commit()
        } else {
            // A reused host may still have pending transactions; running them first gives
            // observeNavHost an up-to-date primary fragment.
            supportFragmentManager.executePendingTransactions()
            observeNavHost(navHost)
        }
    }

    /**
     * The toolbar is taken only while the fragment's view exists; either way the observer moves to
     * the new fragment so its onStart can apply it later.
     */
    open fun onFragmentChanged(fragment: Fragment?) {
        fragment?.apply {
            if (view != null) {
                updateToolbarFromFragment(this)
            }
        }

        currentFragment?.lifecycle?.removeObserver(lifecycleObserver)
        currentFragment = fragment
        fragment?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * A null toolbar only triggers refreshToolbar.
     */
    protected open fun onToolbarSet(toolbar: Toolbar?) = refreshToolbar().also { toolbar?.let(::setupToolbar) }

    open fun setToolbar(toolbar: Toolbar?) {
        this.currentToolbar = toolbar
    }

    override val toolbar: Toolbar? get() = currentToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rootView.applyHorizontalInsetMargins()
        setupNavHost()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterNavHost()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
