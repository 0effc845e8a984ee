package scanner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.DrawableRes
import app.theme2.AppColoring
import com.dravono.apps.R

/**
 * Written from its caller (QrCodeScanFragment): the scan screen's torch button, its icon for the
 * torch's state and its tint (the app's primary colour while the torch is on, white otherwise).
 */
object TorchIcons {

    @DrawableRes
    fun icon(isTorchEnabled: Boolean): Int =
        if (isTorchEnabled) R.drawable.ic_torch_on else R.drawable.ic_torch_off

    fun tint(context: Context, coloring: AppColoring?, isTorchEnabled: Boolean): ColorStateList =
        ColorStateList.valueOf(if (isTorchEnabled && coloring != null) coloring.primaryColor else Color.WHITE)
}
