package com.dravono.apps.feature.scan.card.edit

import account.composeKeyboard
import account.composeNodes
import account.composeTexts
import account.waitFor
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.dravono.apps.R
import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView
import com.dravono.apps.feature.scan.card.crop.CropCardFragment
import com.google.android.material.tabs.TabLayout
import intents.IntentConstants
import java.io.File
import java.security.MessageDigest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import scan.CardScanFragment
import scanner.onlineScanScreen
import stubserver.StubServer
import stubserver.startStubServer

/**
 * On screen, from the scan screen the main screen's scan button opens: the card tab, a photo
 * from the gallery, its crop; the cropped photo is uploaded and read (the form shows what the card
 * holds, as the stand-in's data file holds it for the photo, its mobile number too), and the saved
 * form becomes Alice's contact on the stand-in server, with the card's number and the photo's address.
 */
@RunWith(RobolectricTestRunner::class)
class OcrContactTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the form drawn, to read what is behind Save's text (and the photo read from its file)
    fun aScannedCardBecomesAContactWithItsNumber() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "gallery_card.jpg")
        photo.outputStream().use { Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val c = onlineScanScreen("alice@example.org:alice-secret")
        try {
            val activity = c.get()
            waitFor { first<TabLayout>(activity.window.decorView) != null }
            first<TabLayout>(activity.window.decorView)!!.getTabAt(1)!!.select()
            waitFor { find<CardScanFragment>(activity)?.view != null }
            // the card's frame over the camera shows with a size and an image
            val frame = find<CardScanFragment>(activity)!!.requireView().findViewById<android.widget.ImageView>(R.id.card_frame)
            waitFor { frame.isLaidOut }
            assertTrue("${frame.width}x${frame.height} ${frame.drawable}", frame.isShown && frame.height > 0 && frame.drawable != null)
            find<CardScanFragment>(activity)!!.requireView().findViewById<View>(R.id.gallery_button).performClick()
            // the gallery answers with the photo
            val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action != null && "PERMISSION" !in it.intent.action!! }
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            waitFor { find<CropCardFragment>(activity)?.view != null }
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(IntentConstants.cropMenuItemId))

            // What the card shows, as the data file holds it for the cropped photo (the stand-in reads no text off it).
            val card = File(app.cacheDir, "crop_card.jpg")
            val digest = MessageDigest.getInstance("SHA-256").digest(card.readBytes()).joinToString("") { "%02x".format(it) }
            server.store.insert("businessCards", linkedMapOf("id" to "card-erin", "photoSha256" to digest, "firstName" to "Erin", "lastName" to "Kowalski",
                "organization" to "Northwind", "phoneNumbers" to listOf(mapOf("formattedNumber" to "+44 20 7946 0000", "type" to "MOBILE"))))
            // the reading screen (shown while the card is read) has its animation
            waitFor { find<OCRFragment>(activity)?.view?.findViewById<LottieAnimationView>(R.id.lottie_view)?.composition != null }
            waitFor { find<OCRFragment>(activity)?.view?.findViewById<ValidaTableTextFieldView>(R.id.first_name_text_field)?.getText() == "Erin" }
            val form = find<OCRFragment>(activity)!!.requireView()
            // the fields the card leaves empty say what they are for; the e-mail field asks for the e-mail keyboard
            val hints = listOf(R.id.job_text_field, R.id.website_text_field, R.id.email_text_field).map { composeTexts(form.findViewById(it)) }
            assertEquals(listOf(R.string.jobTitleLabel, R.string.websitePlaceholder, R.string.emailPlaceholder).map { listOf(app.getString(it)) }, hints)
            assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, composeKeyboard(form.findViewById(R.id.email_text_field)).inputType and InputType.TYPE_MASK_VARIATION)
            // the card's number shows in the form's mobile number field
            waitFor { composeNodes(form.findViewById(R.id.create_contact_phone_numbers)).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "+44 20 7946 0000" } }

            // Save tells only by its text colour whether it can be tapped: with first name, last name and e-mail typed in, its
            // text reads against what is drawn behind it; with the first name emptied, it visibly differs
            fun type(id: Int, text: String) = composeNodes(form.findViewById(id), layout = true).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            fun save(): Pair<Int, Int> {
                val save = form.findViewById<TextView>(R.id.save_button)
                form.findViewById<View>(R.id.scroll_view).scrollTo(0, save.top)
                val page = activity.window.decorView
                val drawn = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }
                val at = IntArray(2).also { save.getLocationInWindow(it) }
                return save.currentTextColor to drawn.getPixel(at[0] + save.paddingLeft / 2, at[1] + save.height / 2)
            }
            type(R.id.email_text_field, "erin@example.org")
            val filled = save()
            type(R.id.first_name_text_field, "")
            val emptied = save()
            type(R.id.first_name_text_field, "Erin")
            val (text, behind) = Integer.toHexString(filled.first) to Integer.toHexString(filled.second)
            assertTrue("Save $text on $behind", ColorUtils.calculateContrast(filled.first, filled.second) >= 4.5)
            assertTrue("Save $text, emptied ${Integer.toHexString(emptied.first)} on $behind", emptied.second == filled.second && ColorUtils.calculateContrast(emptied.first, filled.first) >= 3.0)
            form.findViewById<View>(R.id.save_button).performClick()
            waitFor { server.store.list("connections").any { it["userId"] == "u-alice" && it["email"] == "erin@example.org" } }
            val contact = server.store.list("connections").single { it["userId"] == "u-alice" && it["email"] == "erin@example.org" }
            assertEquals(listOf("Erin", "Kowalski", "Northwind", "e-food-live"), listOf(contact["firstName"], contact["lastName"], contact["organization"], contact["eventId"]))
            assertEquals(listOf(mapOf("formattedNumber" to "+44 20 7946 0000", "type" to "MOBILE")), contact["phoneNumbers"])
            assertTrue((contact["scannedCardUrl"] as String).endsWith("crop_card.jpg"))
        } finally {
            c.pause().stop().destroy()
        }
    }

    private inline fun <reified T : View> first(view: View): T? = views(view).filterIsInstance<T>().firstOrNull()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        fragments(activity.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()

    private fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }
}
