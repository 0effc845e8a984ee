package com.dravono.apps.core.ui.web.web

/**
 * A web page screen's host that shows the page's title and subtitle.
 */
interface WebTitleSetter : WebViewFragmentListener {
    fun setPageTitle(title: String)

    fun setPageSubtitle(subtitle: CharSequence)
}
