package io.refiner.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.refiner.R

/**
 * Base class for all Bottom Sheets
 *
 * Gives basic lifecycle/crash guards and inflate view for the child.
 * Bottom Sheet can be non-fullscreen or fullscreen depending on whether [setBottomSheetState] or
 * [setFullscreen] is called.
 */
internal abstract class BaseBottomSheetDialogFragment(@LayoutRes private val layoutId: Int) :
    BottomSheetDialogFragment() {

    /**
     * Any move to the collapsed state, such as a drag down, dismisses the dialog instead of
     * leaving a peeking sheet.
     */
    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                safeDismiss()
            }
        }
    }

    override fun getTheme(): Int =
        R.style.CustomBottomSheetDialogThemeThatSupportsEdgeToEdge

    private var behavior: BottomSheetBehavior<*>? = null
    private var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Observes data from this [LiveData] with the view lifecycle owner, first removing the
     * observers already registered for that owner.
     */
    fun <T> LiveData<T>.observe(func: (T) -> Unit) {
        // This drops every observer registered for this view owner, not just earlier copies of
        // func, so repeated calls leave exactly one.
        removeObservers(viewLifecycleOwner)
        observe(viewLifecycleOwner, func)
    }

    /**
     * Always show this bottom sheet in fullscreen and expanded mode.
     */
    fun setFullscreen() {
        // This does nothing when there is no dialog yet, or none any longer.
        dialog?.let {
            val frame = it.findViewById<View>(io.refiner.R.id.design_bottom_sheet) as FrameLayout
            frame.layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
            frame.setBackgroundResource(android.R.color.transparent)

            behavior = BottomSheetBehavior.from(frame).apply {
                setMaxHeight(WindowManager.LayoutParams.MATCH_PARENT)
                state = BottomSheetBehavior.STATE_EXPANDED
                // With a zero peek height and no fit-to-contents, the sheet fills the full height
                // and collapsing means leaving the screen.
                peekHeight = 0
                isFitToContents = false
                addBottomSheetCallback(callback)
            }
        }
    }

    /**
     * Applies the given state to the bottom sheet once the dialog is shown.
     */
    fun setBottomSheetState(bottomSheetBehavior: Int) {
        // This replaces any show listener already set on the dialog, and runs again on every show.
        dialog?.setOnShowListener { dialogInterface ->
            val frame = view?.parent ?: return@setOnShowListener
            val bottomSheet =
                (dialogInterface as? BottomSheetDialog)?.findViewById<View>(io.refiner.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener

            behavior = BottomSheetBehavior.from(frame as View).apply {
                state = bottomSheetBehavior
                peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
                // A relayout of the grandparent makes the new state and peek height take effect.
                bottomSheet.parent.parent.requestLayout()
                addBottomSheetCallback(callback)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
                onBackPressedCallback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (isCancelable) {
                            safeDismiss()
                        }
                        // This runs even when the dialog is not cancelable.
                        handleOnBackCancelled()
                    }
                }
                onBackPressedCallback?.let { onBackPressedDispatcher.addCallback(it) }
                return super.getOnBackInvokedDispatcher()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment attaches the view itself, so it must not be attached to the container here.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Remove the dimming behind the dialog window
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDestroyView() {
        // Unhooking both callbacks keeps them from dismissing through a view that no longer
        // exists.
        behavior?.removeBottomSheetCallback(callback)
        onBackPressedCallback?.remove()
        onBackPressedCallback = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * requireActivity throws when the fragment is detached, and NoWhenBranchMatchedException is thrown for any other
     * activity type.
     */
    fun requireCompatActivity(): AppCompatActivity {
        val hostActivity = requireActivity()
        return when (hostActivity) {
            is AppCompatActivity -> hostActivity
            else -> throw NoWhenBranchMatchedException("Main activity should extend from 'AppCompatActivity'")
        }
    }

    fun safeDismiss() {
        // Dismiss only while attached; once the state is saved, allow state loss
        if (!isAdded) {
            return
        }

        // Once state is saved, dismiss() would throw IllegalStateException.
        if (!isStateSaved) {
            dismiss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
