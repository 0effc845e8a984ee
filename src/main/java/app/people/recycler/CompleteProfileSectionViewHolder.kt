/*
 * Shows a profile-completion section as a single themed Compose button in a RecyclerView row. The
 * adapter builds the holder through the companion factory, and bind sets the button text from the
 * section and sends taps to the callbacks.
 */
package app.people.recycler

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.people.completeprofile.PrimaryButton
import app.theme2.AppColoring
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.people.person.CompleteProfileSection
import ui.list.BaseViewHolder

class CompleteProfileSectionViewHolder(
    private val composeView: ComposeView,
    private val callbacks: CompleteProfileCallbacks,
) : BaseViewHolder<CompleteProfileSection>(composeView) {

    companion object CompleteProfileFactory {
        fun create(parent: ViewGroup, callbacks: CompleteProfileCallbacks): CompleteProfileSectionViewHolder {
            return CompleteProfileSectionViewHolder(ComposeView(parent.context), callbacks)
        }
    }

    override fun bind(item: CompleteProfileSection, coloring: AppColoring) {
        super.bind(item, coloring)
        // Content is set again on every bind and replaces the previous composition, so a recycled
        // holder shows the current item's text and theme.
        composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                PrimaryButton(
                    textResId = item.buttonTextRes,
                    onClick = callbacks::onCompleteProfileClicked,
                )
            }
        }
    }

    interface CompleteProfileCallbacks {
        fun onCompleteProfileClicked()
    }
}
