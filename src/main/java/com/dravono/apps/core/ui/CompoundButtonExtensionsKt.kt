/*
 * Assigns a CompoundButton's checked state only when it differs from the current one.
 */
package com.dravono.apps.core.ui

import android.widget.CompoundButton

internal fun CompoundButton.setCheckedIfChanged(checked: Boolean) {
    if (this.isChecked != checked) {
        this.isChecked = checked
    }
}
