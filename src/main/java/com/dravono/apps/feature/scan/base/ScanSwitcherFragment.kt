/*
 * Shows the QR code and card scan fragments behind a tab bar and swaps them as the selected tab
 * changes. The tab list comes from the arguments: QR code and card when qrCodeParams is set,
 * otherwise card alone, and a tab's position indexes into that list. Child fragments are attached
 * only while camera permission is held. Without it a placeholder replaces them, the permission is
 * requested automatically once, and it can be requested again through the placeholder button. The
 * current mode is kept in currentMode, saved with the instance state and shown again on every
 * resume.
 */
package com.dravono.apps.feature.scan.base

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import scan.CardScanFragment
import com.google.android.material.tabs.TabLayout
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.ui.Styles
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.hasPermissions
import com.dravono.apps.core.ui.utils.isPermissionPermanentlyDenied
import com.dravono.apps.core.ui.utils.setStyledSubtitle
import com.dravono.apps.core.ui.utils.toIconSpannable
import com.dravono.apps.feature.scan.databinding.FragmentScanSwitchBinding
import com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment
import dagger.hilt.android.AndroidEntryPoint
import resources.BookmarkResources
import app.ui.dialog.ErrorDialogHelper
import scanresources.MenuIds
import scanresources.ViewIds
import tabs.OnTabSelectedAdapter
import app.theme2.AppColoring

/**
 * A fragment wrapping the [QrCodeScanFragment] and [CardScanFragment] fragments.
 */
@AndroidEntryPoint
class ScanSwitcherFragment :
        HiltScanSwitcherFragment<ThemeProvider, BaseViewModel2>(),
        ToolbarProvider {

    /**
     * Set by showModeFragment and by state restoration in onViewCreated.
     */
    private var currentMode: ScanMode? = null

    /**
     * Not saved in instance state, so a recreated fragment asks again automatically.
     */
    private var permissionRequested = false

    /**
     * Computed once from the arguments. With qrCodeParams set it is [QR_CODE, CARD], so tab
     * position 1 maps to CARD; without it the list is [CARD].
     */
    private val availableModes: List<ScanMode> by lazy {
        createModes(getAvailableScanModes(args.params.qrCodeParams != null))
    }

    private val args: ScanSwitcherFragmentArgs by lazy { ScanSwitcherFragmentArgs.fromBundle(requireArguments()) }

    /**
     * The lambda given to the delegate clears the tab listeners registered in onViewCreated.
     */
    private var binding: FragmentScanSwitchBinding by viewBinding { it.tabs.clearOnTabSelectedListeners() }

    /**
     * Serves the placeholder button. A denial shows the error dialog only when the system reports
     * the permission as permanently denied; an ordinary denial is silent.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
        if (!isPermissionGranted) {
            if (requireActivity().isPermissionPermanentlyDenied(Manifest.permission.CAMERA)) {
                ErrorDialogHelper().showErrorDialog(this, ResourceIds.cameraPermissionDenied)
            }
        }
    }

    override fun createViewModel(): BaseViewModel2 = ViewModelProvider(this)[BaseViewModel2::class.java]

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // Reads binding, so the fragment's view must exist when this is called.
        binding.tabs.setSelectedTabIndicatorColor(coloring.primaryColor)
    }

    // region menu provider

    private val menuProvider = object : MenuProvider {

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Only the home action is consumed; returning false leaves other items to other
            // handlers.
            return when (menuItem.itemId) {
                ViewIds.actionHome -> {
                    startActivity(coreUINavigator.createHomeIntent(requireContext()))
                    true
                }
                else -> false
            }
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(MenuIds.scan, menu)
        }
    }

    // endregion

    override fun getToolbar(): Toolbar {
        return binding.toolbar.toolbarView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigning binding here makes it available to every later call in the view lifecycle.
        return FragmentScanSwitchBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the permission on each resume, so a permission granted while paused shows the
        // scanner without recreating the view.
        refreshContent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated before the tabs are built.
        outState.putParcelable(CURRENT_TAB, selectedMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        if (savedInstanceState != null) {
            // Restored before selectedMode is read below, so the previously shown tab wins over
            // the argument mode.
            currentMode = BundleCompat.getParcelable(savedInstanceState, CURRENT_TAB, ScanMode::class.java)
        }
        getToolbar().title = getString(ResourceIds.scanTitle)
        args.params.cardScanParams.eventName?.let { eventName ->
            val subtitle = eventName.toIconSpannable(getToolbar().context, BookmarkResources.subtitleIcon, prefix = "  ")
            getToolbar().setStyledSubtitle(subtitle, appearance = Styles.toolbarSubtitle)
        }
        // Captured once; it drives both the initial tab and the initial content.
        val mode = selectedMode

        addTabs()
        // indexOfMode throws if the mode has no tab, e.g. scanMode QR_CODE with null qrCodeParams.
        // The listener is added after this select, so the initial selection does not call
        // onModeSelected.
        binding.tabs.getTabAt(indexOfMode(mode))?.select()
        binding.tabs.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions match availableModes because addTabs adds tabs in list order; an
                // unmapped position throws.
                availableModes.getOrNull(tab.position)?.let {
                    onModeSelected(it)
                } ?: error("Position not mapped: ${tab.position}")
            }
        })

        binding.button.setOnClickListener {
            // Unlike the automatic request, this launcher's result can show the permanently-denied
            // dialog.
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        // onResume then runs refreshContent with the same permission check.
        if (hasCameraPermission())
            showContent(mode)
        else {
            showPlaceholder()
        }
    }

    /**
     * Unlike onViewCreated, this also fires the automatic permission request when the permission
     * is missing.
     */
    private fun refreshContent() {
        if (hasCameraPermission())
            showContent(selectedMode)
        else {
            showPlaceholder()
            // The permission is asked automatically only once per fragment instance
            if (!permissionRequested) {
                permissionRequested = true
                permissionRequestLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    // Falls back to the mode from the arguments until a mode has been shown or restored
    private val selectedMode: ScanMode get() = currentMode ?: args.params.scanMode

    /**
     * Gives the tab position for a mode, e.g. CARD is 1 with QR enabled and 0 without; a missing
     * mode throws instead of yielding -1.
     */
    private fun indexOfMode(mode: ScanMode) = availableModes.indexOf(mode).also {
        if (it < 0) {
            throw IllegalStateException("no tab for this mode")
        }
    }

    private fun getAvailableScanModes(qrCodeParamsExists: Boolean): AvailableScanModes {
        if (qrCodeParamsExists) {
            return AvailableScanModes.QrCodeAndCard
        }
        return AvailableScanModes.Card
    }

    /**
     * List order fixes tab order, with QR code first when present.
     */
    private fun createModes(availableScanModes: AvailableScanModes) = when (availableScanModes) {
        AvailableScanModes.QrCodeAndCard -> listOf(ScanMode.QR_CODE, ScanMode.CARD)
        AvailableScanModes.Card -> listOf(ScanMode.CARD)
    }

    private fun hasCameraPermission(): Boolean {
        return requireContext().hasPermissions(Manifest.permission.CAMERA)
    }

    private fun showContent(mode: ScanMode) {
        binding.content.isVisible = true
        binding.placeholder.isVisible = false
        showModeFragment(mode)
    }

    /**
     * Removes the current child so no scan fragment stays in the container while the permission is
     * missing.
     */
    private fun showPlaceholder() {
        binding.content.isVisible = false
        binding.placeholder.isVisible = true
        val fragment = childFragmentManager.findFragmentById(ViewIds.fragmentContainer)
        if (fragment != null) {
            childFragmentManager.beginTransaction().run {
                remove(fragment)
                commit()
            }
        }
    }

    private fun showModeFragment(mode: ScanMode) {
        // Fragments are tagged with the mode's string form, so an existing fragment for this mode
        // is reused.
        var fragment = childFragmentManager.findFragmentByTag(mode.toString())
        if (fragment == null) {
            fragment = when (mode) {
                ScanMode.QR_CODE -> {
                    // Throws if QR mode is reached without QR params.
                    val qrCodeParams = requireNotNull(args.params.qrCodeParams)
                    QrCodeScanFragment.newInstance(qrCodeParams.eventName, qrCodeParams.eventId)
                }

                ScanMode.CARD -> {
                    CardScanFragment.newInstance(args.params.cardScanParams.communityId, args.params.cardScanParams.eventId)
                }
            }
        }
        // Recorded before the early return, so the mode is saved even when its fragment was
        // already shown.
        currentMode = mode
        if (fragment.isAdded) {
            return
        }
        childFragmentManager.beginTransaction().run {
            // replace swaps out whichever mode fragment occupies the container.
            replace(ViewIds.fragmentContainer, fragment, mode.toString())
            commit()
        }
    }

    /**
     * The result is ignored here; refreshContent re-checks the permission on the next resume.
     */
    private val permissionRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    }

    private fun onModeSelected(mode: ScanMode) {
        // Without the permission, a tab change is not recorded in currentMode, so the earlier mode
        // is shown once the permission arrives.
        if (hasCameraPermission())
            showModeFragment(mode)
    }

    /**
     * Each mode gets one tab. The when has no else, so a new ScanMode value needs a title here.
     */
    private fun addTabs() = availableModes.forEach { mode ->
        @StringRes
        val titleRes = when (mode) {
            ScanMode.QR_CODE -> ResourceIds.qrCodeTab
            ScanMode.CARD -> ResourceIds.cardTab
        }
        binding.tabs.addTab(binding.tabs.newTab().setText(titleRes))
    }

    private companion object {
        /**
         * Key for the saved mode, written in onSaveInstanceState and read in onViewCreated.
         */
        private const val CURRENT_TAB = "currentTab"
    }
}
