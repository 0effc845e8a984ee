/*
 * Supplies a LayoutInflater built from the parent view's context.
 */
package com.dravono.apps.maps

import android.view.LayoutInflater
import android.view.ViewGroup

object ExhibitorInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
