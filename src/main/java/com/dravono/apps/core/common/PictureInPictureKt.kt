package com.dravono.apps.core.common

import androidx.fragment.app.Fragment

/** Whether the fragment's activity is shown in picture-in-picture; false while detached. */
val Fragment.isInPictureInPictureMode: Boolean
    get() = activity?.isInPictureInPictureMode == true
