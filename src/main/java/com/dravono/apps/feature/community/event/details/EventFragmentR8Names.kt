package com.dravono.apps.feature.community.event.details

import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

// Library members EventFragment calls under their R8 names.

/** `T()` of NavController: `navigateUp()`. */
internal fun NavController.T(): Boolean = navigateUp()

/** `R(supports)` of SimpleItemAnimator (`x_2`): `setSupportsChangeAnimations(supports)`. */
internal fun SimpleItemAnimator.R(supportsChangeAnimations: Boolean) =
    setSupportsChangeAnimations(supportsChangeAnimations)

/** `f0(position)` of RecyclerView: `findViewHolderForAdapterPosition(position)`. */
internal fun RecyclerView.f0(position: Int): RecyclerView.ViewHolder? = findViewHolderForAdapterPosition(position)
