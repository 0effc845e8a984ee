/*
 * Turns each Account into a list row from AccountItemBinding, showing name, description, avatar, a
 * check mark for the current account and an unread badge. A row click hands its Account to the
 * constructor callback, and text and tint colors come from the coloring held by the base adapter.
 */
package app.chat.account

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import imageloading.ImageLoader
import app.theme2.AppColoring
import app.ui.binding.AccountItemBinding
import com.dravono.apps.core.ui.UiDrawables
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import de.hdodenhof.circleimageview.CircleImageView
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder

class AccountsAdapter(
    private val onAccountSelected: (Account) -> Unit
) : BaseListAdapter<Account, AccountsAdapter.AccountViewHolder>() {

    /**
     * Declared inner so bind can reach the adapter's onAccountSelected callback.
     */
    inner class AccountViewHolder(binding: AccountItemBinding) : BaseViewHolder<Account>(binding.root) {

        private val nameView: TextView = binding.name
        private val avatarView: CircleImageView = binding.avatar
        private val descriptionView: TextView = binding.description
        private val unreadBadgeView: TextView = binding.unreadBadge
        private val checkMarkView: ImageView = binding.checkMark

        override fun bind(item: Account, coloring: AppColoring) {
            super.bind(item, coloring)
            // Set on every bind, so a recycled row reports the item it now shows and not an
            // earlier one.
            itemView.setOnClickListener { onAccountSelected(item) }
            nameView.text = item.name
            descriptionView.text = item.description
            ImageLoader.load(avatarView, item.imageUrl, UiDrawables.avatarPlaceholder)
            checkMarkView.visibility = if (item.isCurrent) View.VISIBLE else View.GONE
            unreadBadgeView.text = item.unreadCount.toString()
            // The count is written even when zero, but the badge shows only for counts above 0;
            // e.g. 3 shows "3", while 0 hides the badge.
            unreadBadgeView.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
            nameView.setTextColor(coloring.textColor)
            checkMarkView.imageTintList = coloring.secondaryColor.toColorStateList()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = AccountItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        return AccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }
}
