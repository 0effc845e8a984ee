package com.dravono.apps.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * The app's plain dialog fragment on AppCompat's dialog: its view is the content that [onCreateContentView] gives,
 * unless a dialog builds its view in onCreateView itself.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    /** Written from its caller (the offline scan sheet): the dialog's own root is not announced, only its content. */
    protected fun applyNoImportantForAccessibility() {
        view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateContentView(inflater, container, savedInstanceState)
}
