/*
 * Reports whether every fragment in a manager, and recursively every child fragment, is ready. A
 * fragment blocks the result only if it implements ReadinessAware and isReady is false. A fragment
 * with no host counts as ready, and its children are not visited.
 */
package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentReadinessChecker {

    private fun areChildrenReady(fragment: Fragment): Boolean {
        if (fragment.host == null) {
            // fragment itself is not attached
            return true
        }

        if (fragment is ReadinessAware && !fragment.isReady) {
            // current fragment is not 'ready'
            return false
        }

        // Example: a ready parent with child A, which is not ReadinessAware, and child B, whose
        // isReady is false, yields false. all stops at B, and an empty list yields true.
        val children: List<Fragment> = fragment.childFragmentManager.fragments

        return children.all { childFragment ->
            areChildrenReady(childFragment)
        }
    }

    fun areAllFragmentsReady(fragmentManager: FragmentManager): Boolean {
        val activeFragments = fragmentManager.fragments

        return activeFragments.all { fragment ->
            areChildrenReady(fragment)
        }
    }
}
