/*
 * Binds a DetailsSection to a profile card that shows social media links, contact rows and a
 * business card image, in either a read-only view or an edit mode. Two nested RecyclerViews are
 * set up once in init: a flexbox grid for social links and a vertical list for contact rows. Each
 * call to bind refills their adapters and toggles headers, explanations and edit buttons. Clicks
 * on the edit buttons and on the business card go out through the ProfileActions passed in at
 * construction.
 */
package app.people.recycler

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.theme2.AppColoring
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.people.person.DetailsSection
import com.dravono.apps.feature.people.person.Editability
import databinding.ProfileBinding
import imageloading.load
import support.inforow.InfoRowAdapter
import ui.list.BaseViewHolder
import ui.list.MarginItemDecoration
import social.SocialMedia
import social.SocialMediaAdapter

class ProfileViewHolder(
    binding: ProfileBinding,
    private val callbacks: ProfileActions
) : BaseViewHolder<DetailsSection>(binding.root) {
    private val editLabel = getViewHolderContext().getString(ResourceIds.edit)
    private val addLabel = getViewHolderContext().getString(ResourceIds.add)

    private val socialMediaAdapter = SocialMediaAdapter()
    private val detailsAdapter = InfoRowAdapter()

    private val socialMediaHeader: TextView = binding.socialMediaHeader

    private val businessCardSection: View = binding.businessCardSection.root
    private val socialMediaRecycler: RecyclerView = binding.socialMediaRecyclerView

    private val detailsHeader: TextView = binding.detailsHeader

    private val detailsRecycler: RecyclerView = binding.detailsRecyclerView

    private val contactSection: View = binding.contactSection.root

    private val businessCardHeader: TextView = binding.businessCardHeader
    private val businessCardHolder: CardView = binding.businessCardHolder
    private val businessCard: ImageView = binding.businessCard

    private val editSocialMediaButton: Button = binding.editSocialMediaButton
    private val editContactButton: Button = binding.editContactButton

    private val socialMediaExplanation: TextView = binding.socialMediaExplanation
    private val contactExplanation: TextView = binding.contactExplanation

    init {
        socialMediaRecycler.adapter = socialMediaAdapter
        socialMediaRecycler.addItemDecoration(
            MarginItemDecoration(context = getViewHolderContext(), left = 16f)
        )
        socialMediaRecycler.layoutManager = FlexboxLayoutManager(getViewHolderContext())

        // Change animations are turned off so that rebinding a contact row replaces it without the
        // item animator's cross-fade.
        detailsRecycler.adapter = detailsAdapter
        (detailsRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        detailsRecycler.layoutManager = LinearLayoutManager(getViewHolderContext())
        detailsRecycler.addItemDecoration(
            MarginItemDecoration(context = getViewHolderContext(), top = 8f, bottom = 8f)
        )

        // These listeners are attached once and forward to companion functions with this holder,
        // which reach the host only through callbacks.
        editSocialMediaButton.setOnClickListener { onEditSocialMediaClick(this, it) }
        editContactButton.setOnClickListener { onEditContactClick(this, it) }
    }

    override fun bind(item: DetailsSection, coloring: AppColoring) {
        super.bind(item, coloring)

        val socialLinks = item.socialMedia.value
        // Social media counts as editable only when the whole section is in edit mode and its
        // socialMedia field is Editable, so a read-only field inside an edited section shows in
        // view mode.
        val isEditMode = item.isEditMode && item.socialMedia is Editability.Editable
        bindSocialMedia(
            socialMedias = socialLinks,
            isEditable = isEditMode,
            coloring = coloring
        )

        // Shown when editing, or when social media is followed by contact info or a business card
        businessCardSection.isVisible = if (isEditMode) {
            true
        } else {
            // For example, two social links with no contact info and a blank business card give
            // false, which hides the section outside edit mode.
            !socialLinks.isNullOrEmpty() &&
                    (!item.contactInfo.isNullOrEmpty() ||
                            !item.businessCard.isNullOrBlank())
        }

        val infos = item.contactInfo
        detailsAdapter.setItems(infos ?: emptyList())
        detailsAdapter.setColoring(coloring)
        // True only when there are contact rows and a non-blank business card; either one alone
        // leaves contactSection hidden.
        val contactBlocksRendered = !infos.isNullOrEmpty() && !item.businessCard.isNullOrBlank()

        contactSection.isVisible = contactBlocksRendered
        for (view in listOf(detailsRecycler, detailsHeader)) {
            // Edit mode keeps the contact header and list visible even when infos is null or
            // empty; otherwise they appear only when there is at least one row.
            view.isVisible = if (item.isEditMode) true else !infos.isNullOrEmpty()
        }
        // The button reads "edit" when rows exist and "add" when there are none; here labelFor's
        // parameter carries non-emptiness, not editability.
        editContactButton.text = labelFor(!infos.isNullOrEmpty())
        contactExplanation.isVisible = item.isEditMode && infos.isNullOrEmpty()
        editContactButton.isVisible = item.isEditMode

        businessCard.load(item.businessCard)

        for (view in listOf(businessCardHeader, businessCardHolder)) {
            view.isVisible = !item.businessCard.isNullOrBlank()
        }
        // The listener is replaced on each bind so that it reads the current item's card URL; a
        // null URL makes the click do nothing.
        businessCard.setOnClickListener { onBusinessCardClick(item, this, it) }
    }

    private fun labelFor(isEditable: Boolean) =
        if (isEditable) editLabel else addLabel

    /**
     * In edit mode the header always shows, plus either the list or the explanation. In view mode
     * the header and list show only for a non-empty list, and the explanation never shows.
     */
    private fun bindSocialMedia(
        socialMedias: List<SocialMedia>?,
        isEditable: Boolean,
        coloring: AppColoring
    ) {
        val isNullOrEmpty = socialMedias.isNullOrEmpty()
        val isNotEmpty = !isNullOrEmpty
        editSocialMediaButton.isVisible = isEditable
        if (isEditable) {
            editSocialMediaButton.text = labelFor(isNotEmpty)
            socialMediaHeader.isVisible = true
            socialMediaRecycler.isVisible = isNotEmpty
            socialMediaExplanation.isVisible = isNullOrEmpty

            // Items are replaced only when there are some, so for an empty list the adapter keeps
            // its previous items behind the hidden recycler.
            if (isNotEmpty) {
                socialMediaAdapter.setItems(socialMedias)
                socialMediaAdapter.setColoring(coloring)
            }
        } else {
            if (isNotEmpty) {
                socialMediaHeader.isVisible = true
                socialMediaRecycler.isVisible = true
                socialMediaExplanation.isVisible = false
                socialMediaAdapter.setItems(socialMedias)
            } else {
                for (view in listOf(socialMediaHeader, socialMediaRecycler, socialMediaExplanation)) {
                    view.isVisible = false
                }
            }
        }
    }

    companion object {
        private fun onBusinessCardClick(
            item: DetailsSection,
            holder: ProfileViewHolder,
            it: View
        ) {
            val url = item.businessCard
            if (url != null) {
                holder.callbacks.openUrl(url)
            }
        }

        private fun onEditContactClick(
            holder: ProfileViewHolder,
            it: View
        ) {
            holder.callbacks.onEditContact()
        }

        private fun onEditSocialMediaClick(
            holder: ProfileViewHolder,
            it: View
        ) {
            holder.callbacks.onEditSocialMedia()
        }
    }

    /**
     * Implemented by the host to open the business card URL and to start social media or contact
     * editing when the matching button is clicked.
     */
    interface ProfileActions {
        fun openUrl(url: String)
        fun onEditSocialMedia()
        fun onEditContact()
    }
}
