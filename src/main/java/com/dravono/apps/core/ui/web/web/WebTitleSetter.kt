package com.dravono.apps.core.ui.web.web

import com.dravono.apps.core.ui.base.TitleSetter

/**
 * A web page screen's host that shows the page's title and subtitle; the titles that screens set
 * through [TitleSetter] land there too.
 */
interface WebTitleSetter : WebViewFragmentListener, TitleSetter {
    fun setPageTitle(title: String)

    fun setPageSubtitle(subtitle: CharSequence)

    override fun setTitle2(title: String) = setPageTitle(title)

    override fun setSubtitle(subtitle: CharSequence) = setPageSubtitle(subtitle)
}
