/*
 * Same structure as the grid exhibitor view but over the card info layout: the inflated binding's
 * four views feed one CardViewBinder.
 */
package com.dravono.apps.core.ui.widget.exhibitor

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setLayoutGravity
import app.ui.binding2.CardInfoBinding
import app.views.CardViewBinder
import app.views.CardViews

class SmallExhibitorInfoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Passing true attaches the inflated root to this frame during construction, before init sets
     * its gravity.
     */
    val binding = CardInfoBinding.inflate(getLayoutInflater(), this, true)
    val renderer = CardViewBinder(
        CardViews(
            typeText = binding.typeText,
            boothText = binding.boothText,
            logoImage = binding.logoImage,
            nameText = binding.nameText,
        )
    )

    init {
        binding.root.setLayoutGravity(Gravity.CENTER)
    }
}
