package compat

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/**
 * Stands for androidx.core's `ResourcesCompat` under the name the session list's filter screen
 * calls it: a drawable of the resources in a theme, handed on to the library.
 */
object ResourcesHelper {
    fun getDrawable(resources: Resources, id: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(resources, id, theme)
}
