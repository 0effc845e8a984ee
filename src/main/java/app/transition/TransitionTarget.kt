/*
 * Adds read access to the current drawable so transitions can blend from it.
 */
package app.transition

import android.graphics.drawable.Drawable
import coil.target.Target

interface TransitionTarget : Target {
    fun getDrawable(): Drawable?
}
