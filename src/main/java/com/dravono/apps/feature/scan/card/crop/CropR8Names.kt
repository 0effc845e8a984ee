package com.dravono.apps.feature.scan.card.crop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** R8 name of `FragmentTransaction.add(containerViewId, fragment)`, as the crop screen calls it. */
fun FragmentTransaction.b(containerViewId: Int, fragment: Fragment) = add(containerViewId, fragment)

/** R8 name of `FragmentTransaction.remove`, as the crop screen calls it. */
fun FragmentTransaction.r(fragment: Fragment) = remove(fragment)

/** R8 name of `FragmentTransaction.commit`, as the crop screen calls it. */
fun FragmentTransaction.j() = commit()

/** R8 name of `FragmentTransaction.commitNowAllowingStateLoss`, as the crop screen calls it when its view goes. */
fun FragmentTransaction.k() = commitNowAllowingStateLoss()

/** R8 name of `NavController.popBackStack(destinationId, inclusive)`, as the crop screen calls it. */
fun NavController.U(destinationId: Int, inclusive: Boolean) = popBackStack(destinationId, inclusive)

/** R8 name of `NavController.navigate(directions)`, as the crop screen calls it. */
fun NavController.N(directions: NavDirections) = navigate(directions)
