package com.dravono.apps.android.coreapi.fragment

/**
 * A custom field of any kind: the fragment spreads `FieldUnion`, so its data is the [FieldUnion]
 * that the custom-field converter reads.
 */
typealias SimpleFieldUnion = FieldUnion
