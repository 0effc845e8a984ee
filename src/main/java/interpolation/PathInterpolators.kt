/*
 * Stands for a cubic Bezier interpolator factory (map.camera.TransitionFactory's easings): hands
 * on to androidx.core's PathInterpolatorCompat, control points (x1, y1) and (x2, y2).
 */
package interpolation

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

object PathInterpolators {
    fun create(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator =
        PathInterpolatorCompat.create(x1, y1, x2, y2)
}
