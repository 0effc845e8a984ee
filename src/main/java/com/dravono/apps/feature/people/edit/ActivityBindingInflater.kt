/*
 * Wraps the edit-profile binding's inflate call as a function value that the activity's binding
 * delegate calls with a LayoutInflater.
 */
package com.dravono.apps.feature.people.edit

import android.view.LayoutInflater
import com.dravono.apps.feature.people.databinding.ActivityEditProfileBinding

internal object ActivityBindingInflater : (LayoutInflater) -> ActivityEditProfileBinding {
    override fun invoke(p1: LayoutInflater): ActivityEditProfileBinding {
        return ActivityEditProfileBinding.inflate(p1)
    }
}
