/*
 * Groups the views of a filtering screen: root, toolbar, bottom sheet, overlays, content and
 * assistant button.
 */
package app.eventfilter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import ct.BottomSheetBinding

data class FilteringViews(
    val root: View,
    val toolbar: Toolbar,
    val bottomSheetBinding: BottomSheetBinding,
    val touchInterceptorView: View,
    val shadowView: View,
    val contentView: ViewGroup,
    val aiAssistantButton: View,
)
