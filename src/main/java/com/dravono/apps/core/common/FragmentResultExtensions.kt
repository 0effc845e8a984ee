package com.dravono.apps.core.common

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Written from its caller (`bottomsheet.FragmentResultHelper`): listens for the results published
 * under [requestKey] to this fragment's child fragment manager (where it shows the sheet, whose
 * `setFragmentResult` publishes to its own parent manager), while the fragment is started.
 */
fun Fragment.listenFragmentResult(requestKey: String, listener: (requestKey: String, bundle: Bundle) -> Unit) {
    childFragmentManager.setFragmentResultListener(requestKey, this, listener)
}
