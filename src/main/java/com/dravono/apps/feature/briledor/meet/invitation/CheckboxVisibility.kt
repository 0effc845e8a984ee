/*
 * Models whether a row's checkbox is hidden or shown, and its checked state when shown.
 */
package com.dravono.apps.feature.briledor.meet.invitation

sealed class CheckboxVisibility {
    data object Hidden : CheckboxVisibility()
    data class Visible(val checked: Boolean) : CheckboxVisibility()
}
