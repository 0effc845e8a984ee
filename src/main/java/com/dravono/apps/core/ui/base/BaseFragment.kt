package com.dravono.apps.core.ui.base

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Fragment base of the app's stateful screens. A dialog fragment, so a screen can also be shown
 * as a dialog (the permission explanation); added to a container it is a plain screen.
 */
abstract class BaseFragment : AppCompatDialogFragment()
