/*
 * Fills a PersonViews set from a User or from raw values: bindPerson passes the name, photo URL,
 * organization, job title and online flag into bindContent, and applyColoring recolors the three
 * text views. The one-line methods only forward to these under other names, so behaviour changes
 * belong in bindContent or applyColoring.
 */
package app.ui.person

import android.view.View
import androidx.core.view.isVisible
import imageloading.loadImage
import app.model.User
import app.resources.BookmarkResources
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.setTextOrHide

class PersonViewBinder(
    private val views: PersonViews,
) {

    fun bindPerson(person: User) {
        bindContent(
            name = person.data.fullName,
            photoUrl = person.data.photoUrl,
            organization = person.data.organization,
            position = person.data.jobTitle,
            isOnline = person.isOnline,
        )
    }

    /** [bindPerson] under the name the call's participant list calls. */
    fun renderUser(person: User) = bindPerson(person)

    /** [bindPerson] under the name the feed's user rows call. */
    fun bind(person: User) = bindPerson(person)

    /** [bindPerson] under the name the request rows call. */
    fun bindUserData(person: User) = bindPerson(person)

    /** [applyColoring] under the name the request rows call. */
    fun bindAppColoring(coloring: AppColoring) = applyColoring(coloring)

    /** [bindContent] under the name the call's participant list calls. */
    fun render(name: CharSequence, photoUrl: String?, organization: CharSequence?, position: CharSequence?, isOnline: Boolean) =
        bindContent(name, photoUrl, organization, position, isOnline)

    fun bindContent(
        name: CharSequence,
        photoUrl: String?,
        organization: CharSequence?,
        position: CharSequence?,
        isOnline: Boolean,
    ) {
        // The trimmed name shows as placeholder text only when photoUrl is null; any non-null URL
        // hides it, even one that later fails to load.
        views.photoPlaceholderText.apply {
            text = name.trim().toString()
            visibility = if (photoUrl == null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Called even when photoUrl is null, with the person placeholder drawable as the fallback.
        views.photoImage.loadImage(
            data = photoUrl,
            fallbackResId = BookmarkResources.PERSON_PLACEHOLDER,
        )
        views.nameText.setTextOrHide(name)
        views.organizationText.setTextOrHide(organization)
        views.positionText.setTextOrHide(position)

        // Set on every bind, so a reused view does not keep the previous person's indicator.
        views.onlineIndicatorImage.isVisible = isOnline
    }

    /**
     * Only text color changes here; the placeholder text and both images keep their colors, and
     * visibility is untouched.
     */
    fun applyColoring(coloring: AppColoring) {
        listOf(
            views.nameText,
            views.organizationText,
            views.positionText,
        ).forEach { textView -> textView.setTextColor(coloring.textColor) }
    }
}
