/*
 * Shows a loading dialog in one of two layouts, chosen by its arguments: a minimal frame with only
 * a loader, or a loader with title and message text. The factory methods write the arguments
 * bundle, and the lazy properties read it back once. onCreateView inflates the layout into
 * viewState, onViewCreated fills the texts, onStart makes the window background transparent and
 * sizes the minimal variant, and onResume shows the loader. viewState is cleared in onDestroyView,
 * so view access is valid only between those two callbacks.
 */
package app.loading

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import app.ui.binding2.FrameLoaderBinding
import app.ui.binding2.LoaderTextBinding
import com.dravono.apps.core.ui.base.BaseDialogFragment
import com.dravono.apps.core.ui.utils.applyHorizontalInsetMargins
import com.dravono.apps.core.ui.utils.setTextResourceOrHide

class LoadingDialogFragment : BaseDialogFragment() {

    /**
     * Bundle.getInt yields 0 for a missing key, so these are null only when there are no
     * arguments; in minimal mode they read 0 but go unused.
     */
    private val messageRes: Int? by lazy { arguments?.getInt(MESSAGE) }
    private val titleRes: Int? by lazy { arguments?.getInt(TITLE) }
    /**
     * Only createMinimal sets this key, so fragments made by create read false.
     */
    private val isMinimal: Boolean by lazy { arguments?.getBoolean(MINIMAL) ?: false }

    /**
     * Views of the current view lifecycle.
     *
     * It is null before [onCreateView] and after [onDestroyView],
     * that's why all view references are "required" through [requireViewState].
     */
    private var viewState: LoadingViews? = null
    private val requireViewState get() = requireNotNull(viewState)

    /**
     * Dismisses the dialog only if it is attached to a fragment manager.
     */
    override fun dismiss() {
        if (fragmentManager !== null) super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The minimal branch has no detailed views, so onViewCreated skips all text setup.
        viewState = if (isMinimal) {
            FrameLoaderBinding.inflate(inflater, container, false).run {
                LoadingViews(root, loaderView, null)
            }
        } else {
            LoaderTextBinding.inflate(inflater, container, false).run {
                LoadingViews(
                    root = root,
                    loaderView = loaderView,
                    detailedViews = DetailedViews(
                        titleText = titleView,
                        messageText = subtitleView
                    )
                )
            }
        }
        return requireViewState.root
    }

    override fun onDestroyView() {
        viewState = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireViewState.loaderView.show()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (isMinimal) {
                // Only the minimal dialog shrinks its window to the content's size; the detailed
                // one keeps the dialog's default layout.
                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireViewState.root.applyHorizontalInsetMargins()
        requireViewState.detailedViews?.run {
            messageText.setTextResourceOrHide(messageRes)
            // Example: create(msg) stores UNDEFINED_RES, so takeIf gives null and the title is
            // hidden. With a real id, setText returns Unit, which is non-null, so the elvis branch
            // is skipped.
            titleRes
                .takeIf { it != null && it != UNDEFINED_RES }
                ?.let(titleText::setText)
                ?: run { titleText.visibility = View.GONE }
        }
    }

    companion object Factory {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val MINIMAL = "minimal"

        // Marks a missing title; the title view is hidden then.
        private const val UNDEFINED_RES = -1

        /** Creates a fragment with custom message/title. */
        fun create(
            @StringRes messageRes: Int,
            @StringRes titleRes: Int? = null,
            cancelable: Boolean = false
        ): LoadingDialogFragment {
            return LoadingDialogFragment().apply {
                isCancelable = cancelable
                // A null title becomes UNDEFINED_RES because the value is read back with getInt,
                // which cannot return null; this lets onViewCreated recognise a missing title.
                arguments = bundleOf(
                    TITLE to (titleRes ?: UNDEFINED_RES),
                    MESSAGE to messageRes
                )
            }
        }

        /** Creates a minimal fragment. */
        fun createMinimal(
            cancelable: Boolean = false
        ): LoadingDialogFragment {
            return LoadingDialogFragment().apply {
                isCancelable = cancelable
                arguments = bundleOf(MINIMAL to true)
            }
        }
    }
}
