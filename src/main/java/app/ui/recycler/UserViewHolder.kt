/*
 * Binds a connection row: the shared activity fields through ItemViewHolder, plus the person's
 * basic info and a tinted button. The row itself reports opened and viewed through ItemBinder. The
 * button instead reports the profile as clicked and then the item as viewed, without an open
 * event. create inflates the user-row layout and maps its header views into ItemViews.
 */
package app.ui.recycler

import android.content.res.ColorStateList
import android.view.ViewGroup
import app.activity2.ConnectionActivity as ConnectionActivity2
import app.theme2.AppColoring
import com.dravono.apps.android.ui.notification.request.model.EventPerson
import com.dravono.apps.core.ui.utils.getLayoutInflater
import io.UserRowBinding

class UserViewHolder private constructor(
    binding: UserRowBinding,
    views: ItemViews,
    private val callbacks: Callbacks,
    shouldDisplaySeparator: (position: Int) -> Boolean
) : ItemViewHolder<ConnectionActivity2>(views, callbacks, shouldDisplaySeparator) {

    /**
     * Extends the shared row callbacks with a profile event, which ExhibitorViewHolder.create also
     * takes.
     */
    interface Callbacks : ItemViewHolder.Callbacks {
        fun onProfileClicked(profile: EventPerson)
    }

    /**
     * Both views are looked up once at construction and reused across binds.
     */
    private val userInfoView = binding.userInfoView
    private val chatButton = binding.favoriteButton

    override fun bind(item: ConnectionActivity2, coloring: AppColoring) {
        super.bind(item, coloring)
        // The person's data is bound before coloring is applied, so the colours act on the freshly
        // bound content.
        val userDataRenderer = userInfoView.userDataRenderer
        userDataRenderer.bind(item.eventPerson.basicPersonInfo)
        userDataRenderer.applyColoring(coloring)
        chatButton.imageTintList = ColorStateList.valueOf(coloring.secondaryColor)
        // The listener is replaced on each bind, so it always reports the person currently shown.
        chatButton.setOnClickListener {
            callbacks.onProfileClicked(item.eventPerson)
            callbacks.onItemViewed(item)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            shouldDisplaySeparator: (position: Int) -> Boolean
        ): UserViewHolder {
            val binding = UserRowBinding.inflate(parent.getLayoutInflater(), parent, false)
            val views = ItemViews(
                root = binding.root,
                titleText = binding.header.titleView,
                agoText = binding.header.valueView,
                detailsText = binding.header.subtitleView,
                separator = binding.avatar.contentView
            )
            return UserViewHolder(binding, views, callbacks, shouldDisplaySeparator)
        }
    }

}
