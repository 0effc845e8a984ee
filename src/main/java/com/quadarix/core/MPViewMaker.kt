package com.quadarix.core

/**
 * What the renderer draws for one location at the current zoom: its marker (icon, label, badge),
 * its area, walls, extrusion and 2D/3D models, each resolved from the location's display rule.
 * [applyZoomRules] false draws the location whatever its rule says for this zoom (the selected
 * location).
 */
open class MPViewMaker @InternalQuadaRixApi @JvmOverloads constructor(
    val location: MPLocation,
    val displayRule: MPDisplayRule,
    val zoom: Float,
    val cameraBearing: Float,
    val extrusionGeometry: MPDerivedGeometry?,
    val wallGeometry: MPDerivedGeometry?,
    private val applyZoomRules: Boolean = true,
) {
    val id: String get() = location.locationId

    /** Whether the clustering drew the location as part of a cluster instead. */
    val isPartOfCluster: Boolean get() = location.isPartOfCluster

    val isSelected: Boolean
        get() = QuadaRix.instanceOrNull()?.activeMapControlInstance?.mapState?.selectedLocation === location

    val isHighlighted: Boolean get() = location.isHighlighted

    val point: MPPoint get() = location.point

    val geometry: MPGeometry? get() = location.geometry

    private fun visible(check: (Float) -> Boolean, flag: Boolean?): Boolean =
        if (applyZoomRules) check(zoom) else flag == true

    val isIconVisible: Boolean get() = visible(displayRule::shouldIconBeRendered, displayRule.isIconVisible)

    val isLabelVisible: Boolean get() = visible(displayRule::shouldLabelBeRendered, displayRule.isLabelVisible)

    val isBadgeVisible: Boolean
        get() = location.badgePosition != null && visible(displayRule::shouldBadgeBeRendered, displayRule.isBadgeVisible)

    val isPolygonVisible: Boolean
        get() = geometry?.isPoint == false && visible(displayRule::shouldPolygonBeRendered, displayRule.isPolygonVisible)

    val isModel2DVisible: Boolean
        get() = model2DImagePath.isNotEmpty() && visible(displayRule::shouldModel2DBeRendered, displayRule.isModel2DVisible)

    val isModel3DVisible: Boolean
        get() = model3DUri != null && visible(displayRule::shouldModel3DBeRendered, displayRule.isModel3DVisible)

    val hasMarker: Boolean get() = isIconVisible || isLabelVisible

    /** The file of the icon image (empty while it is loading). */
    val iconPath: String get() = displayRule.loadIconPath()

    val iconPlacement: MPIconPlacement get() = displayRule.iconPlacement ?: MPIconPlacement.CENTER

    val iconScale: Float get() = displayRule.iconScale ?: 1f

    /** The label: the rule's label with {{name}}, {{externalId}} and {{floorName}} filled in. */
    val label: String
        get() {
            val template = displayRule.label ?: return location.name.orEmpty()
            return template.replace("{{name}}", location.name.orEmpty())
                .replace("{{externalId}}", location.externalId.orEmpty())
                .replace("{{floorName}}", location.floorName.orEmpty())
        }

    val labelType: MPLabelType get() = displayRule.labelType ?: MPLabelType.FLOATING
    val labelMaxWidth: Int get() = displayRule.labelMaxWidth ?: 0
    val labelSize: Int get() = displayRule.labelStyleTextSize ?: 12
    val labelColor: String get() = displayRule.labelStyleTextColor ?: "#000000"
    val labelOpacity: Float get() = displayRule.labelStyleTextOpacity ?: 1f
    val labelHaloColor: String get() = displayRule.labelStyleHaloColor ?: "#FFFFFF"
    val labelHaloWidth: Int get() = displayRule.labelStyleHaloWidth ?: 0
    val labelHaloBlur: Int get() = displayRule.labelStyleHaloBlur ?: 0
    val labelBearing: Float get() = displayRule.labelStyleBearing ?: 0f
    val labelPosition: MPLabelPosition get() = displayRule.labelStylePosition ?: MPLabelPosition.RIGHT

    /** The graphic behind a graphic label: its image file and stretch/content areas. */
    val graphicImagePath: String get() = displayRule.labelImagePath
    val graphicStretchX: Array<IntArray>? get() = displayRule.labelStyleGraphic?.stretchX
    val graphicStretchY: Array<IntArray>? get() = displayRule.labelStyleGraphic?.stretchY
    val graphicContent: IntArray? get() = displayRule.labelStyleGraphic?.content

    val polygonFillColor: String get() = displayRule.polygonFillColor ?: "#3071D9"
    val polygonFillOpacity: Float get() = displayRule.polygonFillOpacity ?: 0f
    val polygonStrokeColor: String get() = displayRule.polygonStrokeColor ?: "#3071D9"
    val polygonStrokeOpacity: Float get() = displayRule.polygonStrokeOpacity ?: 1f
    val polygonStrokeWidth: Float get() = displayRule.polygonStrokeWidth ?: 1f

    val wallColor: String get() = displayRule.wallColor ?: "#999999"
    val wallHeight: Float get() = displayRule.wallHeight ?: 0f
    val extrusionColor: String get() = displayRule.extrusionColor ?: "#999999"
    val extrusionHeight: Float get() = displayRule.extrusionHeight ?: 0f

    val badgePosition: MPBadgePosition? get() = location.badgePosition
    val badgeFillColor: String get() = displayRule.badgeFillColor ?: "#E53935"
    val badgeRadius: Int get() = displayRule.badgeRadius ?: 6

    val model2DImagePath: String get() = displayRule.model2DImagePath
    val model2DWidthMeters: Double get() = displayRule.model2DWidthMeters ?: 0.0
    val model2DHeightMeters: Double get() = displayRule.model2DHeightMeters ?: 0.0
    val model2DBearing: Double get() = displayRule.model2DBearing ?: 0.0

    val model3DUri: String? get() = displayRule.model3DModel?.takeIf { it.isNotEmpty() }
    val model3DId: String? get() = model3DUri?.let { "model3d-" + it.hashCode().toUInt().toString(16) }
    val model3DRotation: List<Float>
        get() = listOf(displayRule.model3DRotationX ?: 0f, displayRule.model3DRotationY ?: 0f, displayRule.model3DRotationZ ?: 0f)
    val model3DScale: Float get() = displayRule.model3DScale ?: 1f

    /** Drawing order: selected, then highlighted, then the rest. */
    val sortKey: Int get() = if (isSelected) 0 else if (isHighlighted) 1 else 2

    /** Whether the renderer should clip the map's own buildings to this shape. */
    @InternalQuadaRixApi
    open fun isClipMapModels(): Boolean = false

    /** What this view maker draws, for the renderer to tell apart. */
    open val kind: String get() = "location"

    override fun equals(other: Any?): Boolean =
        other is MPViewMaker && other.javaClass == javaClass && other.id == id

    override fun hashCode(): Int = id.hashCode() * 31 + javaClass.hashCode()
}

/** The outline of the building in view, on the floor shown. */
class MPBuildingOutlineViewMaker @InternalQuadaRixApi constructor(
    location: MPLocation,
    displayRule: MPDisplayRule,
    zoom: Float,
    cameraBearing: Float,
    eGeometry: MPDerivedGeometry?,
    wGeometry: MPDerivedGeometry?,
) : MPViewMaker(location, displayRule, zoom, cameraBearing, eGeometry, wGeometry) {
    override val kind: String get() = "buildingOutline"
}

/** The floor plan (the floor's walls as a drawing) of a building's floor. */
class MPFloorPlanViewMaker @InternalQuadaRixApi constructor(
    location: MPLocation,
    displayRule: MPDisplayRule,
    zoom: Float,
    cameraBearing: Float,
    eGeometry: MPDerivedGeometry?,
    val floorPlan: MPDerivedGeometry,
) : MPViewMaker(location, displayRule, zoom, cameraBearing, eGeometry, null) {
    override val kind: String get() = "floorPlan"
}
