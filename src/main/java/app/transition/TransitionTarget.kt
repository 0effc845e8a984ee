package app.transition

import android.graphics.drawable.Drawable

interface TransitionTarget : pa.c_2 {
    /**
     * May return null; CrossfadeTransition passes the value on unchanged as its first input.
     */
    fun getDrawable(): Drawable?
}
