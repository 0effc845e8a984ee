/*
 * Wraps the user detail layout in a FrameLayout and exposes a PersonViewBinder over its name,
 * organization, position, photo placeholder, photo and online indicator views; callers render a
 * person through userDataRenderer.
 */
package com.dravono.apps.core.ui.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setLayoutGravity
import app.ui.binding2.UserDetailBinding
import app.ui.person.PersonViewBinder
import app.ui.person.PersonViews

class GridUserInfoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = UserDetailBinding.inflate(getLayoutInflater(), this, true)
    /**
     * Relies on binding already being set, as Kotlin runs property initializers and then init in
     * declaration order.
     */
    val userDataRenderer = PersonViewBinder(
        PersonViews(
            nameText = binding.nameText,
            organizationText = binding.organizationText,
            positionText = binding.positionText,
            photoPlaceholderText = binding.photoPlaceholderText,
            photoImage = binding.photoImage,
            onlineIndicatorImage = binding.onlineIndicatorImage,
        )
    )

    init {
        binding.root.setLayoutGravity(Gravity.CENTER)
    }

}
