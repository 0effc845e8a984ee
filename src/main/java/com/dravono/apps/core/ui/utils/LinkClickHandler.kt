/*
 * Passes tapped links on to LinkNavigator only when the URL starts with "http", which lets https
 * through as well; mailto, tel and other schemes return false and are left unhandled here.
 */
package com.dravono.apps.core.ui.utils

import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class LinkClickHandler(private val linkHandler: LinkNavigator) :
    BetterLinkMovementMethod.OnLinkClickListener {

    override fun onClick(textView: TextView, url: String): Boolean {
        // Do not manage email, phone, ... links.
        if (!url.startsWith("http")) return false

        // The navigator's result is returned as whether this click was handled.
        return linkHandler.handleViewLink(textView, url)
    }

}
