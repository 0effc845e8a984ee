/*
 * Opens a URL in whatever app handles a view intent. When no app does, the failure is reported to
 * ErrorReporter and the open-link error message is shown as a long toast.
 */
package com.dravono.apps.core.ui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.ui.base.ResourceIds
import exceptions.UnhandledUrlException

fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (exception: ActivityNotFoundException) {
        ErrorReporter.report(UnhandledUrlException(url, exception))
        Toast.makeText(
            context,
            context.getString(ResourceIds.openLinkErrorMessage),
            Toast.LENGTH_LONG,
        ).show()
    }
}
