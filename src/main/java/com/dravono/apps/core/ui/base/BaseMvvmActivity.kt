package com.dravono.apps.core.ui.base

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.R
import io.reactivex.rxjava3.disposables.Disposable

/**
 * An activity showing one layout ([layoutId]): its toolbar (the view `toolbar`, when the layout
 * has one) is set up through [setupToolbar], and its navigation host (`nav_host_fragment`, when
 * the layout has one) starts with [getFragmentArgs] as its arguments. Each state of the view model
 * is handed to [renderState].
 */
abstract class BaseMvvmActivity<S : Any, VM : BaseViewModel<S>> : MvvmActivity<S, VM>() {

    protected abstract val layoutId: Int

    protected open fun getFragmentArgs(): Bundle? = null

    /** The navigation graph of the layout's navigation host, started with [getFragmentArgs]. */
    protected open val navGraphRes: Int = 0

    protected open fun setupToolbar(toolbar: Toolbar?) {
        if (toolbar != null) setSupportActionBar(toolbar)
    }

    protected abstract fun renderState(state: S)

    override fun renderContent(state: S) = renderState(state)

    protected fun addToDisposables(disposable: Disposable): Disposable = manageDisposable(disposable)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        setupToolbar(findViewById(R.id.toolbar))
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        navHost?.navController?.let { navController -> navController.setGraph(navController.navInflater.inflate(navGraphRes), getFragmentArgs()) }
    }
}
