package com.dravono.apps.feature.scan.base

import androidx.appcompat.app.ActionBar

/** R8 name of `ActionBar.setDisplayHomeAsUpEnabled`, as the scan screen calls it. */
fun ActionBar.s(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)
