/*
 * Builds the profile's section view holders directly rather than through a recycler, and binds
 * each one to fixed data. The holders are stacked in a FrameLayout set as the activity's content,
 * then measured and laid out at a fixed size before their views are inspected. The opened list
 * collects both URL opens and slot picks. Because of that, the business card click must come
 * before the slot tap, and the slot check reads only the last entry.
 */
package app.people.recycler

import account.composeTexts
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.feature.people.person.AboutMeSection
import com.dravono.apps.feature.people.person.BiographyField
import com.dravono.apps.feature.people.person.DetailsSection
import com.dravono.apps.feature.people.person.Editability
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.briledor.meet.ListItem
import com.dravono.apps.feature.briledor.meet.MeetingCard
import databinding.ProfileBinding
import databinding.SlotCardBinding
import meet.slots.SlotCardViewHolder
import meet.slots.SlotInfo
import ui.list.ColoredListItem
import jalritec.CustomField
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import social.SocialMedia
import social.SocialMediaType
import support.inforow.SimpleInfoRow
import java.time.Duration

/**
 * A person's profile shows its sections. The profile recycler's details holder (social links,
 * contact rows, business card) and about-me holder, built as `PersonAdapter` builds them, show
 * Dana's links, e-mail, card, meeting slots and biography; tapping the card opens its address, tapping a
 * slot picks it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfileSectionsTest {
    /**
     * The one coloring is passed to every bind and also served by coloringProvider.
     */
    private val coloring = AppColoring(Color.BLUE, Color.MAGENTA, Color.BLACK)
    /**
     * JUnit 4 makes a new instance for each test method, so this list starts empty in each test.
     */
    private val opened = mutableListOf<String>()
    /**
     * Only openUrl records anything; the edit callbacks do nothing.
     */
    private val profileActions = object : ProfileViewHolder.ProfileActions {
        override fun openUrl(url: String) { opened += url }
        override fun onEditSocialMedia() = Unit
        override fun onEditContact() = Unit
    }
    private val aboutMeListener = object : AboutMeSectionViewHolder.Listener {
        override fun onEditAboutMeSection() = Unit
        override fun onImageClicked(url: String) = Unit
        override fun onDownloadClicked(url: String) = Unit
        override fun onUrlClicked(url: String) = Unit
    }

    private val slotCallbacks = object : SlotCardViewHolder.SlotCallbacks {
        // A slot pick is recorded with a "slot " prefix, which keeps it distinct from the URLs in
        // the same list.
        override fun onSlotSelected(slotId: String) { opened += "slot $slotId" }
        override fun onSeeMore() = Unit
    }
    private val coloringProvider = object : ColoredListItem {
        override val coloring = this@ProfileSectionsTest.coloring
        override fun setColoringListener(listener: (AppColoring) -> Unit) = Unit
    }

    @Test
    fun aProfileShowsItsDetailsAndAboutMeSections() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        // The parent becomes the content view, so every holder added to it is attached to the
        // activity's window.
        val parent = FrameLayout(activity).also { activity.setContentView(it) }

        // The binding is inflated without attaching to the parent; its itemView is added further
        // down with explicit size parameters.
        val details = ProfileViewHolder(ProfileBinding.inflate(parent.getLayoutInflater(), parent, false), profileActions)
        details.bind(
            DetailsSection(
                socialMedia = Editability.NonEditable(listOf(SocialMedia("dana", SocialMediaType.GITHUB))),
                contactInfo = listOf(SimpleInfoRow(ImageResources.ic_github, "dana@example.org")),
                businessCard = "https://example.org/dana-card.png",
                isEditMode = false,
            ),
            coloring,
        )
        val aboutMe = AboutMeSectionViewHolder.create(parent, aboutMeListener)
        aboutMe.bind(
            AboutMeSection(
                BiographyField.NonEditable("Builds indoor maps."),
                persistentListOf(CustomField.TextBasicCustomField("Country", "France")),
                isEditMode = false,
            ),
            coloring,
        )
        val slots = SlotCardViewHolder(SlotCardBinding.inflate(parent.getLayoutInflater(), parent, false), coloringProvider, slotCallbacks)
        // The card holds a header row followed by one slot row. The header is given in lower case,
        // and the test later expects it shown as "Monday".
        slots.bind(MeetingCard("Dana", listOf(ListItem.Header("monday"), ListItem.SlotItem(SlotInfo("slot-1", "09:00", "30 min"))), false), coloring)
        // A FrameLayout places all three views at its top-left corner, overlapping, each with
        // 600x1200 layout params. The parent is then measured at exactly 600x3600.
        parent.addView(slots.itemView, 600, 1200)
        parent.addView(details.itemView, 600, 1200)
        parent.addView(aboutMe.itemView, 600, 1200)
        parent.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3600, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 600, 3600)
        idle()

        // The binding is rebuilt over the existing itemView to reach its child views by id.
        val binding = ProfileBinding.bind(details.itemView)
        assertEquals(View.VISIBLE, binding.socialMediaHeader.visibility)
        assertEquals(1, binding.socialMediaRecyclerView.childCount)
        // single() fails unless the contact rows hold exactly one text.
        assertEquals("dana@example.org", texts(binding.detailsRecyclerView).single())
        assertEquals(View.VISIBLE, binding.businessCardHolder.visibility)
        assertEquals(View.GONE, binding.editContactButton.visibility)
        binding.businessCard.performClick()
        assertEquals(listOf("https://example.org/dana-card.png"), opened)

        val slotCard = SlotCardBinding.bind(slots.itemView)
        assertEquals("slot_title Dana", slotCard.slotTitle.text.toString())
        // texts walks children in order, so the header's text comes before the slot's time and
        // duration.
        assertEquals(listOf("Monday", "09:00", "30 min"), texts(slotCard.slots))
        // Child 0 is the header, so child 1 is the slot row.
        slotCard.slots.getChildAt(1).performClick()
        // last() skips the business card URL that the earlier click already recorded.
        assertEquals("slot slot-1", opened.last())

        // The about-me section's texts are read through composeTexts, not from the view tree.
        val shown = composeTexts(aboutMe.itemView)
        for (text in listOf("Builds indoor maps.", "Country", "France")) assertTrue(shown.toString(), shown.any { text in it })
        controller.pause().stop().destroy()
    }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * Collects texts depth first in child order. Views are included whatever their visibility, and
     * views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
