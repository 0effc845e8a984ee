package com.dravono.apps.core.ui

/** The animations a fragment shown over a screen comes and goes with. */
object FragmentAnimations {
    val enter: Int = android.R.anim.fade_in
    val exit: Int = android.R.anim.fade_out
    val popEnter: Int = android.R.anim.fade_in
    val popExit: Int = android.R.anim.fade_out
}
