package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Stands for AppCompat's `AppCompatResources` as the event cards call it: a drawable of the app's
 * resources for the context's theme.
 */
object ResourceDrawables {
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
