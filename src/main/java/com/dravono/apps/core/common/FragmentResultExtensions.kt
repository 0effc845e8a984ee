package com.dravono.apps.core.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/**
 * Written from its caller (`bottomsheet.FragmentResultHelper`): listens for the results published
 * under [requestKey] to this fragment's parent fragment manager (fragment-ktx's
 * `setFragmentResultListener`, as `setFragmentResult` publishes them), while the fragment is started.
 */
fun Fragment.listenFragmentResult(requestKey: String, listener: (requestKey: String, bundle: Bundle) -> Unit) {
    setFragmentResultListener(requestKey, listener)
}
