package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment

/**
 * Plain fragment base of the app's stateful screens.
 */
abstract class BaseFragment : Fragment()
