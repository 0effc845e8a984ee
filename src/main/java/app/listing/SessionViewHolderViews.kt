/*
 * Groups every view reference of a session row so holders can bind fields without looking views up
 * again.
 */
package app.listing

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.widget.TimeProgressView

/**
 * Only playButton is nullable; every other reference must exist in the layout that is wrapped.
 */
data class SessionViewHolderViews(
    val root: View,
    val title: TextView,
    val limitIcon: ImageView,
    val limitText: TextView,
    val liveBadgeWithProgressContainer: LinearLayout,
    val timeProgressView: TimeProgressView,
    val liveBadge: TextView,
    val timeText: TextView,
    val playButton: Button?,
    val bannerImage: ImageView,
    val timeIcon: ImageView,
    val tagsComposeView: ComposeView,
    val infoRecyclerView: RecyclerView,
    val bravanoRecyclerView: RecyclerView,
    val bookmarkComposeView: ComposeView,
    val separator: View,
)
