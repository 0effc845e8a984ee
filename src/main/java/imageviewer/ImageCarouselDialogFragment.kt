/*
 * Shows a full-screen dialog of swipeable images, with a tab strip of thumbnails kept in step with
 * the pager. newInstance packs the uri list, starting position and title into arguments. onAttach
 * unpacks the list into the adapter. onViewCreated then attaches the adapter to the pager, jumps
 * to the starting page and has the tab mediator ask configureTab for each tab's thumbnail. onStart
 * sizes the window to fill the screen and picks the status bar icon contrast from the night mode
 * setting.
 */
package imageviewer

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.WindowCompat
import app.theme2.AppColoring
import com.google.android.material.tabs.TabLayout
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.databinding.FragmentImageCarouselBinding
import com.dravono.apps.core.ui.utils.applyAllInsetsPadding
import com.dravono.apps.core.ui.utils.createTabMediator
import com.dravono.apps.core.ui.utils.getColorCompat

class ImageCarouselDialogFragment : BaseColoredDialogFragment() {
    /**
     * A single adapter lives as long as the fragment, so its items outlast view recreation while
     * the binding does not.
     */
    private val adapter = ImageCarouselAdapter()

    // The pager's adapter is detached when the binding is cleared.
    private var binding: FragmentImageCarouselBinding by viewBinding {
        it.viewPager.adapter = null
    }

    override fun getTheme() = UiDefaults.fullScreenDialogTheme

    /**
     * Loading items here means the adapter is filled before any view exists; a missing "uris" key
     * fails require, and a null list fails requireNotNull.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireArguments().let {
            require(it.containsKey("uris"))
            requireNotNull(BundleCompat.getParcelableArrayList(it, "uris", Uri::class.java))
        }.let(adapter::setItems)
    }

    override fun onStart() {
        super.onStart()
        // Skips window setup entirely when the fragment has no context.
        val context = context ?: return
        dialog?.window?.let { window ->
            val isDarkMode = resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
            // Content is drawn behind the system bars; the insets padding applied in onViewCreated
            // keeps the layout clear of them.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isDarkMode
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(context.getColorCompat(ColorPalette.carouselBackground)))
        }
        // Tapping outside does not close the dialog; the back button wired in onViewCreated does.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleView.text = arguments?.getString("title")
        binding.viewPager.apply {
            adapter = this@ImageCarouselDialogFragment.adapter
            // Keeps two pages on each side of the current one alive, so neighbouring images are
            // already loading before they are swiped in.
            offscreenPageLimit = 2
            // Jumps without animation; a missing "initial_position" reads as 0, the first image.
            setCurrentItem(requireArguments().getInt("initial_position"), false)
        }

        // The mediator keeps the selected tab and the current page in step and builds each tab
        // through configureTab.
        binding.tabLayout.createTabMediator(
            binding.viewPager,
            this::configureTab,
        )

        binding.backButton.setOnClickListener { dismissDialog(it) }
        binding.imageCarouselConstraintLayout.applyAllInsetsPadding()
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The selected tab indicator follows the secondary color of whatever coloring is applied.
        binding.tabLayout.setSelectedTabIndicatorColor(coloring.secondaryColor)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentImageCarouselBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // tab.view serves only as the inflation parent; the view comes back unattached and is then
        // set as the tab's custom view.
        tab.customView = adapter.createItemView(tab.view, position)
    }

    private fun dismissDialog(v: View) {
        dialog?.dismiss()
    }

    companion object {
        /**
         * The bundle keys written here must match those read in onAttach and onViewCreated.
         */
        fun newInstance(imageUris: ArrayList<Uri>, initialPosition: Int, title: String): ImageCarouselDialogFragment {
            return ImageCarouselDialogFragment().apply {
                arguments = arguments(imageUris, initialPosition, title)
            }
        }

        private fun arguments(
            imageUris: ArrayList<Uri>,
            initialPosition: Int,
            title: String,
        ): Bundle {
            return Bundle().apply {
                putParcelableArrayList("uris", imageUris)
                putInt("initial_position", initialPosition)
                putString("title", title)
            }
        }
    }
}
