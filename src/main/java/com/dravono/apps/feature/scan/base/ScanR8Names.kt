package com.dravono.apps.feature.scan.base

import androidx.appcompat.app.ActionBar

/** R8 name of `ActionBar.setDisplayHomeAsUpEnabled`, as the scan screen calls it. */
fun ActionBar.s(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)

/** R8 name of `TabLayout.clearOnTabSelectedListeners`, as the scan switcher calls it. */
fun com.google.android.material.tabs.TabLayout.s() = clearOnTabSelectedListeners()

/** R8 name of `FragmentTransaction.remove`, as the scan switcher calls it. */
fun androidx.fragment.app.FragmentTransaction.r(fragment: androidx.fragment.app.Fragment) = remove(fragment)

/** R8 name of `FragmentTransaction.replace(containerViewId, fragment, tag)`, as the scan switcher calls it. */
fun androidx.fragment.app.FragmentTransaction.t(containerViewId: Int, fragment: androidx.fragment.app.Fragment, tag: String?) =
    replace(containerViewId, fragment, tag)
