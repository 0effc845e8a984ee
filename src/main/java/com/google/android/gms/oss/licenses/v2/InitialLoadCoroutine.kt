package com.google.android.gms.oss.licenses.v2

/**
 * After the state becomes LoadedState, calling this again does nothing.
 */
fun initialLoadCoroutine(viewModel: a0_2) {
    viewModel.j()
}
