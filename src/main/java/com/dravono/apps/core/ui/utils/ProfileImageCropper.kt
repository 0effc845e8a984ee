/*
 * Builds a uCrop request that crops an image to a 1:1 square under a circular dimmed overlay, with
 * no bottom controls or grid. The result is a JPEG of at most 1024×1024 written to profile.jpg in
 * the cache directory. Every call targets that same file, so each crop overwrites the last.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Builds uCrop requests that crop an image to a square profile picture.
 */
class ProfileImageCropper {
    private fun buildCropOptions(activeControlsColor: Int?): UCrop.Options =
        UCrop.Options().apply {
            // The widget tint is set only when a color is passed; otherwise uCrop's default stays.
            activeControlsColor?.let(::setActiveControlsWidgetColor)
            setCircleDimmedLayer(true)
            setHideBottomControls(true)
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            withMaxResultSize(1024, 1024)
            setShowCropGrid(false)
        }

    fun createProfileCrop(
        context: Context,
        sourceImageUri: Uri,
        activeControlsColor: Int? = null,
    ): UCrop = UCrop.of(
        sourceImageUri,
        Uri.fromFile(File(context.cacheDir, "profile.jpg")),
    )
        .withOptions(buildCropOptions(activeControlsColor))
        .withAspectRatio(1f, 1f)
}
