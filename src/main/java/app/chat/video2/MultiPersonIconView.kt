/*
 * A Compose view that sits in a classic view tree and draws a row of gray 40dp circles, one for
 * each entry of imageUrls up to three; setting the list from view code recomposes the row.
 */
package app.chat.video2

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp

/**
 * The round table's "calling" placeholder: one round avatar for each of the first [MAX_AVATARS]
 * entries of [imageUrls] (the people being called).
 */
class MultiPersonIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state, so each assignment redraws Content; null entries still count as people.
     */
    var imageUrls: List<String?> by mutableStateOf(emptyList())

    @Composable
    override fun Content() {
        Row {
            // Five entries give three circles, one entry gives one, and an empty list gives an
            // empty row.
            imageUrls.take(MAX_AVATARS).forEach { _ ->
                Box(Modifier.size(40.dp).clip(CircleShape).background(Color.Gray))
            }
        }
    }

    private companion object {
        const val MAX_AVATARS = 3
    }
}
