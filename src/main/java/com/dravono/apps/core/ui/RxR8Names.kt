package com.dravono.apps.core.ui

import io.reactivex.rxjava3.exceptions.CompositeException

// R8 names of RxJava members that this package's files call.

/** `CompositeException.getExceptions()` under its R8 name. */
internal fun CompositeException.b(): List<Throwable> = exceptions
