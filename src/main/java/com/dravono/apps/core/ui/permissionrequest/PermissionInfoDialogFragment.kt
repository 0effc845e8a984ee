/*
 * A full-screen dialog explaining why a permission is needed, drawn with Compose. newInstance puts
 * the PermissionType into the arguments and sets two callbacks. The type is read lazily from those
 * arguments. "Next" dismisses the dialog, maps the type to a manifest permission and passes it to
 * onRequestSinglePermission. "Maybe later" dismisses the dialog and calls onDismissDialogListener.
 */
package com.dravono.apps.core.ui.permissionrequest

import android.Manifest
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.view.WindowCompat
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getColorCompat
import javax.inject.Inject
import permission.text.PermissionTextFactory

class PermissionInfoDialogFragment : PermissionRequestBase() {
    companion object {
        /**
         * newInstance writes the PermissionType under this key, and readPermissionType reads it
         * back with the same key.
         */
        private const val KEY_PERMISSION_TYPE = "KEY_PERMISSION_TYPE"

        fun newInstance(
            permissionType: PermissionType,
            onRequestSinglePermission: (permission: String) -> Unit = {},
            onDismissDialogListener: () -> Unit = {},
        ) = PermissionInfoDialogFragment().apply {
            arguments = createArguments(permissionType)
            // The callbacks are stored in fields, not in the arguments bundle, so only the
            // permission type travels in the arguments.
            this.onRequestSinglePermission = onRequestSinglePermission
            this.onDismissDialogListener = onDismissDialogListener
        }

        private fun createArguments(permissionType: PermissionType) =
            Bundle().apply {
                putParcelable(KEY_PERMISSION_TYPE, permissionType)
            }
    }

    @Inject
    lateinit var permissionDataConverter: PermissionTextFactory

    private var onRequestSinglePermission: (permission: String) -> Unit = {}
    private var onDismissDialogListener: () -> Unit = {}
    /**
     * Lazy, so the arguments are read on first use, in createView or on a button click, after
     * newInstance has set them.
     */
    private val permissionType: PermissionType by lazy { readPermissionType() }

    private val coloringState = mutableStateOf<AppColoring?>(null)

    private fun readPermissionType(): PermissionType {
        val arguments = requireArguments()
        // Throws IllegalArgumentException when the key is missing, for example if the fragment was
        // built without newInstance. requireNotNull then fails if the stored value cannot be read
        // back as a PermissionType.
        require(arguments.containsKey(KEY_PERMISSION_TYPE))
        return requireNotNull(
            BundleCompat.getParcelable(arguments, KEY_PERMISSION_TYPE, PermissionType::class.java)
        )
    }

    /**
     * POST_NOTIFICATIONS was added in a newer API level. Its string value is inlined, so the lint
     * warning is suppressed.
     */
    @SuppressLint("InlinedApi")
    private fun requestPermission() {
        // This is an exhaustive when over the enum, so adding a PermissionType value requires a
        // new branch here.
        when (permissionType) {
            PermissionType.POST_NOTIFICATION ->
                onRequestSinglePermission(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun getTheme() = UiDefaults.fullScreenDialogTheme

    override fun onStart() {
        super.onStart()

        // Masks the night bits of uiMode. In day mode the status bar is set to light appearance,
        // which gives dark icons on a light background.
        val isNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        dialog?.window?.let { window ->
            WindowCompat.getInsetsController(window, window.decorView).run {
                isAppearanceLightStatusBars = !isNightMode
            }
            // These settings are applied in onStart because the dialog and its window exist by
            // then. MATCH_PARENT on both axes makes the dialog fill the screen.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setBackgroundDrawable(
                ColorDrawable(requireContext().getColorCompat(ColorPalette.dialogBackground))
            )
        }

        // This blocks only touches outside the dialog; back-press cancel is left unchanged here.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onColoringChanged(coloring: AppColoring) {
        super.onColoringChanged(coloring)
        this.coloringState.value = coloring
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The screen text is resolved once per view creation, outside setContent, so
            // recomposition does not fetch it again.
            val screenData = permissionDataConverter.getPermissionText(permissionType)
            // Ties disposal to the view lifecycle, so the composition is released when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle),
            )
            setContent {
                ContentInDravonoTheme(appColoringManager = appColoringManager) {
                    // Both buttons dismiss the dialog before calling their callback, so the
                    // callbacks run after the dialog is closed.
                    PermissionInfoDialogView(screenData,
                        onNextButtonClick = {
                            dialog?.dismiss()
                            requestPermission()
                        },
                        onMaybeLaterButtonClick = {
                            dialog?.dismiss()
                            onDismissDialogListener()
                        }
                    )
                }
            }
        }
    }
}
