package com.google.android.gms.oss.licenses.v2

/** R8 name of the loaded state, [LoadedState]. */
internal typealias t_2 = LoadedState
