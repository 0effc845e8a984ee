/*
 * Renders a section kind as toolbar subtitle text, adding an icon only for event sections.
 */
package com.dravono.apps.core.ui.base.screencontext

import android.content.Context
import com.dravono.apps.core.ui.utils.appendIcon
import resources.BookmarkResources
import app.ui.model.SectionKind

class SubtitleConverter(private val context: Context) {

    fun convert(titleContext: SectionKind): CharSequence {
        return when (titleContext) {
            is SectionKind.EventSection -> {
                // Event titles get the event bookmark icon with two spaces of padding; community
                // titles are returned unchanged.
                appendIcon(
                    spannable = titleContext.title,
                    context = context,
                    icon = BookmarkResources.eventIcon,
                    iconPadding = "  "
                )
            }
            is SectionKind.CommunitySection -> {
                titleContext.title
            }
        }
    }
}
