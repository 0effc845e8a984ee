/*
 * Contract for anything that can hand out a LocaleContextWrapper as its base component.
 */
package com.dravono.apps.core.ui

import com.dravono.apps.core.ui.base.LocaleContextWrapper

interface BaseComponentProvider {
    fun getBaseComponent(): LocaleContextWrapper
}
