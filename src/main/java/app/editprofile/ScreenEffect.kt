package app.editprofile

import android.net.Uri
import java.util.UUID

/**
 * One-off screen effects; inside this class the name Nothing resolves to the object below, not
 * kotlin.Nothing.
 */
sealed class ScreenEffect {

    data class LaunchCrop(val sourceUri: Uri) : ScreenEffect()

    data class LaunchFilePicker(val fieldId: String) : ScreenEffect()

    data object Nothing : ScreenEffect()

    data object LaunchPhotoPicker : ScreenEffect()

    data class OpenAppSupportUrl(val supportUrl: String) : ScreenEffect()

    data class ShowErrorMessage(
        val message: String,
        val id: String = UUID.randomUUID().toString() // A fresh id keeps two effects with the same message unequal
    ) : ScreenEffect()

}
