/*
 * Collects the settings of one map update into a read-only object that can only be made through
 * its Builder. Each builder setter returns the builder for chaining. build copies the current
 * values into a new config, so later builder changes do not alter configs already built.
 */
package com.quadarix.core

import android.graphics.Typeface

/**
 * What one map update is drawn with: the camera projection, the selection highlight rule, collision
 * handling, clustering, wall and extrusion opacities, which 3D and clip layers are on, and the label
 * typeface.
 */
class MPMapRendererConfig private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException with this message when setProjection was never called;
     * no other value is required.
     */
    val projection: MPIProjection = requireNotNull(builder.projection) { "a projection is required" }
    val selectionHighlightRule: MPDisplayRule? = builder.selectionHighlightRule
    val collisionHandling: MPCollisionHandling = builder.collisionHandling
    val isClusteringEnabled: Boolean = builder.clusteringEnabled
    val wallOpacity: Double = builder.wallOpacity
    val extrusionOpacity: Double = builder.extrusionOpacity
    val is2dWallsEnabled: Boolean = builder.walls2d
    val wallsEnabled: Boolean? = builder.walls3d
    val extrusionsEnabled: Boolean? = builder.extrusions3d
    val floorPlansEnabled: Boolean? = builder.walls2d
    val isClipLayerEnabled: Boolean = builder.clipLayer
    val typeface: Typeface? = builder.typeface

    class Builder {
        internal var projection: MPIProjection? = null
        internal var selectionHighlightRule: MPDisplayRule? = null
        /**
         * These are the defaults for anything not set: collision handling comes from Defaults;
         * clustering, 2D and 3D walls, extrusions and the clip layer are off; both opacities are
         * 1.0; and there is no highlight rule or typeface. The opacity setters pass their values
         * on unchecked.
         */
        internal var collisionHandling: MPCollisionHandling = Defaults.DEFAULT_COLLISION_HANDLING
        internal var clusteringEnabled = false
        internal var wallOpacity = 1.0
        internal var extrusionOpacity = 1.0
        internal var walls2d = false
        internal var walls3d = false
        internal var extrusions3d = false
        internal var clipLayer = false
        internal var typeface: Typeface? = null

        fun setProjection(projection: MPIProjection) = apply { this.projection = projection }
        fun setSelectionHighlightRule(rule: MPDisplayRule?) = apply { selectionHighlightRule = rule }
        fun setCollisionHandling(handling: MPCollisionHandling) = apply { collisionHandling = handling }
        fun setClusteringEnabled(enabled: Boolean) = apply { clusteringEnabled = enabled }
        fun setWallOpacity(opacity: Double) = apply { wallOpacity = opacity }
        fun setExtrusionOpacity(opacity: Double) = apply { extrusionOpacity = opacity }
        fun set2dWallsEnabled(enabled: Boolean) = apply { walls2d = enabled }
        fun set3dWallsEnabled(enabled: Boolean) = apply { walls3d = enabled }
        fun set3dExtrusionsEnabled(enabled: Boolean) = apply { extrusions3d = enabled }
        fun setClipLayerEnabled(enabled: Boolean) = apply { clipLayer = enabled }
        fun setTypeface(typeface: Typeface?) = apply { this.typeface = typeface }
        fun build() = MPMapRendererConfig(this)
    }
}
