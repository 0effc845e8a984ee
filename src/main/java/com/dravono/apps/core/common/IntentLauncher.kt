package com.dravono.apps.core.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Starts intents from a fragment, reporting whether an app took them instead of throwing.
 */
object IntentLauncher {
    fun tryStartActivity(fragment: Fragment, intent: Intent): Boolean =
        try {
            fragment.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }

    /** Opens the url in an app outside this one (a browser). */
    fun startExternalLink(fragment: Fragment, url: String): Boolean =
        tryStartActivity(fragment, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
