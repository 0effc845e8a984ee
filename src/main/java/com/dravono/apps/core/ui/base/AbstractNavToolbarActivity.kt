package com.dravono.apps.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding2.ContainerBinding
import com.dravono.apps.core.ui.R2
import com.dravono.apps.core.ui.utils.applyHorizontalInsetMargins
import com.dravono.apps.core.ui.utils.barInsets
import com.dravono.apps.core.ui.utils.setTitleAndSubtitle

abstract class AbstractNavToolbarActivity<S : ThemeProvider, VM : BaseViewModel<S>> : MvvmActivity<S, VM>(), TitleSetter {

    private var currentToolbar: Toolbar? = null
    private var title: String? = null
    private var subtitle: CharSequence? = null
    private lateinit var binding : ContainerBinding

    val navController: NavController
        get() = Navigation.findNavController(this, R2.nav_host_fragment)

    private var savedState: Bundle? = null

    protected open fun getSavedState(): Bundle? = createArguments()

    /**
     * Inflates the navigation graph and sets it on the nav host.
     */
    protected fun initNav(onNavGraphInflatedAction: (NavGraph) -> Unit = {}) {
        val graphHost = binding.fragmentContainer.getFragment<NavHostFragment>()
        val graph = graphHost.navController.navInflater.inflate(getLayoutRes())

        onNavGraphInflatedAction(graph)
        // Registered before setGraph, so the start destination's view creation is also seen. The
        // false flag limits this to direct children of the nav host.
        graphHost.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks(){
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                updateToolbarForFragment(f)
            }
        }, false)
        graphHost.navController.setGraph(graph, getSavedState())
    }

    /**
     * The fragment's own toolbar wins. A PlaceholderFragment gets no toolbar, and anything else
     * falls back to the header toolbar.
     */
    private fun updateToolbarForFragment(f: Fragment){
        if(f is ToolbarProvider && f.getToolbar() != null){
            setToolbar(f.getToolbar())
        } else if(f is PlaceholderFragment){
            setToolbar(null)
        } else {
            applyBindingToolbar()
        }
    }
    private fun applyBindingToolbar(){
        setToolbar(binding.headerInclude.toolbar.toolbar)
    }
    protected open fun getLayoutRes(): Int = getLayoutId()

    /**
     * The names the screens give the navigation graph ([getLayoutRes]): [getLayoutId], [styleId].
     */
    open fun getLayoutId(): Int = graphId

    /** The exhibitor activity's name of the navigation graph. */
    open val graphId: Int
        get() = styleId

    open val styleId: Int
        get() = throw IllegalStateException("${javaClass.simpleName} names no navigation graph")

    /**
     * The names the screens give the start destination's arguments ([getSavedState]):
     * [createArguments], [buildArguments], [initParams].
     */
    open fun createArguments(): Bundle? = buildArguments()

    open fun buildArguments(): Bundle? = initParams

    open val initParams: Bundle?
        get() = startDestArgs

    /** The exhibitor activity's name of the start destination's arguments. */
    open val startDestArgs: Bundle?
        get() = savedState

    /** The name some screens give [renderContent]. */
    override fun render(state: S) = renderState(state)

    open fun renderState(state: S) = onStateChanged(state)

    /** The exhibitor activity's name of [renderState]. */
    open fun onStateChanged(state: S) {}

    /**
     * Inflates the navigation graph into the host with the header toolbar until a screen gives its
     * own (the screens call this after `super.onCreate` under [initToolbar] too).
     */
    fun setupToolbar() = initNav()

    fun initToolbar() = setupToolbar()

    /** [setupToolbar], with the header below the status bar of an edge-to-edge window. */
    fun setupToolbarEdgeToEdge() {
        val header = binding.headerInclude.root
        ViewCompat.setOnApplyWindowInsetsListener(header) { view, insets ->
            view.updatePadding(top = insets.barInsets().top)
            insets
        }
        setupToolbar()
    }

    /** Titles and toolbar icons in the screen's accent colour ([applyColor] is the same). */
    fun setAccentColor(color: Int) {
        setTitleColor(color)
        setTintColor(color)
    }

    fun applyColor(color: Int) = setAccentColor(color)

    /** [setAccentColor] under the exhibitor activity's name. */
    fun applyThemeColor(color: Int) = setAccentColor(color)

    /** [setupToolbar] under the exhibitor activity's name: the graph into the host, at its start destination. */
    fun navigateTo() = setupToolbar()

    open fun setToolbar(value: Toolbar?) {
        // Passing the current toolbar again does nothing, which avoids repeated
        // setSupportActionBar and menu invalidation.
        if (currentToolbar != value) {
            currentToolbar = value
            // Falls back to the activity title when setTitle has not supplied one.
            var title: CharSequence? = title
            if (title == null) {
                title = getTitle()
            }
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            refreshToolbar()
            invalidateOptionsMenu()
            // The header is only shown while its own toolbar is the active one
            binding.headerInclude.root.isGone = value != binding.headerInclude.toolbar.toolbar

            // The title is set on a later loop pass, after setSupportActionBar has configured this
            // toolbar.
            value?.post {
                value.title = title
            }
            val subtitle = subtitle
            if (subtitle != null) {
                toolbar?.setTitleAndSubtitle(subtitle, currentTitleColor())
            }
        }
    }

    override val toolbar: Toolbar? get() = currentToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The header toolbar is the default until a fragment view is created.
        applyBindingToolbar()
        binding.root.applyHorizontalInsetMargins()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun setSubtitle(subtitle: CharSequence) {
        this.subtitle = subtitle
        toolbar?.setTitleAndSubtitle(subtitle, currentTitleColor())
    }

    override fun setTitle2(title: String) {
        this.title = title
        // getToolbar() is read when the runnable runs, so the title lands on whichever toolbar is
        // active then.
        toolbar?.post { toolbar?.title = title }
    }
}
