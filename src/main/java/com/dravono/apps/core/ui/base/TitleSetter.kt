package com.dravono.apps.core.ui.base

/**
 * Lets a screen set its host's title and subtitle. The subtitle takes a CharSequence, the title a
 * plain String.
 */
interface TitleSetter {
    fun setTitle2(title: String)

    fun setSubtitle(subtitle: CharSequence)

    /** [setTitle2] under the names the screens call. */
    fun setTitle(title: String) = setTitle2(title)

    fun setToolbarTitle(title: String) = setTitle2(title)

    /** [setSubtitle] under the name the exhibitor's members' tab calls. */
    fun setToolbarSubtitle(subtitle: CharSequence) = setSubtitle(subtitle)
}
