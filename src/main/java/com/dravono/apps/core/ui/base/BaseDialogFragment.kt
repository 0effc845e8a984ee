package com.dravono.apps.core.ui.base

import androidx.appcompat.app.AppCompatDialogFragment

/** The app's dialog fragments' base: a dialog fragment on AppCompat's dialog. */
abstract class BaseDialogFragment : AppCompatDialogFragment()
