/*
 * Shows one image full-screen in a dialog with a close button, on a transparent window drawn edge
 * to edge. The uri and a flag choosing the loading method come from arguments written by
 * newInstance and are read lazily, first in onViewCreated. Remote Uris, whose scheme starts with
 * "http", load through loadOptimized or load depending on the flag; other Uris go to setImageURI.
 * Insets listeners push the close button below the top bars and pad the image at top and bottom,
 * while the root takes horizontal inset margins.
 */
package imageviewer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.base.BaseDialogFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.databinding.FragmentDialogImageBinding
import com.dravono.apps.core.ui.utils.applyHorizontalInsetMargins
import com.dravono.apps.core.ui.utils.barAndCutoutInsets
import imageloading.load
import imageloading.loadOptimized
import imageresources.BookmarkResources

class ImageDialogFragment : BaseDialogFragment() {
    /**
     * Read on first access, which must come after arguments are set; before that, requireArguments
     * throws.
     */
    private val uri by lazy(::readUri)
    /**
     * An absent key reads as true, matching the newInstance default.
     */
    private val optimizeLoad by lazy(::readOptimizeLoad)

    private var binding: FragmentDialogImageBinding by viewBinding()

    override fun getTheme() = UiDefaults.fullScreenDialogTheme

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
            // Light status bar appearance is always off here, whatever the night mode, so the bar
            // icons are drawn light.
            WindowCompat.getInsetsController(it, it.decorView).isAppearanceLightStatusBars = false
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null scheme counts as local because the safe call yields null, not true.
        if (uri.scheme?.startsWith("http") == true) {
            if (optimizeLoad) {
                binding.image.loadOptimized(uri.toString(), resources = BookmarkResources.IMAGE)
            } else {
                binding.image.load(uri.toString(), resources = BookmarkResources.IMAGE)
            }
        } else {
            binding.image.setImageURI(uri)
        }

        binding.root.applyHorizontalInsetMargins()
        binding.closeButton.setOnClickListener(this::dismissOnClick)
        // Each view gets its own listener, so the button takes the top inset as a margin while the
        // image takes top and bottom insets as padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.closeButton, ::applyTopInset)
        ViewCompat.setOnApplyWindowInsetsListener(binding.image, ::applyPaddingInsets)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogImageBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    private fun readUri(): Uri {
        return requireArguments().let {
            // A missing key fails require with IllegalArgumentException; a stored null fails
            // requireNotNull.
            require(it.containsKey(KEY_URI))
            requireNotNull(BundleCompat.getParcelable(it, KEY_URI, Uri::class.java))
        }
    }

    private fun readOptimizeLoad(): Boolean {
        return requireArguments().getBoolean(KEY_OPTIMIZE_LOAD, true)
    }

    private fun dismissOnClick(v: View) {
        dismiss()
    }

    /**
     * Sets only the top margin, to the top of the bar and cutout insets. The cast requires margin
     * layout params from the parent, and returning CONSUMED keeps these insets from reaching the
     * button's children.
     */
    private fun applyTopInset(sourceView: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val barAndCutout = insets.barAndCutoutInsets()
        val layoutParams = sourceView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = barAndCutout.top
        sourceView.layoutParams = layoutParams
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Left and right padding stay as they are, and only top and bottom follow the insets; for
     * example, a 63-pixel top and a 42-pixel bottom inset become padding of those sizes.
     */
    private fun applyPaddingInsets(sourceView: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val sidesInset = insets.barAndCutoutInsets()
        sourceView.setPadding(sourceView.paddingLeft, sidesInset.top, sourceView.paddingRight, sidesInset.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    companion object {
        /**
         * bundleOf stores the Uri as a Parcelable, which readUri reads back with
         * BundleCompat.getParcelable.
         */
        fun newInstance(sourceUri: Uri, optimizeLoad: Boolean = true): ImageDialogFragment {
            return ImageDialogFragment().apply {
                arguments = bundleOf(
                    KEY_URI to sourceUri,
                    KEY_OPTIMIZE_LOAD to optimizeLoad,
                )
            }
        }
    }
}

/**
 * Shared by newInstance and the lazy readers; a mismatch would leave readUri failing its require.
 */
private const val KEY_URI = "key_uri"
private const val KEY_OPTIMIZE_LOAD = "key_optimize_load"
