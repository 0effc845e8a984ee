/*
 * Writes a 3000x2000 PNG to the cache and opens uCrop's activity with the intent that
 * ProfileImageCropper builds for it. It then presses the Crop button found in the view tree and
 * decodes the result file. A 1024x1024 result shows the crop is square and capped at 1024 pixels.
 */
package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileImageCropperTest {
    @Test
    fun profilePhotoIsCroppedToASquareOfAtMost1024Pixels() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.cacheDir, "photo.png")
        // 3000x2000 is larger than 1024 on both sides and not square, so a 1024x1024 output proves
        // both the aspect and the size cap.
        photo.outputStream().use { Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val intent = ProfileImageCropper().createProfileCrop(context, Uri.fromFile(photo)).getIntent(context)
        val activity = Robolectric.buildActivity(UCropActivity::class.java, intent).setup().get()
        // !! fails the test if no button labelled Crop is in the window.
        findCropButton(activity.window.decorView)!!.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // getOutput takes the output Uri from the result intent; its path is the file the crop was
        // written to.
        val cropped = BitmapFactory.decodeFile(UCrop.getOutput(shadowOf(activity).resultIntent)!!.path)
        assertEquals(1024, cropped.width)
        assertEquals(1024, cropped.height)
    }

    /**
     * Depth-first search of the view tree that returns the first Button labelled Crop in child
     * order, or null when none exists.
     */
    private fun findCropButton(view: View): Button? = when {
        view is Button && view.text == "Crop" -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCropButton(view.getChildAt(it)) }
        else -> null
    }
}
