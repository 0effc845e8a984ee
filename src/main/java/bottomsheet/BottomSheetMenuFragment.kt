package bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.MenuRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravono.apps.core.common.requireString as readString
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.base.applyBottomPadding
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.databinding.FragmentBottomSheetMenuBinding

/**
 * A reusable bottom sheet that presents a list of actions for an arbitrary object [T] that implements [Parcelable].
 * The identifier [T] is known by the caller and used to identify the result of the dialog.
 *
 * ### Safely listen to result events using the [FragmentResultHelper].
 * Results are emitted as follows:
 * - [MenuFragmentLauncher.showMenu] when the dialog is made visible
 * - [MenuFragmentLauncher.hideMenu] when the dialog is made hidden
 * - [MenuFragmentLauncher.selectMenuItem] when a [BottomSheetMenuItem] is selected.
 *
 * The bottom sheet takes a menu xml resource. The xml is inflated and
 * put into a [androidx.recyclerview.widget.RecyclerView].
 *
 * The bottom sheet is closed after an action has been called.
 */
class BottomSheetMenuFragment : BaseBottomSheetFragment() {

    // <editor-fold defaultstate="collapsed" desc="UI Properties">
    private var binding by viewBinding<FragmentBottomSheetMenuBinding>()
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Instance Properties">
    private val identifier by lazy { requireIdentifier<Parcelable>() }
    /**
     * Each lazy value reads the fragment arguments, so none may be touched before newInstance has
     * set them. dispatcher builds on requestPrefix and identifier.
     */
    private val requestPrefix by lazy { readRequestPrefix() }
    private val menuItems by lazy { loadMenuItems() }
    private val uiParams by lazy { readUiParams() }
    private val dispatcher by lazy { createDispatcher() }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lifecycle Methods">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentBottomSheetMenuBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The same "theme" argument drives both setStyle and the dialog. A missing key falls back to
     * UiDefaults.DEFAULT_THEME.
     */
    override fun getTheme(): Int {
        return requireArguments().getInt("theme", UiDefaults.DEFAULT_THEME)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { onDialogShow() }

            // The window dims behind the sheet by default. The flag is cleared only when the
            // params opt out.
            if (!uiParams.dimBackground) {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }

            behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the show listener so the dialog no longer calls back into this fragment once
        // its view is gone.
        dialog?.setOnShowListener(null)
        super.onDestroyView()
    }

    /**
     * This runs for every dismissal, including the one after an item click, so listeners always
     * get a hide event.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called when the dialog is removed from the screen.
        dispatcher.hideMenu(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = BottomSheetMenuAdapter(this, ::onMenuItemClicked)
        adapter.setItems(menuItems)

        with(binding.listView) {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        view.applyBottomPadding()
    }
    // </editor-fold>

    /**
     * Retrieves the unique identifier [T] passed into the [BottomSheetMenuFragment]
     */
    private fun <T : Parcelable> requireIdentifier(): T {
        // Throws IllegalArgumentException when the key is absent, and IllegalArgumentException
        // again when the stored value is null.
        val key = "identifier"
        return requireArguments().run {
            require(containsKey(key))
            requireNotNull(BundleCompat.getParcelable(this, key, Parcelable::class.java)) as T
        }
    }

    /**
     * When the dialog is displayed, notify the callee.
     */
    private fun onDialogShow() {
        dispatcher.showMenu(this)
    }

    /**
     * Retrieves the [BottomSheetMenuItem]s defined by the `menu` argument.
     */
    private fun loadMenuItems(): List<BottomSheetMenuItem> {
        // A missing "menu" key yields 0, which is not a resource id, so inflation would fail.
        val menuId = requireArguments().getInt("menu")
        return MenuItemLoader.inflateMenu(requireContext(), menuId)
    }

    /**
     * Notifies the callee of a [BottomSheetMenuItem] being selected and closes the bottom sheet.
     */
    private fun onMenuItemClicked(item: BottomSheetMenuItem) {
        // The selection is dispatched before dismiss(), so listeners see the select event first
        // and the hide event from onDismiss second.
        dispatcher.selectMenuItem(this, item.id)
        dismiss()
    }

    private fun createDispatcher(): MenuFragmentLauncher<Parcelable> {
        val keys = MenuRequestKeys(requestPrefix)
        return MenuFragmentLauncher(keys, identifier)
    }

    private fun readRequestPrefix(): String {
        return requireArguments().readString("requestPrefix")
    }

    private fun readUiParams(): BottomSheetMenuParams {
        // Falls back to default params when none were passed.
        return BundleCompat.getParcelable(requireArguments(), "uiParams", BottomSheetMenuParams::class.java)
            ?: BottomSheetMenuParams()
    }

    companion object {
        /**
         * Generates a new instance of this bottom sheet.
         *
         * @param menuRes The menu resource used to populate the bottom sheet
         * [androidx.recyclerview.widget.RecyclerView.Adapter].
         * @param themeRes The theme used for the bottom sheet. Defaults to [UiDefaults.DEFAULT_THEME] .
         * @param identifier Identifies with which operation the menu is associated with.
         * @param requestKeyPrefix The prefix from which the result request keys are derived, see
         * [bottomsheet.FragmentResultHelper].
         */
        fun <T : Parcelable> newInstance(
                @MenuRes menuRes: Int,
                @StyleRes themeRes: Int = UiDefaults.DEFAULT_THEME,
                identifier: T,
                requestKeyPrefix: String,
                uiParams: BottomSheetMenuParams = BottomSheetMenuParams()
        ): BottomSheetMenuFragment {
            val args = createBundle(menuRes, themeRes, identifier, requestKeyPrefix, uiParams)
            val fragment = BottomSheetMenuFragment()
            // Arguments must be attached before the fragment is shown, because every lazy property
            // reads them.
            fragment.arguments = args
            return fragment
        }

        private fun <T : Parcelable> createBundle(
                @MenuRes menuRes: Int,
                @StyleRes themeRes: Int,
                identifier: T,
                requestKeyPrefix: String,
                uiParameters: BottomSheetMenuParams
        ): Bundle {
            // These keys must match the ones read in getTheme, requireIdentifier, loadMenuItems,
            // readRequestPrefix and readUiParams.
            return Bundle().apply {
                putInt("menu", menuRes)
                putInt("theme", themeRes)
                putParcelable("identifier", identifier)
                putString("requestPrefix", requestKeyPrefix)
                putParcelable("uiParams", uiParameters)
            }
        }
    }
}
