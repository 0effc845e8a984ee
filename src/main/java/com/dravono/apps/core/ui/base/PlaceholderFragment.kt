package com.dravono.apps.core.ui.base

/**
 * Marks a fragment shown without a toolbar of the hosting activity.
 */
interface PlaceholderFragment
