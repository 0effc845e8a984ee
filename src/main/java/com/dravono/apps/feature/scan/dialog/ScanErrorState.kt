/*
 * Screen state holding an optional error message; getAppTheme returns that same message.
 */
package com.dravono.apps.feature.scan.dialog

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

class ScanErrorState(override val errorMessage: ErrorMessage? = null) : ThemeProvider {
    fun getAppTheme(): ErrorMessage? {
        return errorMessage
    }
}
