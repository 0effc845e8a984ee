/*
 * Keeps the parent's link styling but turns the underline off after it is applied.
 */
package com.dravono.apps.core.ui.utils

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
