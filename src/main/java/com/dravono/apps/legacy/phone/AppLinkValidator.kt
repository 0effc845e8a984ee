/*
 * Tells whether a link's URI path starts with the app-link prefix from string resources; a null
 * path counts as no match.
 */
package com.dravono.apps.legacy.phone

import android.net.Uri
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.CommonStrings

class AppLinkValidator(
    private val stringResourceProvider: ResourceProvider
) {
    fun isAppLinkPath(appLinkData: Uri): Boolean {
        return appLinkData.path
            ?.startsWith(stringResourceProvider.getString(CommonStrings.appLinkPathPrefix)) == true
    }
}
