package com.dravono.apps.core.ui

import io.reactivex.rxjava3.exceptions.CompositeException

/** `b()` of RxJava's CompositeException (s50.a_2) under its R8 name, as ErrorMessageProvider calls it: `getExceptions()`. */
internal fun CompositeException.b(): List<Throwable> = exceptions
