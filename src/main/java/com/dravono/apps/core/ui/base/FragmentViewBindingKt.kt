package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Creates a [ViewBindingDelegate] for this fragment.
 */
fun <T : ViewBinding> Fragment.viewBinding(clearBinding: (T) -> Unit = {}): ViewBindingDelegate<T> =
    ViewBindingDelegate(this, clearBinding)
