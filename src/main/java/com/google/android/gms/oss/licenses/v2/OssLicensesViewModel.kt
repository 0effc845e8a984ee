package com.google.android.gms.oss.licenses.v2

import android.app.Application
import com.google.android.gms.internal.oss_licenses.e4_2
import kotlinx.coroutines.flow.MutableStateFlow

/** The licences screen's view model under its readable name: [a0_2]. */
typealias OssLicensesViewModel = a0_2

/** A library of the list under its readable name. */
typealias Library = e4_2

internal val OssLicensesViewModel.application: Application get() = getApplication()

internal val OssLicensesViewModel.mutableState: MutableStateFlow<Any> get() = a0_2.n(this)
