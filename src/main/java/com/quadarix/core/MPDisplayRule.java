/*
 * Resolves every visual property of a POI (icon, label, polygon, walls, extrusion, 2D and 3D
 * models, badge) by reading this rule's own overrides in baseRule first, then the parentRule
 * snapshot, then the live parent reached through a weak reference, which repeats the same walk.
 * Style setters never edit baseRule in place: they copy it through a builder with one value
 * changed, store the copy through setRule, which signals the render starter, and most then run a
 * validator whose result they ignore, so bad values are kept and only logged. Icon, label
 * background and model images load asynchronously, and their callbacks store file paths in this
 * object. The icon path is guarded by a lock shared by all instances and by a request counter that
 * drops results of superseded requests. The shouldXBeRendered checks combine visibility flags with
 * inclusive zoom ranges and turn a NullPointerException from a missing value into false.
 */
package com.quadarix.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.webkit.URLUtil;

import com.quadarix.core.errors.MIError;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Display rule that determines the visual style of a POI
 */
public class MPDisplayRule implements IDisplayRule {

    /**
     * Log tag for every warning this class writes through MPDebugLog.
     */
    static final String TAG = "MPDisplayRule";

    /**
     * Holds only the values set on this rule itself; each getter reads it first, and a null field
     * here means fall through to parentRule. This class only ever replaces it as a whole, through
     * setRule.
     */
    private MPImmutableDisplayRule baseRule;
    /**
     * Second lookup level. The initializer gives the public constructors an empty rule, so the
     * getters can call methods on it, including getModel3DDisplayRule, without a null check; the
     * package constructors replace it with the rule this one overrides.
     */
    private MPImmutableDisplayRule parentRule = new MPImmutableDisplayRule();
    /**
     * Third lookup level, used only when both rules above leave a value null. Being weak, it does
     * not keep the parent alive; once the parent is collected, or when built with new
     * WeakReference<>(null), hasParent is false and every lookup ends at parentRule.
     */
    private WeakReference<MPDisplayRule> parentRef;
    private String ruleId;
    /**
     * Source of the icon image, or null when none is set; loadIconImage does nothing while it is
     * null. It is kept apart from the icon URL in the rules, so the setIcon overloads taking a
     * bitmap, drawable or resource replace it without touching baseRule.
     */
    private IconSource icon;
    /**
     * Three states: the empty initial string means no icon load has finished yet, null means the
     * last load failed, and any other value is the path of the loaded icon. getIconAsync and
     * hasIconPath branch on exactly these states; the load callbacks write it under LOCK.
     */
    private String iconPath = "";
    /**
     * This and the two paths below stay empty until their load callback succeeds; the matching
     * getters treat empty as unset and fall back to the parent's path.
     */
    private String labelImagePath = "";
    private String model2DImagePath = "";
    private String model3DImagePath = "";

    /**
     * Static, so one monitor is shared by every MPDisplayRule: icon loads and icon-path updates of
     * all rules are serialized against each other, not only within one rule.
     */
    private static final Object LOCK = new Object();
    /**
     * Kept in a field so the same listener instance is passed to addImageChangedListener and later
     * to removeImageChangedListener in setLabelStyleGraphic.
     */
    private MPReadyListener graphicListener = () -> reloadLabelGraphic();
    /**
     * Numbers icon requests. loadIconImage and loadIconPath take the next value and capture it in
     * their callback; a callback whose number is no longer the latest returns early, so only the
     * newest request can set iconPath.
     */
    private AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Single pending consumer from getIconAsync while the first icon load is still running;
     * onIconLoaded serves it and then clears it.
     */
    private OnResultAndDataReadyListener<Bitmap> iconListener;

    /**
     * Creates an override of parentRule with no own values yet. The id is copied from parentRule,
     * and the 2D model, label graphic and 3D model loads run against the values that resolve
     * through parentRule and the parent.
     */
    MPDisplayRule(MPImmutableDisplayRule parentRule, WeakReference<MPDisplayRule> parentRef) {
        baseRule = new MPImmutableDisplayRule();
        this.parentRule = parentRule;
        this.parentRef = parentRef;
        this.ruleId = parentRule.getId();

        // Reads parentRule directly rather than getIconUrl, so an icon URL reachable only through
        // parentRef does not start a load here.
        if (this.parentRule.getIconUrl() != null) {
            icon = new IconSource(this.parentRule.getIconUrl());
            loadIconImage();
        }

        // Each of these three loads returns early when nothing resolves to load, so on a rule
        // without models or graphic they start no request.
        loadModel2D();
        loadLabelGraphic();
        loadModel3D();
    }

    /**
     * Same as the two-argument form, then replaces the id. Only the label-graphic warning reads
     * ruleId during the delegated constructor, and it sees the id taken from parentRule.
     */
    MPDisplayRule(MPImmutableDisplayRule parentRule, String ruleId, WeakReference<MPDisplayRule> parentRef) {
        this(parentRule, parentRef);
        this.ruleId = ruleId;
    }

    /**
     * Copies another rule so it can hang under a different parent. The delegated constructor first
     * loads assets from other.parentRule; then other's overrides, icon source, loaded image paths
     * and pending icon listener are copied as references, so the copy can report other's paths
     * without waiting for new loads.
     */
    MPDisplayRule(MPDisplayRule other, WeakReference<MPDisplayRule> parentRef) {
        this(other.parentRule, other.ruleId, parentRef);
        this.baseRule = other.baseRule;
        this.icon = other.icon;
        this.iconPath = other.iconPath;
        this.labelImagePath = other.labelImagePath;
        this.model2DImagePath = other.model2DImagePath;
        this.model3DImagePath = other.model3DImagePath;
        this.iconListener = other.iconListener;
    }

    /**
     * No parent: the weak reference holds null, so hasParent is false and lookups stop at
     * parentRule.
     */
    MPDisplayRule(MPImmutableDisplayRule parentRule) {
        this(parentRule, new WeakReference<>(null));
    }

    /**
     * Standalone rule without a parent; values the options leave unset fall to the empty default
     * parentRule.
     */
    public MPDisplayRule(String id, MPDisplayRuleOptions options) {
        this(id, new WeakReference<>(null), options);
    }

    /**
     * Without options nothing is set or validated until the setters run.
     */
    public MPDisplayRule(String id) {
        this(id, new WeakReference<>(null), null);
    }

    /**
     * Parented rule without options: every value comes from the parent while the weak reference
     * still reaches it.
     */
    public MPDisplayRule(String id, WeakReference<MPDisplayRule> parentRef) {
        this(id, parentRef, null);
    }

    /**
     * parentRule keeps its empty field default here. Options are merged first so the icon check
     * and the three asset loads below already see the option values.
     */
    public MPDisplayRule(String ruleId, WeakReference<MPDisplayRule> parentRef, MPDisplayRuleOptions options) {
        baseRule = new MPImmutableDisplayRule();
        this.ruleId = ruleId;
        this.parentRef = parentRef;

        // With null options no merge and no validation happen during construction.
        if (options != null) {
            applyOptions(options);
        }

        // Skips the URL path when the options already supplied an icon, because applyOptions has
        // loaded it; otherwise any URL that resolves, including one inherited from the parent,
        // starts a load.
        if (icon == null && getIconUrl() != null) {
            icon = new IconSource(getIconUrl());
            loadIconImage();
        }

        loadModel2D();
        loadLabelGraphic();
        loadModel3D();
    }

    /**
     * Applies the provided display rule options to this display rule
     *
     * @param options options to apply to this display rule
     */
    public void applyOptions(MPDisplayRuleOptions options) {
        // Starts from the current overrides and lets the builder merge the option rule into them;
        // the result replaces baseRule through setRule, which also signals the render starter.
        MPImmutableDisplayRule.Builder builder = new MPImmutableDisplayRule.Builder(baseRule);
        builder.mergeFrom(options.getRule());
        setRule(builder.build());

        // An icon object in the options replaces the icon source and restarts the icon load. Only
        // the icon is reloaded here; in the constructor the 2D model, label graphic and 3D model
        // loads follow this call.
        if (options.icon != null) {
            icon = options.icon;
            loadIconImage();
        }

        // Runs every validator for its warnings only; the boolean is not used, so invalid option
        // values stay stored.
        validateAll();
    }

    /**
     * Pattern shared by the validators below: a missing value is unboxed or dereferenced and
     * throws NullPointerException, a broken rule throws AssertionError from assertCondition, and
     * both are caught, logged and turned into false. Here no resolved 3D model passes at once;
     * with a model, a null Z rotation is logged as null and NaN fails.
     */
    private boolean validate3DModelRotationZ() {
        boolean valid = true;
        try {
            assertCondition(getModel3DModel() == null || !getModel3DRotationZ().isNaN(), "3D model has been set but Rotation Z is NaN");
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validate3DModelZ: 3D model Z rotation is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validate3DModelZ: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Compares resolved values that may come from different lookup levels; e.g. an own ZoomFrom of
     * 20 with an inherited ZoomTo of 18 fails as 20 > 18, while equal values pass.
     */
    private boolean validate3DModelZoom() {
        boolean valid = true;
        try {
            assertCondition(getModel3DZoomFrom() <= getModel3DZoomTo(), "3D model ZoomFrom is larger than ZoomTo:" + getModel3DZoomFrom() + ">" + getModel3DZoomTo());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validate3DModelZoom: 3D model Zoom values are null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validate3DModelZoom: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Color.parseColor serves only as a check and its parsed int is discarded; e.g. "#FF0000"
     * passes while "red-ish" throws IllegalArgumentException and the bad string is logged. When a
     * parent exists but has no fill color either, requireNonNull in getBadgeFillColor throws and
     * lands in the null branch.
     */
    private boolean validateBadgeFillColor() {
        boolean valid = true;
        try {
            Color.parseColor(getBadgeFillColor());
        } catch (IllegalArgumentException e) {
            MPDebugLog.LogW(TAG, "validateBadgeFillColor: Badge FillColor is not a valid color:" + getBadgeFillColor());
            valid = false;
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateBadgeFillColor: Badge FillColor is null");
            valid = false;
        }
        return valid;
    }

    /**
     * Zero passes and only negative radii such as -1 fail. A radius missing at every level throws
     * from requireNonNull or from unboxing and is logged in the null branch.
     */
    private boolean validateBadgeRadius() {
        boolean valid = true;
        try {
            assertCondition(getBadgeRadius() >= 0, "Badge radius is zero or negative:" + getBadgeRadius());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateBadgeRadius: LabelStyle text color is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateBadgeRadius: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Uses &= rather than && so every badge check runs and logs even after one fails; the group is
     * valid only if all six pass.
     */
    private boolean validateBadge() {
        boolean valid = true;
        valid &= validateBadgeZoom();
        valid &= validateBadgeRadius();
        valid &= validateBadgeStrokeWidth();
        valid &= validateBadgeStrokeColor();
        valid &= validateBadgeFillColor();
        valid &= validateBadgeScale();
        return valid;
    }

    /**
     * Zero passes and negative scales fail; a missing badge scale is logged in the null branch.
     */
    private boolean validateBadgeScale() {
        boolean valid = true;
        try {
            assertCondition(getBadgeScale() >= 0, "Badge Scale is zero or negative: " + getModel3DScale());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateBadgeScale: Badge Scale is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateBadgeScale: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Same parse check as the fill color, on the resolved badge stroke color.
     */
    private boolean validateBadgeStrokeColor() {
        boolean valid = true;
        try {
            Color.parseColor(getBadgeStrokeColor());
        } catch (IllegalArgumentException e) {
            MPDebugLog.LogW(TAG, "validateBadgeStrokeColor: Badge StrokeColor is not a valid color:" + getBadgeStrokeColor());
            valid = false;
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateBadgeStrokeColor: Badge StrokeColor is null");
            valid = false;
        }
        return valid;
    }

    /**
     * Zero width passes; e.g. -0.5f fails.
     */
    private boolean validateBadgeStrokeWidth() {
        boolean valid = true;
        try {
            assertCondition(0f <= getBadgeStrokeWidth(), "Badge StrokeWidth is zero or negative:" + getBadgeStrokeWidth());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateBadgeStrokeWidth: Polygon stroke width is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateBadgeStrokeWidth: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Inclusive range check: from 15 and to 15 passes, from 16 and to 15 fails. A missing ZoomFrom
     * or ZoomTo is logged in the null branch.
     */
    private boolean validateBadgeZoom() {
        boolean valid = true;
        try {
            assertCondition(getBadgeZoomFrom() <= getBadgeZoomTo(), "Badge ZoomFrom is larger than ZoomTo:" + getBadgeZoomFrom() + ">" + getBadgeZoomTo());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateBadgeZoom: Zoom values are null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateBadgeZoom: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Runs all eight general checks with non-short-circuit &=, so each failure gets its own
     * warning.
     */
    private boolean validateGeneral() {
        boolean valid = true;
        valid &= validateZoom();
        valid &= validateLabelZoom();
        valid &= validateId();
        valid &= validateIconUrl();
        valid &= validateIconVisible();
        valid &= validateLabelMaxWidth();
        valid &= validateIconHeight();
        valid &= validateIconWidth();
        return valid;
    }

    /**
     * Same parse check as the badge colors, on the resolved extrusion color.
     */
    private boolean validateExtrusionColor() {
        boolean valid = true;
        try {
            Color.parseColor(getExtrusionColor());
        } catch (IllegalArgumentException e) {
            MPDebugLog.LogW(TAG, "validateExtrusionColor: Extrusion's color is not a valid color:" + getExtrusionColor());
            valid = false;
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateExtrusionColor: Extrusion color is null");
            valid = false;
        }
        return valid;
    }

    /**
     * Zero passes; the height only has to be non-negative.
     */
    private boolean validateExtrusionHeight() {
        boolean valid = true;
        try {
            assertCondition(0f <= getExtrusionHeight(), "Extrusion height is  negative:" + getExtrusionHeight());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateExtrusionHeight: Extrusion height is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateExtrusionHeight: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Inclusive range from -1 to 1: -1, 0 and 1 pass, 1.2 fails. The value is read once into a
     * local so both bounds test the same resolved number, and unboxing that local throws for a
     * missing value.
     */
    private boolean validateExtrusionLightnessFactor() {
        boolean valid = true;
        try {
            Float lightnessFactor = getExtrusionLightnessFactor();
            assertCondition(lightnessFactor >= -1 && lightnessFactor <= 1, "Polygon's LightnessFactor is not between -1 and 1:" + getPolygonLightnessFactor());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateExtrusionLightnessFactor: Extrusion lightness factor is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateExtrusionLightnessFactor: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Runs the four extrusion checks with &=, logging each failure.
     */
    private boolean validateExtrusion() {
        boolean valid = true;
        valid &= validateExtrusionZoom();
        valid &= validateExtrusionColor();
        valid &= validateExtrusionHeight();
        valid &= validateExtrusionLightnessFactor();
        return valid;
    }

    /**
     * Extrusion zoom has its own range, separate from the polygon and wall ranges. The null branch
     * reads both values again into the message, so the log shows which one is missing.
     */
    private boolean validateExtrusionZoom() {
        boolean valid = true;
        try {
            assertCondition(getExtrusionZoomFrom() <= getExtrusionZoomTo(), "Extrusion's ZoomFrom is larger than ZoomTo:" + getExtrusionZoomFrom() + ">" + getExtrusionZoomTo());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateExtrusionZoom: Extrusion zoom values are null: ExtrusionZoomFrom: " + getExtrusionZoomFrom() + ", ExtrusionZoomTo: " + getExtrusionZoomTo());
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateExtrusionZoom: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Checks the resolved URL with URLUtil.isValidUrl; e.g. a string without a scheme such as
     * "icons/a.png" fails and is logged.
     */
    private boolean validateIconUrl() {
        boolean valid = true;
        try {
            assertCondition(URLUtil.isValidUrl(getIconUrl()), "Display Rule icon URL is not a valid URL: " + getIconUrl());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateIcon: iconUrl is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateIcon: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Applies only after an icon load has produced a path. The assert inside getIconHeightPixels
     * is inactive unless assertions are enabled, so a missing icon size shows up as
     * NullPointerException and is logged as a null height.
     */
    private boolean validateIconHeight() {
        boolean valid = true;
        try {
            assertCondition(!hasIconPath() || getIconHeightPixels() >= 0, "Icon is set but IconHeight is 0 or negative: " + getIconHeightPixels());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateIconHeight: Icon height is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateIconHeight: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Passes if a URL resolves, an icon source object exists, or the icon is hidden. The || stops
     * early, so the visibility flag is read only when no icon exists, and a null flag is then
     * logged as null.
     */
    private boolean validateIconVisible() {
        boolean valid = true;
        try {
            assertCondition(getIconUrl() != null || this.icon != null || !isIconVisible(), "Icon is visible but no icon has been set");
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateIconVisible: Icon visibility is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateIconVisible: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Same rule as the height check, on the converted icon width.
     */
    private boolean validateIconWidth() {
        boolean valid = true;
        try {
            assertCondition(!hasIconPath() || getIconWidthPixels() >= 0, "Icon is set but IconWidth is 0 or negative: " + getIconWidthPixels());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateIconWidth: Icon width is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateIconWidth: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * An empty id fails the assertion; a null id throws from isEmpty and is logged as null.
     */
    private boolean validateId() {
        boolean valid = true;
        try {
            assertCondition(!getId().isEmpty(), "Display Rule ID is invalid: " + getId());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateId: ID is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateId: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Zero passes; only negative widths fail.
     */
    private boolean validateLabelMaxWidth() {
        boolean valid = true;
        try {
            assertCondition(getLabelMaxWidth() >= 0, "LabelMaxWidth is negative: " + getLabelMaxWidth());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelMaxWidth: Label max width is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateLabelMaxWidth: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Inclusive bounds from 0 to 360, so both 0 and 360 pass while -10 or 361 fail.
     */
    private boolean validateLabelStyleBearing() {
        boolean valid = true;
        try {
            assertCondition(0f <= getLabelStyleBearing() && 360f >= getLabelStyleBearing(), "LabelStyle's TextOpacity is outside bounds 0>=i>=360:" + getLabelStyleBearing());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleBearing: LabelStyle text opacity is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleBearing: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Unlike the other validators this returns at the first failing part, so later parts are
     * neither checked nor logged. No graphic at all counts as valid. The parts are checked in
     * order: background image URL, stretchX, stretchY, content.
     */
    private boolean validateLabelStyleGraphic() {
        if (getLabelStyleGraphic() == null) {
            return true;
        }

        try {
            assertCondition(URLUtil.isValidUrl(getLabelStyleGraphic().getBackgroundImage()), "LabelStyle's graphic backgroundImage is not a valid URL: " + getLabelStyleGraphic().getBackgroundImage());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleGraphic: LabelStyle graphic backgroundImage is null");
            return false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleGraphic: " + e.getMessage());
            return false;
        }

        // Each stretch entry must be a pair with a strictly increasing start and end; e.g. {{2,
        // 5}, {7, 9}} passes while {{5, 2}} or {{3, 3}} fails. A null array or a null entry is
        // logged as null stretchX.
        try {
            int[][] stretchX = getLabelStyleGraphic().getStretchX();
            for (int[] stretch : stretchX) {
                assertCondition(stretch.length == 2, "Encountered error in LabelStyle's graphic stretchX, the length of each stretch group must be 2: " + Arrays.toString(stretchX));
                assertCondition(stretch[0] < stretch[1], "Encountered error in LabelStyle's graphic stretchX, the second value must be larger than the first value: " + Arrays.toString(stretchX));
            }
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleGraphic: LabelStyle graphic stretchX is null");
            return false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleGraphic: " + e.getMessage());
            return false;
        }

        // Same pair rules for stretchY.
        try {
            int[][] stretchY = getLabelStyleGraphic().getStretchY();
            for (int[] stretch : stretchY) {
                assertCondition(stretch.length == 2, "Encountered error in LabelStyle's graphic stretchY, the length of each stretch group must be 2: " + Arrays.toString(stretchY));
                assertCondition(stretch[0] < stretch[1], "Encountered error in LabelStyle's graphic stretchX, the second value must be larger than the first value: " + Arrays.toString(stretchY));
            }
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleGraphic: LabelStyle graphic stretchY is null");
            return false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleGraphic: " + e.getMessage());
            return false;
        }

        // content must hold exactly four values, e.g. {1, 2, 3, 4}; any other length fails.
        try {
            assertCondition(getLabelStyleGraphic().getContent().length == 4, "Encountered error in LabelStyle's graphic content, the length of the array must be 4:" + Arrays.toString(getLabelStyleGraphic().getContent()));
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleGraphic: LabelStyle graphic content is null");
            return false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleGraphic: " + e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Zero passes; negative blur fails.
     */
    private boolean validateLabelStyleHaloBlur() {
        boolean valid = true;
        try {
            assertCondition(getLabelStyleHaloBlur() >= 0, "LabelStyle's HaloWidth is negative:" + getLabelStyleHaloBlur());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleHaloBlur: LabelStyle halo blur is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleHaloBlur: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Same parse check as the other colors, on the resolved halo color.
     */
    private boolean validateLabelStyleHaloColor() {
        boolean valid = true;
        try {
            Color.parseColor(getLabelStyleHaloColor());
        } catch (IllegalArgumentException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleHaloColor: LabelStyle's HaloColor is not a valid color:" + getLabelStyleHaloColor());
            valid = false;
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleHaloColor: LabelStyle halo color is null");
            valid = false;
        }
        return valid;
    }

    /**
     * Zero passes; negative halo widths fail.
     */
    private boolean validateLabelStyleHaloWidth() {
        boolean valid = true;
        try {
            assertCondition(getLabelStyleHaloWidth() >= 0, "LabelStyle's HaloWidth is negative:" + getLabelStyleHaloWidth());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleHaloWidth: LabelStyle halo width is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleHaloWidth: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Runs the seven label-style checks with &=, so each failure is logged.
     */
    private boolean validateLabelStyle() {
        boolean valid = true;
        valid &= validateLabelStyleTextColor();
        valid &= validateLabelStyleTextOpacity();
        valid &= validateLabelStyleHaloColor();
        valid &= validateLabelStyleHaloWidth();
        valid &= validateLabelStyleHaloBlur();
        valid &= validateLabelStyleBearing();
        valid &= validateLabelStyleGraphic();
        return valid;
    }

    /**
     * Same parse check as the other colors, on the resolved label text color.
     */
    private boolean validateLabelStyleTextColor() {
        boolean valid = true;
        try {
            Color.parseColor(getLabelStyleTextColor());
        } catch (IllegalArgumentException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleTextColor: LabelStyle's TextColor is not a valid color:" + getLabelStyleTextColor());
            valid = false;
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleTextColor: LabelStyle text color is null");
            valid = false;
        }
        return valid;
    }

    /**
     * Inclusive 0 to 1: 0.5 passes, 1.5 fails.
     */
    private boolean validateLabelStyleTextOpacity() {
        boolean valid = true;
        try {
            assertCondition(0f <= getLabelStyleTextOpacity() && 1f >= getLabelStyleTextOpacity(), "LabelStyle's TextOpacity is outside bounds 0>=i>=1:" + getLabelStyleTextOpacity());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleTextOpacity: LabelStyle text opacity is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateLabelStyleTextOpacity: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Label zoom has its own range, separate from the general ZoomFrom and ZoomTo that the icon
     * uses; e.g. 16 to 22 passes.
     */
    private boolean validateLabelZoom() {
        boolean valid = true;
        try {
            assertCondition(getLabelZoomFrom() <= getLabelZoomTo(), "LabelZoomFrom is larger than LabelZoomTo: " + getLabelZoomFrom() + ">" + getLabelZoomTo());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateLabelZoom: Label zoom values are null: LabelZoomFrom: " + getLabelZoomFrom() + ", LabelZoomTo: " + getLabelZoomTo());
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateLabelZoom: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Same parse check as the other colors, on the resolved polygon fill color.
     */
    private boolean validatePolygonFillColor() {
        boolean valid = true;
        try {
            Color.parseColor(getPolygonFillColor());
        } catch (IllegalArgumentException e) {
            MPDebugLog.LogW(TAG, "validatePolygonFillColor: Polygon's FillColor is not a valid color:" + getPolygonFillColor());
            valid = false;
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validatePolygonFillColor: Polygon fill color is null");
            valid = false;
        }
        return valid;
    }

    /**
     * Inclusive 0 to 1: 0 and 1 pass, -0.1 fails.
     */
    private boolean validatePolygonFillOpacity() {
        boolean valid = true;
        try {
            assertCondition(0f <= getPolygonFillOpacity() && 1f >= getPolygonFillOpacity(), "Polygon's FillOpacity is outside bounds 0>=i>=1: " + getPolygonFillOpacity());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validatePolygonFillOpacity: Polygon fill opacity is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validatePolygonFillOpacity: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Must be non-negative, unlike the extrusion factor, which may go down to -1; e.g. -0.2 fails
     * here.
     */
    private boolean validatePolygonLightnessFactor() {
        boolean valid = true;
        try {
            assertCondition(0f <= getPolygonLightnessFactor(), "Polygon's LightnessFactor is negative:" + getPolygonLightnessFactor());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validatePolygonLightnessFactor: Polygon lightness factor is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validatePolygonLightnessFactor: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Runs the seven polygon checks with &=, logging each failure.
     */
    private boolean validatePolygon() {
        boolean valid = true;
        valid &= validatePolygonZoom();
        valid &= validatePolygonStrokeWidth();
        valid &= validatePolygonFillColor();
        valid &= validatePolygonStrokeColor();
        valid &= validatePolygonFillOpacity();
        valid &= validatePolygonStrokeOpacity();
        valid &= validatePolygonLightnessFactor();
        return valid;
    }

    /**
     * Same parse check as the fill color, on the polygon stroke color.
     */
    private boolean validatePolygonStrokeColor() {
        boolean valid = true;
        try {
            Color.parseColor(getPolygonStrokeColor());
        } catch (IllegalArgumentException e) {
            MPDebugLog.LogW(TAG, "validatePolygonStrokeColor: Polygon's StrokeColor is not a valid color:" + getPolygonStrokeColor());
            valid = false;
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validatePolygonStrokeColor: Polygon stroke color is null");
            valid = false;
        }
        return valid;
    }

    /**
     * Inclusive 0 to 1, the same bounds as the fill opacity.
     */
    private boolean validatePolygonStrokeOpacity() {
        boolean valid = true;
        try {
            assertCondition(0f <= getPolygonStrokeOpacity() && 1f >= getPolygonStrokeOpacity(), "Polygon's StrokeOpacity is outside bounds 0>=i>=1: " + getPolygonStrokeOpacity());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validatePolygonStrokeOpacity: Polygon stroke opacity is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validatePolygonStrokeOpacity: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Zero width passes; negative widths fail.
     */
    private boolean validatePolygonStrokeWidth() {
        boolean valid = true;
        try {
            assertCondition(0f <= getPolygonStrokeWidth(), "Polygon's StrokeWidth is negative:" + getPolygonStrokeWidth());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validatePolygonStrokeWidth: Polygon stroke width is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validatePolygonStrokeWidth: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * True only in the loaded state of iconPath: false both before any load finishes (empty) and
     * after a failed load (null).
     */
    private boolean hasIconPath() {
        return iconPath != null && !iconPath.isEmpty();
    }

    /**
     * Polygon zoom has its own range; the null branch logs both values so the missing one is
     * visible.
     */
    private boolean validatePolygonZoom() {
        boolean valid = true;
        try {
            assertCondition(getPolygonZoomFrom() <= getPolygonZoomTo(), "Polygon's ZoomFrom is larger than ZoomTo:" + getPolygonZoomFrom() + ">" + getPolygonZoomTo());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validatePolygonZoom: Polygon zoom values are null: PolygonZoomFrom: " + getPolygonZoomFrom() + ", PolygonZoomTo: " + getPolygonZoomTo());
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validatePolygonZoom: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * True while the weak reference still reaches a parent; the getters only step to the parent
     * when this holds.
     */
    private boolean hasParent() {
        return parentRef.get() != null;
    }

    /**
     * Runs the eight group validators in a fixed order, general first and badge last; &= keeps all
     * groups running, so isValid and applyOptions log every problem, not just the first.
     */
    private boolean validateAll() {
        boolean valid = true;
        valid &= validateGeneral();
        valid &= validatePolygon();
        valid &= validateWall();
        valid &= validateExtrusion();
        valid &= validate2DModel();
        valid &= validateModel3D();
        valid &= validateLabelStyle();
        valid &= validateBadge();
        return valid;
    }

    /**
     * Target of graphicListener; requests the label background image again when the graphic
     * reports an image change.
     */
    private void reloadLabelGraphic() {
        loadLabelGraphic();
    }

    /**
     * Same parse check as the other colors, on the resolved wall color.
     */
    private boolean validateWallColor() {
        boolean valid = true;
        try {
            Color.parseColor(getWallColor());
        } catch (IllegalArgumentException e) {
            MPDebugLog.LogW(TAG, "validateWallColor: Wall's color is not a valid color:" + getWallColor());
            valid = false;
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateWallColor: Wall color is null");
            valid = false;
        }
        return valid;
    }

    /**
     * Because != and == share precedence and bind left to right, this compares (model != null)
     * with (!model.isEmpty()). With a null model, isEmpty throws and the catch counts it as valid;
     * "a.png" gives true == true and passes; "" gives true == false and fails.
     */
    private boolean validateModel2DUri() {
        boolean valid = true;
        try {
            assertCondition(getModel2DModel() != null == !getModel2DModel().isEmpty(), "2D model URI is empty");
        } catch (NullPointerException ignored) {
            // no 2D model set
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateModel2DUri: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Zero passes; the wall height only has to be non-negative.
     */
    private boolean validateWallHeight() {
        boolean valid = true;
        try {
            assertCondition(0f <= getWallHeight(), "Wall height is  negative:" + getWallHeight());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateWallHeight: Wall height is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateWallHeight: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Inclusive 0 to 360 on the resolved Double bearing. This check does not look at whether a 2D
     * model is set, so a missing bearing is logged even without a model.
     */
    private boolean validate2DModelBearing() {
        boolean valid = true;
        try {
            assertCondition(0d <= getModel2DBearing() && 360d >= getModel2DBearing(), "2D model has bearing set outside bounds 0>=i>=360:" + getLabelStyleBearing());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validate2DModelBearing: LabelStyle text opacity is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validate2DModelBearing: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Must be non-negative, the same rule as the polygon lightness factor.
     */
    private boolean validateWallLightnessFactor() {
        boolean valid = true;
        try {
            assertCondition(0f <= getWallLightnessFactor(), "Wall's LightnessFactor is negative:" + getWallLightnessFactor());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateWallLightnessFactor: Wall lightness factor is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateWallLightnessFactor: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Only checked when a 2D model resolves; zero passes here, while loadModel2D skips loading
     * when either dimension is zero.
     */
    private boolean validate2DModelHeight() {
        boolean valid = true;
        try {
            assertCondition(getModel2DModel() == null || getModel2DHeightMeters() >= 0, "2D model has been set but HeightMeters is 0 or negative: " + getModel2DHeightMeters());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validate2DModelHeight: 2D model height is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validate2DModelHeight: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Runs the four wall checks with &=, logging each failure.
     */
    private boolean validateWall() {
        boolean valid = true;
        valid &= validateWallZoom();
        valid &= validateWallColor();
        valid &= validateWallHeight();
        valid &= validateWallLightnessFactor();
        return valid;
    }

    /**
     * Runs the six 2D-model checks with &=, logging each failure.
     */
    private boolean validate2DModel() {
        boolean valid = true;
        valid &= validateModel2DUri();
        valid &= validate2DModelVisible();
        valid &= validate2DModelZoom();
        valid &= validate2DModelWidth();
        valid &= validate2DModelHeight();
        valid &= validate2DModelBearing();
        return valid;
    }

    /**
     * Wall zoom has its own range; the null branch logs both values.
     */
    private boolean validateWallZoom() {
        boolean valid = true;
        try {
            assertCondition(getWallZoomFrom() <= getWallZoomTo(), "Wall's ZoomFrom is larger than ZoomTo:" + getWallZoomFrom() + ">" + getWallZoomTo());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validateWallZoom: Wall zoom values are null: WallZoomFrom: " + getWallZoomFrom() + ", WallZoomTo: " + getWallZoomTo());
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateWallZoom: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Passes when no 2D model resolves; with a model the visibility flag must be true, and a null
     * flag is logged as null.
     */
    private boolean validate2DModelVisible() {
        boolean valid = true;
        try {
            assertCondition(getModel2DModel() == null || isModel2DVisible(), "2D model is visible but no model has been set");
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validate2DModelVisible: 2D model visibility is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validate2DModelVisible: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * General range used by shouldIconBeRendered; e.g. 16 to 22 passes, 22 to 16 fails.
     */
    private boolean validateZoom() {
        boolean valid = true;
        try {
            assertCondition(getZoomFrom() <= getZoomTo(), "ZoomFrom is larger than ZoomTo: " + getZoomFrom() + ">" + getZoomTo());
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validateZoom: " + e.getMessage());
            valid = false;
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "Display Rule Zoom values are null: ZoomFrom: " + getZoomFrom() + ", ZoomTo: " + getZoomTo());
            valid = false;
        }
        return valid;
    }

    /**
     * Same rule as the 2D height: checked only when a model resolves, and zero passes.
     */
    private boolean validate2DModelWidth() {
        boolean valid = true;
        try {
            assertCondition(getModel2DModel() == null || getModel2DWidthMeters() >= 0, "2D model has been set but WidthMeters is 0 or negative: " + getModel2DWidthMeters());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validate2DModelWidth: 2D model width is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validate2DModelWidth: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * The 2D model range is checked even when no 2D model is set, so missing values are logged
     * regardless.
     */
    private boolean validate2DModelZoom() {
        boolean valid = true;
        try {
            assertCondition(getModel2DZoomFrom() <= getModel2DZoomTo(), "2D model ZoomFrom is larger than ZoomTo:" + getModel2DZoomFrom() + ">" + getModel2DZoomTo());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validate2DModelZoom: Zoom values are null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validate2DModelZoom: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Same comparison as validateModel2DUri: a null URI throws inside and counts as valid, an
     * empty one fails.
     */
    private boolean validate3DModelUri() {
        boolean valid = true;
        try {
            assertCondition(getModel3DModel() != null == !getModel3DModel().isEmpty(), "3D model URI is empty");
        } catch (NullPointerException ignored) {
            // no 3D model set
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validate3DModelUri: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Runs the six 3D-model checks with &=, logging each failure.
     */
    private boolean validateModel3D() {
        boolean valid = true;
        valid &= validate3DModelUri();
        valid &= validate3DModelZoom();
        valid &= validate3DModelScale();
        valid &= validate3DModelRotationX();
        valid &= validate3DModelRotationY();
        valid &= validate3DModelRotationZ();
        return valid;
    }

    /**
     * Strictly positive when a model resolves: 0.5 passes, 0 fails. Without a model the || stops
     * before the scale is read.
     */
    private boolean validate3DModelScale() {
        boolean valid = true;
        try {
            assertCondition(getModel3DModel() == null || getModel3DScale() > 0, "3D model has been set but Scale is negative: " + getModel3DScale());
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validate3DModelScale: 3D model scale is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validate3DModelScale: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Infinite and ordinary rotations pass; only NaN fails, and only when a model resolves.
     */
    private boolean validate3DModelRotationX() {
        boolean valid = true;
        try {
            assertCondition(getModel3DModel() == null || !getModel3DRotationX().isNaN(), "3D model has been set but Rotation X is NaN");
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validate3DModelX: 3D model X rotation is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validate3DModelX: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Same NaN rule for the Y rotation.
     */
    private boolean validate3DModelRotationY() {
        boolean valid = true;
        try {
            assertCondition(getModel3DModel() == null || !getModel3DRotationY().isNaN(), "3D model has been set but Rotation Y is NaN");
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "validate3DModelY: 3D model Y rotation is null");
            valid = false;
        } catch (AssertionError e) {
            MPDebugLog.LogW(TAG, "validate3DModelY: " + e.getMessage());
            valid = false;
        }
        return valid;
    }

    /**
     * Lookup pattern shared by every style getter below: the first non-null of baseRule, then
     * parentRule, then the parent's own getter, which repeats the walk up its chain. E.g. no own
     * fill and a null in parentRule, with the parent resolving "#FFFFFF", gives "#FFFFFF"; with no
     * parent the result is null.
     */
    @Override
    public String getBadgeFillColor() {
        String fill = null;
        if (baseRule.getBadgeFillColor() != null) {
            fill = baseRule.getBadgeFillColor();
        } else if (parentRule.getBadgeFillColor() != null) {
            fill = parentRule.getBadgeFillColor();
        } else if (hasParent()) {
            fill = parentRef.get().getBadgeFillColor();
            // requireNonNull turns a parent that also has no fill color into a
            // NullPointerException; the validators and render checks catch it, while other callers
            // must expect it.
            Objects.requireNonNull(fill);
        }
        return fill;
    }

    @Override
    public MPBadgePosition getBadgePosition() {
        MPBadgePosition pos = null;
        if (baseRule.getBadgePosition() != null) {
            pos = baseRule.getBadgePosition();
        } else if (parentRule.getBadgePosition() != null) {
            pos = parentRule.getBadgePosition();
        } else if (hasParent()) {
            pos = parentRef.get().getBadgePosition();
            // Same requireNonNull rule: a parent without a badge position throws rather than
            // returning null.
            Objects.requireNonNull(pos);
        }
        return pos;
    }

    @Override
    public Integer getBadgeRadius() {
        Integer radius = null;
        if (baseRule.getBadgeRadius() != null) {
            radius = baseRule.getBadgeRadius();
        } else if (parentRule.getBadgeRadius() != null) {
            radius = parentRule.getBadgeRadius();
        } else if (hasParent()) {
            radius = parentRef.get().getBadgeRadius();
            // A parent without a radius throws here; without a parent a missing radius is returned
            // as null.
            Objects.requireNonNull(radius);
        }
        return radius;
    }

    @Override
    public Float getBadgeScale() {
        Float scale = null;
        if (baseRule.getBadgeScale() != null) {
            scale = baseRule.getBadgeScale();
        } else if (parentRule.getBadgeScale() != null) {
            scale = parentRule.getBadgeScale();
        } else if (hasParent()) {
            scale = parentRef.get().getBadgeScale();
            // A parent without a badge scale throws here, which validateBadgeScale logs in its
            // null branch.
            Objects.requireNonNull(scale);
        }
        return scale;
    }

    @Override
    public String getBadgeStrokeColor() {
        String stroke = null;
        if (baseRule.getBadgeStrokeColor() != null) {
            stroke = baseRule.getBadgeStrokeColor();
        } else if (parentRule.getBadgeStrokeColor() != null) {
            stroke = parentRule.getBadgeStrokeColor();
        } else if (hasParent()) {
            stroke = parentRef.get().getBadgeStrokeColor();
            Objects.requireNonNull(stroke);
        }
        return stroke;
    }

    @Override
    public Float getBadgeStrokeWidth() {
        Float width = null;
        if (baseRule.getBadgeStrokeWidth() != null) {
            width = baseRule.getBadgeStrokeWidth();
        } else if (parentRule.getBadgeStrokeWidth() != null) {
            width = parentRule.getBadgeStrokeWidth();
        } else if (hasParent()) {
            width = parentRef.get().getBadgeStrokeWidth();
            Objects.requireNonNull(width);
        }
        return width;
    }

    @Override
    public Float getBadgeZoomFrom() {
        Float zoomFrom = null;
        if (baseRule.getBadgeZoomFrom() != null) {
            zoomFrom = baseRule.getBadgeZoomFrom();
        } else if (parentRule.getBadgeZoomFrom() != null) {
            zoomFrom = parentRule.getBadgeZoomFrom();
        } else if (hasParent()) {
            // No requireNonNull on this step, so a parent without a value yields null, which then
            // fails on unboxing in the callers.
            zoomFrom = parentRef.get().getBadgeZoomFrom();
        }
        return zoomFrom;
    }

    @Override
    public Float getBadgeZoomTo() {
        Float zoomTo = null;
        if (baseRule.getBadgeZoomTo() != null) {
            zoomTo = baseRule.getBadgeZoomTo();
        } else if (parentRule.getBadgeZoomTo() != null) {
            zoomTo = parentRule.getBadgeZoomTo();
        } else if (hasParent()) {
            zoomTo = parentRef.get().getBadgeZoomTo();
            // A parent without a badge ZoomTo throws here rather than returning null.
            Objects.requireNonNull(zoomTo);
        }
        return zoomTo;
    }

    @Override
    public String getExtrusionColor() {
        String extrusionColor = null;
        if (baseRule.getExtrusionColor() != null) {
            extrusionColor = baseRule.getExtrusionColor();
        } else if (parentRule.getExtrusionColor() != null) {
            extrusionColor = parentRule.getExtrusionColor();
        } else if (hasParent()) {
            extrusionColor = parentRef.get().getExtrusionColor();
        }
        return extrusionColor;
    }

    @Override
    public Float getExtrusionHeight() {
        Float extrusionHeight = null;
        if (baseRule.getExtrusionHeight() != null) {
            extrusionHeight = baseRule.getExtrusionHeight();
        } else if (parentRule.getExtrusionHeight() != null) {
            extrusionHeight = parentRule.getExtrusionHeight();
        } else if (hasParent()) {
            extrusionHeight = parentRef.get().getExtrusionHeight();
        }
        return extrusionHeight;
    }

    @Override
    public Float getExtrusionLightnessFactor() {
        Float lightnessFactor = null;
        if (baseRule.getExtrusionLightnessFactor() != null) {
            lightnessFactor = baseRule.getExtrusionLightnessFactor();
        } else if (parentRule.getExtrusionLightnessFactor() != null) {
            lightnessFactor = parentRule.getExtrusionLightnessFactor();
        } else if (hasParent()) {
            lightnessFactor = parentRef.get().getExtrusionLightnessFactor();
        }
        return lightnessFactor;
    }

    @Override
    public Float getExtrusionZoomFrom() {
        Float zoomFrom = null;
        if (baseRule.getExtrusionZoomFrom() != null) {
            zoomFrom = baseRule.getExtrusionZoomFrom();
        } else if (parentRule.getExtrusionZoomFrom() != null) {
            zoomFrom = parentRule.getExtrusionZoomFrom();
        } else if (hasParent()) {
            zoomFrom = parentRef.get().getExtrusionZoomFrom();
        }
        return zoomFrom;
    }

    @Override
    public Float getExtrusionZoomTo() {
        Float zoomTo = null;
        if (baseRule.getExtrusionZoomTo() != null) {
            zoomTo = baseRule.getExtrusionZoomTo();
        } else if (parentRule.getExtrusionZoomTo() != null) {
            zoomTo = parentRule.getExtrusionZoomTo();
        } else if (hasParent()) {
            zoomTo = parentRef.get().getExtrusionZoomTo();
        }
        return zoomTo;
    }

    @Override
    public MPIconPlacement getIconPlacement() {
        MPIconPlacement placement = null;
        if (baseRule.getIconPlacement() != null) {
            placement = baseRule.getIconPlacement();
        } else if (parentRule.getIconPlacement() != null) {
            placement = parentRule.getIconPlacement();
        } else if (hasParent()) {
            placement = parentRef.get().getIconPlacement();
        }
        return placement;
    }

    @Override
    public Float getIconScale() {
        Float iconScale = null;
        if (baseRule.getIconScale() != null) {
            iconScale = baseRule.getIconScale();
        } else if (parentRule.getIconScale() != null) {
            iconScale = parentRule.getIconScale();
        } else if (hasParent()) {
            iconScale = parentRef.get().getIconScale();
        }
        return iconScale;
    }

    @Override
    public MPIconSize getIconSize() {
        MPIconSize iconSize = null;
        if (baseRule.getIconSize() != null) {
            iconSize = baseRule.getIconSize();
        } else if (parentRule.getIconSize() != null) {
            iconSize = parentRule.getIconSize();
        } else if (hasParent()) {
            iconSize = parentRef.get().getIconSize();
        }
        return iconSize;
    }

    /**
     * The resolved URL drives icon creation in the constructors, setIcon, setIconScale,
     * setIconSize and reset; an override here hides any URL of the parent.
     */
    @Override
    public String getIconUrl() {
        String iconUrl = null;
        if (baseRule.getIconUrl() != null) {
            iconUrl = baseRule.getIconUrl();
        } else if (parentRule.getIconUrl() != null) {
            iconUrl = parentRule.getIconUrl();
        } else if (hasParent()) {
            iconUrl = parentRef.get().getIconUrl();
        }
        return iconUrl;
    }

    /**
     * Not inherited: the id is fixed per object, copied from parentRule by the package
     * constructors or passed in by the public ones.
     */
    public String getId() {
        return ruleId;
    }

    @Override
    public String getLabel() {
        String label = null;
        if (baseRule.getLabel() != null) {
            label = baseRule.getLabel();
        } else if (parentRule.getLabel() != null) {
            label = parentRule.getLabel();
        } else if (hasParent()) {
            label = parentRef.get().getLabel();
        }
        return label;
    }

    @Override
    public Integer getLabelMaxWidth() {
        Integer labelMaxWidth = null;
        if (baseRule.getLabelMaxWidth() != null) {
            labelMaxWidth = baseRule.getLabelMaxWidth();
        } else if (parentRule.getLabelMaxWidth() != null) {
            labelMaxWidth = parentRule.getLabelMaxWidth();
        } else if (hasParent()) {
            labelMaxWidth = parentRef.get().getLabelMaxWidth();
        }
        return labelMaxWidth;
    }

    @Override
    public Float getLabelStyleBearing() {
        Float bearing = null;
        if (baseRule.getLabelStyleBearing() != null) {
            bearing = baseRule.getLabelStyleBearing();
        } else if (parentRule.getLabelStyleBearing() != null) {
            bearing = parentRule.getLabelStyleBearing();
        } else if (hasParent()) {
            bearing = parentRef.get().getLabelStyleBearing();
        }
        return bearing;
    }

    /**
     * May return the graphic held by parentRule or the parent; setLabelStyleGraphic removes
     * graphicListener from whatever this returns.
     */
    @Override
    public MPLabelGraphic getLabelStyleGraphic() {
        MPLabelGraphic graphic = null;
        if (baseRule.getLabelStyleGraphic() != null) {
            graphic = baseRule.getLabelStyleGraphic();
        } else if (parentRule.getLabelStyleGraphic() != null) {
            graphic = parentRule.getLabelStyleGraphic();
        } else if (hasParent()) {
            graphic = parentRef.get().getLabelStyleGraphic();
        }
        return graphic;
    }

    @Override
    public Integer getLabelStyleHaloBlur() {
        Integer haloBlur = null;
        if (baseRule.getLabelStyleHaloBlur() != null) {
            haloBlur = baseRule.getLabelStyleHaloBlur();
        } else if (parentRule.getLabelStyleHaloBlur() != null) {
            haloBlur = parentRule.getLabelStyleHaloBlur();
        } else if (hasParent()) {
            haloBlur = parentRef.get().getLabelStyleHaloBlur();
        }
        return haloBlur;
    }

    @Override
    public String getLabelStyleHaloColor() {
        String haloColor = null;
        if (baseRule.getLabelStyleHaloColor() != null) {
            haloColor = baseRule.getLabelStyleHaloColor();
        } else if (parentRule.getLabelStyleHaloColor() != null) {
            haloColor = parentRule.getLabelStyleHaloColor();
        } else if (hasParent()) {
            haloColor = parentRef.get().getLabelStyleHaloColor();
        }
        return haloColor;
    }

    @Override
    public Integer getLabelStyleHaloWidth() {
        Integer haloWidth = null;
        if (baseRule.getLabelStyleHaloWidth() != null) {
            haloWidth = baseRule.getLabelStyleHaloWidth();
        } else if (parentRule.getLabelStyleHaloWidth() != null) {
            haloWidth = parentRule.getLabelStyleHaloWidth();
        } else if (hasParent()) {
            haloWidth = parentRef.get().getLabelStyleHaloWidth();
        }
        return haloWidth;
    }

    @Override
    public MPLabelPosition getLabelStylePosition() {
        MPLabelPosition position = null;
        if (baseRule.getLabelStylePosition() != null) {
            position = baseRule.getLabelStylePosition();
        } else if (parentRule.getLabelStylePosition() != null) {
            position = parentRule.getLabelStylePosition();
        } else if (hasParent()) {
            position = parentRef.get().getLabelStylePosition();
        }
        return position;
    }

    @Override
    public String getLabelStyleTextColor() {
        String textColor = null;
        if (baseRule.getLabelStyleTextColor() != null) {
            textColor = baseRule.getLabelStyleTextColor();
        } else if (parentRule.getLabelStyleTextColor() != null) {
            textColor = parentRule.getLabelStyleTextColor();
        } else if (hasParent()) {
            textColor = parentRef.get().getLabelStyleTextColor();
        }
        return textColor;
    }

    @Override
    public Float getLabelStyleTextOpacity() {
        Float textOpacity = null;
        if (baseRule.getLabelStyleTextOpacity() != null) {
            textOpacity = baseRule.getLabelStyleTextOpacity();
        } else if (parentRule.getLabelStyleTextOpacity() != null) {
            textOpacity = parentRule.getLabelStyleTextOpacity();
        } else if (hasParent()) {
            textOpacity = parentRef.get().getLabelStyleTextOpacity();
        }
        return textOpacity;
    }

    @Override
    public Integer getLabelStyleTextSize() {
        Integer textSize = null;
        if (baseRule.getLabelStyleTextSize() != null) {
            textSize = baseRule.getLabelStyleTextSize();
        } else if (parentRule.getLabelStyleTextSize() != null) {
            textSize = parentRule.getLabelStyleTextSize();
        } else if (hasParent()) {
            textSize = parentRef.get().getLabelStyleTextSize();
        }
        return textSize;
    }

    /**
     * Returns the first label type set along the chain, or null when none is set.
     */
    @Override
    public MPLabelType getLabelType() {
        MPLabelType labelType = null;
        if (baseRule.getLabelType() != null) {
            labelType = baseRule.getLabelType();
        } else if (parentRule.getLabelType() != null) {
            labelType = parentRule.getLabelType();
        } else if (hasParent()) {
            labelType = parentRef.get().getLabelType();
        }
        return labelType;
    }

    @Override
    public Float getLabelZoomFrom() {
        Float zoomFrom = null;
        if (baseRule.getLabelZoomFrom() != null) {
            zoomFrom = baseRule.getLabelZoomFrom();
        } else if (parentRule.getLabelZoomFrom() != null) {
            zoomFrom = parentRule.getLabelZoomFrom();
        } else if (hasParent()) {
            zoomFrom = parentRef.get().getLabelZoomFrom();
        }
        return zoomFrom;
    }

    @Override
    public Float getLabelZoomTo() {
        Float zoomTo = null;
        if (baseRule.getLabelZoomTo() != null) {
            zoomTo = baseRule.getLabelZoomTo();
        } else if (parentRule.getLabelZoomTo() != null) {
            zoomTo = parentRule.getLabelZoomTo();
        } else if (hasParent()) {
            zoomTo = parentRef.get().getLabelZoomTo();
        }
        return zoomTo;
    }

    /**
     * Bearing is a Double, unlike the Float label bearing, and validate2DModelBearing compares it
     * against 0d and 360d.
     */
    @Override
    public Double getModel2DBearing() {
        Double bearing = null;
        if (baseRule.getModel2DBearing() != null) {
            bearing = baseRule.getModel2DBearing();
        } else if (parentRule.getModel2DBearing() != null) {
            bearing = parentRule.getModel2DBearing();
        } else if (hasParent()) {
            bearing = parentRef.get().getModel2DBearing();
        }
        return bearing;
    }

    @Override
    public Double getModel2DHeightMeters() {
        Double heightMeters = null;
        if (baseRule.getModel2DHeightMeters() != null) {
            heightMeters = baseRule.getModel2DHeightMeters();
        } else if (parentRule.getModel2DHeightMeters() != null) {
            heightMeters = parentRule.getModel2DHeightMeters();
        } else if (hasParent()) {
            heightMeters = parentRef.get().getModel2DHeightMeters();
        }
        return heightMeters;
    }

    @Override
    public String getModel2DModel() {
        String model2D = null;
        if (baseRule.getModel2DModel() != null) {
            model2D = baseRule.getModel2DModel();
        } else if (parentRule.getModel2DModel() != null) {
            model2D = parentRule.getModel2DModel();
        } else if (hasParent()) {
            model2D = parentRef.get().getModel2DModel();
        }
        return model2D;
    }

    @Override
    public Double getModel2DWidthMeters() {
        Double widthMeters = null;
        if (baseRule.getModel2DWidthMeters() != null) {
            widthMeters = baseRule.getModel2DWidthMeters();
        } else if (parentRule.getModel2DWidthMeters() != null) {
            widthMeters = parentRule.getModel2DWidthMeters();
        } else if (hasParent()) {
            widthMeters = parentRef.get().getModel2DWidthMeters();
        }
        return widthMeters;
    }

    @Override
    public Float getModel2DZoomFrom() {
        Float zoomFrom = null;
        if (baseRule.getModel2DZoomFrom() != null) {
            zoomFrom = baseRule.getModel2DZoomFrom();
        } else if (parentRule.getModel2DZoomFrom() != null) {
            zoomFrom = parentRule.getModel2DZoomFrom();
        } else if (hasParent()) {
            zoomFrom = parentRef.get().getModel2DZoomFrom();
        }
        return zoomFrom;
    }

    @Override
    public Float getModel2DZoomTo() {
        Float zoomTo = null;
        if (baseRule.getModel2DZoomTo() != null) {
            zoomTo = baseRule.getModel2DZoomTo();
        } else if (parentRule.getModel2DZoomTo() != null) {
            zoomTo = parentRule.getModel2DZoomTo();
        } else if (hasParent()) {
            zoomTo = parentRef.get().getModel2DZoomTo();
        }
        return zoomTo;
    }

    /**
     * 3D values live in a nested sub-rule, so both levels call getModel3DDisplayRule(), which must
     * return non-null there; the parent step calls this same getter on the parent.
     */
    @Override
    public String getModel3DModel() {
        String model3DUri = null;
        if (baseRule.getModel3DDisplayRule().getModel() != null) {
            model3DUri = baseRule.getModel3DDisplayRule().getModel();
        } else if (parentRule.getModel3DDisplayRule().getModel() != null) {
            model3DUri = parentRule.getModel3DDisplayRule().getModel();
        } else if (hasParent()) {
            model3DUri = parentRef.get().getModel3DModel();
        }
        return model3DUri;
    }

    @Override
    public Float getModel3DRotationX() {
        Float rotX = null;
        if (baseRule.getModel3DDisplayRule().getRotationX() != null) {
            rotX = baseRule.getModel3DDisplayRule().getRotationX();
        } else if (parentRule.getModel3DDisplayRule().getRotationX() != null) {
            rotX = parentRule.getModel3DDisplayRule().getRotationX();
        } else if (hasParent()) {
            rotX = parentRef.get().getModel3DRotationX();
        }
        return rotX;
    }

    @Override
    public Float getModel3DRotationY() {
        Float rotY = null;
        if (baseRule.getModel3DDisplayRule().getRotationY() != null) {
            rotY = baseRule.getModel3DDisplayRule().getRotationY();
        } else if (parentRule.getModel3DDisplayRule().getRotationY() != null) {
            rotY = parentRule.getModel3DDisplayRule().getRotationY();
        } else if (hasParent()) {
            rotY = parentRef.get().getModel3DRotationY();
        }
        return rotY;
    }

    @Override
    public Float getModel3DRotationZ() {
        Float rotZ = null;
        if (baseRule.getModel3DDisplayRule().getRotationZ() != null) {
            rotZ = baseRule.getModel3DDisplayRule().getRotationZ();
        } else if (parentRule.getModel3DDisplayRule().getRotationZ() != null) {
            rotZ = parentRule.getModel3DDisplayRule().getRotationZ();
        } else if (hasParent()) {
            rotZ = parentRef.get().getModel3DRotationZ();
        }
        return rotZ;
    }

    public Float getModel3DScale() {
        Float scale = null;
        if (baseRule.getModel3DDisplayRule().getScale() != null) {
            scale = baseRule.getModel3DDisplayRule().getScale();
        } else if (parentRule.getModel3DDisplayRule().getScale() != null) {
            scale = parentRule.getModel3DDisplayRule().getScale();
        } else if (hasParent()) {
            scale = parentRef.get().getModel3DScale();
        }
        return scale;
    }

    @Override
    public Float getModel3DZoomFrom() {
        Float zoomFrom = null;
        if (baseRule.getModel3DDisplayRule().getZoomFrom() != null) {
            zoomFrom = baseRule.getModel3DDisplayRule().getZoomFrom();
        } else if (parentRule.getModel3DDisplayRule().getZoomFrom() != null) {
            zoomFrom = parentRule.getModel3DDisplayRule().getZoomFrom();
        } else if (hasParent()) {
            zoomFrom = parentRef.get().getModel3DZoomFrom();
        }
        return zoomFrom;
    }

    @Override
    public Float getModel3DZoomTo() {
        Float zoomTo = null;
        if (baseRule.getModel3DDisplayRule().getZoomTo() != null) {
            zoomTo = baseRule.getModel3DDisplayRule().getZoomTo();
        } else if (parentRule.getModel3DDisplayRule().getZoomTo() != null) {
            zoomTo = parentRule.getModel3DDisplayRule().getZoomTo();
        } else if (hasParent()) {
            zoomTo = parentRef.get().getModel3DZoomTo();
        }
        return zoomTo;
    }

    @Override
    public String getPolygonFillColor() {
        String fillColor = null;
        if (baseRule.getPolygonFillColor() != null) {
            fillColor = baseRule.getPolygonFillColor();
        } else if (parentRule.getPolygonFillColor() != null) {
            fillColor = parentRule.getPolygonFillColor();
        } else if (hasParent()) {
            fillColor = parentRef.get().getPolygonFillColor();
        }
        return fillColor;
    }

    @Override
    public Float getPolygonFillOpacity() {
        Float fillOpacity = null;
        if (baseRule.getPolygonFillOpacity() != null) {
            fillOpacity = baseRule.getPolygonFillOpacity();
        } else if (parentRule.getPolygonFillOpacity() != null) {
            fillOpacity = parentRule.getPolygonFillOpacity();
        } else if (hasParent()) {
            fillOpacity = parentRef.get().getPolygonFillOpacity();
        }
        return fillOpacity;
    }

    @Override
    public Float getPolygonLightnessFactor() {
        Float lightnessFactor = null;
        if (baseRule.getPolygonLightnessFactor() != null) {
            lightnessFactor = baseRule.getPolygonLightnessFactor();
        } else if (parentRule.getPolygonLightnessFactor() != null) {
            lightnessFactor = parentRule.getPolygonLightnessFactor();
        } else if (hasParent()) {
            lightnessFactor = parentRef.get().getPolygonLightnessFactor();
        }
        return lightnessFactor;
    }

    @Override
    public String getPolygonStrokeColor() {
        String strokeColor = null;
        if (baseRule.getPolygonStrokeColor() != null) {
            strokeColor = baseRule.getPolygonStrokeColor();
        } else if (parentRule.getPolygonStrokeColor() != null) {
            strokeColor = parentRule.getPolygonStrokeColor();
        } else if (hasParent()) {
            strokeColor = parentRef.get().getPolygonStrokeColor();
        }
        return strokeColor;
    }

    @Override
    public Float getPolygonStrokeOpacity() {
        Float strokeOpacity = null;
        if (baseRule.getPolygonStrokeOpacity() != null) {
            strokeOpacity = baseRule.getPolygonStrokeOpacity();
        } else if (parentRule.getPolygonStrokeOpacity() != null) {
            strokeOpacity = parentRule.getPolygonStrokeOpacity();
        } else if (hasParent()) {
            strokeOpacity = parentRef.get().getPolygonStrokeOpacity();
        }
        return strokeOpacity;
    }

    @Override
    public Float getPolygonStrokeWidth() {
        Float strokeWidth = null;
        if (baseRule.getPolygonStrokeWidth() != null) {
            strokeWidth = baseRule.getPolygonStrokeWidth();
        } else if (parentRule.getPolygonStrokeWidth() != null) {
            strokeWidth = parentRule.getPolygonStrokeWidth();
        } else if (hasParent()) {
            strokeWidth = parentRef.get().getPolygonStrokeWidth();
        }
        return strokeWidth;
    }

    @Override
    public Float getPolygonZoomFrom() {
        Float zoomFrom = null;
        if (baseRule.getPolygonZoomFrom() != null) {
            zoomFrom = baseRule.getPolygonZoomFrom();
        } else if (parentRule.getPolygonZoomFrom() != null) {
            zoomFrom = parentRule.getPolygonZoomFrom();
        } else if (hasParent()) {
            zoomFrom = parentRef.get().getPolygonZoomFrom();
        }
        return zoomFrom;
    }

    @Override
    public Float getPolygonZoomTo() {
        Float zoomTo = null;
        if (baseRule.getPolygonZoomTo() != null) {
            zoomTo = baseRule.getPolygonZoomTo();
        } else if (parentRule.getPolygonZoomTo() != null) {
            zoomTo = parentRule.getPolygonZoomTo();
        } else if (hasParent()) {
            zoomTo = parentRef.get().getPolygonZoomTo();
        }
        return zoomTo;
    }

    @Override
    public String getWallColor() {
        String wallColor = null;
        if (baseRule.getWallColor() != null) {
            wallColor = baseRule.getWallColor();
        } else if (parentRule.getWallColor() != null) {
            wallColor = parentRule.getWallColor();
        } else if (hasParent()) {
            wallColor = parentRef.get().getWallColor();
        }
        return wallColor;
    }

    @Override
    public Float getWallHeight() {
        Float wallHeight = null;
        if (baseRule.getWallHeight() != null) {
            wallHeight = baseRule.getWallHeight();
        } else if (parentRule.getWallHeight() != null) {
            wallHeight = parentRule.getWallHeight();
        } else if (hasParent()) {
            wallHeight = parentRef.get().getWallHeight();
        }
        return wallHeight;
    }

    @Override
    public Float getWallLightnessFactor() {
        Float wallLightnessFactor = null;
        if (baseRule.getWallLightnessFactor() != null) {
            wallLightnessFactor = baseRule.getWallLightnessFactor();
        } else if (parentRule.getWallLightnessFactor() != null) {
            wallLightnessFactor = parentRule.getWallLightnessFactor();
        } else if (hasParent()) {
            wallLightnessFactor = parentRef.get().getWallLightnessFactor();
        }
        return wallLightnessFactor;
    }

    @Override
    public Float getWallZoomFrom() {
        Float wallZoomFrom = null;
        if (baseRule.getWallZoomFrom() != null) {
            wallZoomFrom = baseRule.getWallZoomFrom();
        } else if (parentRule.getWallZoomFrom() != null) {
            wallZoomFrom = parentRule.getWallZoomFrom();
        } else if (hasParent()) {
            wallZoomFrom = parentRef.get().getWallZoomFrom();
        }
        return wallZoomFrom;
    }

    @Override
    public Float getWallZoomTo() {
        Float wallZoomTo = null;
        if (baseRule.getWallZoomTo() != null) {
            wallZoomTo = baseRule.getWallZoomTo();
        } else if (parentRule.getWallZoomTo() != null) {
            wallZoomTo = parentRule.getWallZoomTo();
        } else if (hasParent()) {
            wallZoomTo = parentRef.get().getWallZoomTo();
        }
        return wallZoomTo;
    }

    /**
     * General zoom range, used by shouldIconBeRendered and validateZoom; labels, polygons, walls,
     * extrusions, models and badges each have their own range.
     */
    @Override
    public Float getZoomFrom() {
        Float zoomFrom = null;
        if (baseRule.getZoomFrom() != null) {
            zoomFrom = baseRule.getZoomFrom();
        } else if (parentRule.getZoomFrom() != null) {
            zoomFrom = parentRule.getZoomFrom();
        } else if (hasParent()) {
            zoomFrom = parentRef.get().getZoomFrom();
        }
        return zoomFrom;
    }

    @Override
    public Float getZoomTo() {
        Float zoomTo = null;
        if (baseRule.getZoomTo() != null) {
            zoomTo = baseRule.getZoomTo();
        } else if (parentRule.getZoomTo() != null) {
            zoomTo = parentRule.getZoomTo();
        } else if (hasParent()) {
            zoomTo = parentRef.get().getZoomTo();
        }
        return zoomTo;
    }

    /**
     * Check whether the POI should be rendered.
     *
     * @param zoom current map zoom level.
     * @return true if the POI should be rendered.
     */
    final boolean shouldPoiBeRendered(float zoom) {
        // True when the rule is visible and at least one of label, icon or badge is in range and
        // visible; e.g. at zoom 18 with the label range 19 to 22 and a visible icon range 16 to
        // 22, the icon alone makes it true. The inner checks turn their own missing values into
        // false, so a null isVisible is what reaches this catch.
        try {
            return isVisible() && (shouldLabelBeRendered(zoom) || shouldIconBeRendered(zoom) || shouldBadgeBeRendered(zoom));
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "shouldPoiBeRendered: One or more POI render conditions are null");
            return false;
        }
    }

    /**
     * Check whether the polygon should be rendered.
     *
     * @param zoom current map zoom level.
     * @return true if the polygon should be rendered.
     */
    final boolean shouldPolygonBeRendered(float zoom) {
        // Unlike the extrusion and wall checks, this does not read isVisible; only the polygon
        // range and flag decide. E.g. with range 15 to 20, zoom 20 returns the polygon flag and
        // zoom 20.1 returns false.
        try {
            return zoom >= getPolygonZoomFrom() && zoom <= getPolygonZoomTo() && isPolygonVisible();
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "shouldPolygonBeRendered: Polygon zoom values are null: PolygonZoomFrom: " + getPolygonZoomFrom() + ", PolygonZoomTo: " + getPolygonZoomTo());
            return false;
        }
    }

    /**
     * Check whether the extrusion should be rendered.
     *
     * @param zoom current map zoom level.
     * @return true if the extrusion should be rendered.
     */
    final boolean shouldExtrusionBeRendered(float zoom) {
        try {
            // Needs the master visibility, the extrusion range and the extrusion flag together;
            // the && chain stops at the first false, so later missing values are not read.
            return isVisible() && zoom >= getExtrusionZoomFrom() && zoom <= getExtrusionZoomTo() && isExtrusionVisible();
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "shouldExtrusionBeRendered: Extrusion zoom values are null: ExtrusionZoomFrom: " + getExtrusionZoomFrom() + ", ExtrusionZoomTo: " + getExtrusionZoomTo());
            return false;
        }
    }

    /**
     * Same shape as the extrusion check, on the wall range and wall flag.
     */
    final boolean shouldWallBeRendered(float zoom) {
        try {
            return isVisible() && zoom >= getWallZoomFrom() && zoom <= getWallZoomTo() && isWallVisible();
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "shouldWallBeRendered: Wall zoom values are null: WallZoomFrom: " + getWallZoomFrom() + ", WallZoomTo: " + getWallZoomTo());
            return false;
        }
    }

    /**
     * Check whether the POI's label should be rendered.
     *
     * @param zoom current map zoom level.
     * @return true if the label should be rendered.
     */
    final boolean shouldLabelBeRendered(float zoom) {
        try {
            // Label range and flag only; shouldPoiBeRendered adds the master visibility on top.
            return zoom >= getLabelZoomFrom() && zoom <= getLabelZoomTo() && isLabelVisible();
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "shouldLabelBeRendered: Label zoom values are null: LabelZoomFrom: " + getLabelZoomFrom() + ", LabelZoomTo: " + getLabelZoomTo());
            return false;
        }
    }

    /**
     * Check whether the POI's icon should be rendered.
     *
     * @param zoom current map zoom level.
     * @return true if the icon should be rendered.
     */
    final boolean shouldIconBeRendered(float zoom) {
        try {
            // The icon uses the general ZoomFrom and ZoomTo, not a range of its own.
            return zoom >= getZoomFrom() && zoom <= getZoomTo() && isIconVisible();
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "shouldIconBeRendered: Zoom values are null: ZoomFrom: " + getZoomFrom() + ", ZoomTo: " + getZoomTo());
            return false;
        }
    }

    /**
     * Check whether the POI's badge should be rendered.
     *
     * @param zoom current map zoom level.
     * @return true if the badge should be rendered.
     */
    final boolean shouldBadgeBeRendered(float zoom) {
        try {
            // Both bounds are inclusive, e.g. a badge range of 17 to 22 renders at 17 and at 22.
            return zoom >= getBadgeZoomFrom() && zoom <= getBadgeZoomTo() && isBadgeVisible();
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "shouldBadgeBeRendered: Badge zoom values are null: BadgeZoomFrom: " + getBadgeZoomFrom() + ", BadgeZoomTo: " + getBadgeZoomTo());
            return false;
        }
    }

    final boolean shouldModel2DBeRendered(float zoom) {
        try {
            // Requires the master visibility as well as the 2D range and flag.
            return isVisible() && zoom >= getModel2DZoomFrom() && zoom <= getModel2DZoomTo() && isModel2DVisible();
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "shouldModel2DBeRendered: 2D model zoom values are null: Model2DZoomFrom: " + getModel2DZoomFrom() + ", Model2DZoomTo: " + getModel2DZoomTo());
            return false;
        }
    }

    final boolean shouldModel3DBeRendered(float zoom) {
        try {
            // No master visibility here; only the 3D range and the 3D flag decide.
            return zoom >= getModel3DZoomFrom() && zoom <= getModel3DZoomTo() && isModel3DVisible();
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "shouldModel3DBeRendered: 3D model zoom values are null: Model3DZoomFrom: " + getModel3DZoomFrom() + ", Model3DZoomTo: " + getModel3DZoomTo());
            return false;
        }
    }

    final boolean shouldAnyBeRendered(float zoom) {
        try {
            // True as soon as one part renders, evaluated in the order written; isVisible is read
            // here and again inside several of the checks it calls.
            return isVisible() && (shouldPoiBeRendered(zoom)
                    || shouldPolygonBeRendered(zoom)
                    || shouldExtrusionBeRendered(zoom)
                    || shouldModel3DBeRendered(zoom)
                    || shouldModel2DBeRendered(zoom)
                    || shouldWallBeRendered(zoom));
        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "shouldAnyBeRendered: One or more render conditions are null");
            return false;
        }
    }

    /**
     * Delivers the loaded icon bitmap to the listener, now or later. While the first load is
     * pending the listener is parked; once a path exists a bitmap is loaded from it via
     * PrisaRioState and handed over through notifyIconListener.
     */
    public void getIconAsync(OnResultAndDataReadyListener<Bitmap> listener) {
        synchronized (LOCK) {
            // icon not loaded yet, deliver once it is
            if (iconPath != null && iconPath.isEmpty()) {
                // Only one listener is parked; a later call before the load finishes overwrites
                // it, and only the stored one is served by onIconLoaded.
                iconListener = listener;
                return;
            }
        }

        // a failed load leaves no path to deliver
        if (iconPath == null) {
            listener.onResult(null, null);
            return;
        }

        // Each call starts a new load from the stored path; this class keeps no bitmap of its own.
        PrisaRioState.getInstance().loadIcon(iconPath, (OnResultAndDataReadyListener<IconResult>) (result, error) -> notifyIconListener(listener, result, error));
    }

    /**
     * Returns Boolean, so null means unset at every level; the render checks turn that into false
     * through their catch.
     */
    @Override
    public Boolean isBadgeVisible() {
        Boolean badgeVisible = null;
        if (baseRule.isBadgeVisible() != null) {
            badgeVisible = baseRule.isBadgeVisible();
        } else if (parentRule.isBadgeVisible() != null) {
            badgeVisible = parentRule.isBadgeVisible();
        } else if (hasParent()) {
            badgeVisible = parentRef.get().isBadgeVisible();
        }
        return badgeVisible;
    }

    @Override
    public Boolean isExtrusionVisible() {
        Boolean extrusionVisible = null;
        if (baseRule.isExtrusionVisible() != null) {
            extrusionVisible = baseRule.isExtrusionVisible();
        } else if (parentRule.isExtrusionVisible() != null) {
            extrusionVisible = parentRule.isExtrusionVisible();
        } else if (hasParent()) {
            extrusionVisible = parentRef.get().isExtrusionVisible();
        }
        return extrusionVisible;
    }

    @Override
    public Boolean isIconVisible() {
        Boolean iconVisible = null;
        if (baseRule.isIconVisible() != null) {
            iconVisible = baseRule.isIconVisible();
        } else if (parentRule.isIconVisible() != null) {
            iconVisible = parentRule.isIconVisible();
        } else if (hasParent()) {
            iconVisible = parentRef.get().isIconVisible();
        }
        return iconVisible;
    }

    @Override
    public Boolean isLabelVisible() {
        Boolean labelVisible = null;
        if (baseRule.isLabelVisible() != null) {
            labelVisible = baseRule.isLabelVisible();
        } else if (parentRule.isLabelVisible() != null) {
            labelVisible = parentRule.isLabelVisible();
        } else if (hasParent()) {
            labelVisible = parentRef.get().isLabelVisible();
        }
        return labelVisible;
    }

    @Override
    public Boolean isModel2DVisible() {
        Boolean model2DVisible = null;
        if (baseRule.isModel2DVisible() != null) {
            model2DVisible = baseRule.isModel2DVisible();
        } else if (parentRule.isModel2DVisible() != null) {
            model2DVisible = parentRule.isModel2DVisible();
        } else if (hasParent()) {
            model2DVisible = parentRef.get().isModel2DVisible();
        }
        return model2DVisible;
    }

    /**
     * Reads the visible flag of the nested 3D sub-rule at both levels, like the other 3D getters.
     */
    @Override
    public Boolean isModel3DVisible() {
        Boolean model3DVisible = null;
        if (baseRule.getModel3DDisplayRule().getVisible() != null) {
            model3DVisible = baseRule.getModel3DDisplayRule().getVisible();
        } else if (parentRule.getModel3DDisplayRule().getVisible() != null) {
            model3DVisible = parentRule.getModel3DDisplayRule().getVisible();
        } else if (hasParent()) {
            model3DVisible = parentRef.get().isModel3DVisible();
        }
        return model3DVisible;
    }

    @Override
    public Boolean isPolygonVisible() {
        Boolean polygonVisible = null;
        if (baseRule.isPolygonVisible() != null) {
            polygonVisible = baseRule.isPolygonVisible();
        } else if (parentRule.isPolygonVisible() != null) {
            polygonVisible = parentRule.isPolygonVisible();
        } else if (hasParent()) {
            polygonVisible = parentRef.get().isPolygonVisible();
        }
        return polygonVisible;
    }

    @Override
    public boolean isValid() {
        // Runs every validator on the values that resolve now, logging each failure; nothing is
        // cached, so the result follows the current overrides and the parent's current values.
        return validateAll();
    }

    /**
     * Master switch read by shouldPoiBeRendered, shouldExtrusionBeRendered, shouldWallBeRendered,
     * shouldModel2DBeRendered and shouldAnyBeRendered.
     */
    @Override
    public Boolean isVisible() {
        Boolean visible = null;
        if (baseRule.isVisible() != null) {
            visible = baseRule.isVisible();
        } else if (parentRule.isVisible() != null) {
            visible = parentRule.isVisible();
        } else if (hasParent()) {
            visible = parentRef.get().isVisible();
        }
        return visible;
    }

    @Override
    public Boolean isWallVisible() {
        Boolean wallVisible = null;
        if (baseRule.isWallVisible() != null) {
            wallVisible = baseRule.isWallVisible();
        } else if (parentRule.isWallVisible() != null) {
            wallVisible = parentRule.isWallVisible();
        } else if (hasParent()) {
            wallVisible = parentRef.get().isWallVisible();
        }
        return wallVisible;
    }

    /**
     * Resets this display rule to the rule that this is an override of.
     */
    public void reset() {
        // Dropping all overrides makes every getter answer from parentRule and the parent. The
        // icon source is rebuilt from the URL that now resolves, discarding any bitmap, drawable
        // or resource icon; with no URL anywhere the source has type NONE and loadIconImage starts
        // no load.
        setRule(new MPImmutableDisplayRule());
        icon = new IconSource(getIconUrl());
        loadIconImage();
        loadModel2D();
        loadLabelGraphic();
        loadModel3D();
    }

    public void setBadgeFillColor(String color) {
        // Pattern used by the setters below: rebuild one sub-rule from the current override with
        // one field changed, wrap it in a copy of baseRule, and store that through setRule so the
        // render starter is signalled.
        MPBadgeDisplayRule r = new MPBadgeDisplayRule.Builder(baseRule.getBadgeDisplayRule()).setFillColor(color).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setBadgeDisplayRule(r).build());
        // The validator only logs; its result is dropped, so an invalid color stays stored.
        validateBadgeFillColor();
    }

    public void setBadgePosition(MPBadgePosition position) {
        // Position has no validator, so nothing is checked or logged.
        MPBadgeDisplayRule r = new MPBadgeDisplayRule.Builder(baseRule.getBadgeDisplayRule()).setBadgePosition(position).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setBadgeDisplayRule(r).build());
    }

    public void setBadgeRadius(Integer radius) {
        MPBadgeDisplayRule r = new MPBadgeDisplayRule.Builder(baseRule.getBadgeDisplayRule()).setRadius(radius).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setBadgeDisplayRule(r).build());
        // A negative radius is stored and only logged.
        validateBadgeRadius();
    }

    public void setBadgeScale(Float scale) {
        MPBadgeDisplayRule r = new MPBadgeDisplayRule.Builder(baseRule.getBadgeDisplayRule()).setScale(scale).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setBadgeDisplayRule(r).build());
        validateBadgeScale();
    }

    public void setBadgeStrokeColor(String color) {
        MPBadgeDisplayRule r = new MPBadgeDisplayRule.Builder(baseRule.getBadgeDisplayRule()).setStrokeColor(color).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setBadgeDisplayRule(r).build());
        validateBadgeStrokeColor();
    }

    public void setBadgeStrokeWidth(Float width) {
        MPBadgeDisplayRule r = new MPBadgeDisplayRule.Builder(baseRule.getBadgeDisplayRule()).setStrokeWidth(width).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setBadgeDisplayRule(r).build());
        validateBadgeStrokeWidth();
    }

    public void setBadgeVisible(Boolean visible) {
        MPBadgeDisplayRule r = new MPBadgeDisplayRule.Builder(baseRule.getBadgeDisplayRule()).setVisible(visible).build();
        // No validator for the visibility flag.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setBadgeDisplayRule(r).build());
    }

    public void setBadgeZoomFrom(Float zoomFrom) {
        MPBadgeDisplayRule r = new MPBadgeDisplayRule.Builder(baseRule.getBadgeDisplayRule()).setZoomFrom(zoomFrom).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setBadgeDisplayRule(r).build());
        // The pair is checked after each half changes, so with a current ZoomTo of 18, setting
        // ZoomFrom to 20 logs a warning even if ZoomTo is raised to 22 right after.
        validateBadgeZoom();
    }

    public void setBadgeZoomTo(Float zoomTo) {
        MPBadgeDisplayRule r = new MPBadgeDisplayRule.Builder(baseRule.getBadgeDisplayRule()).setZoomTo(zoomTo).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setBadgeDisplayRule(r).build());
        validateBadgeZoom();
    }

    public void setExtrusionColor(String color) {
        // Extrusion setters start their builder from the current extrusion sub-rule in baseRule
        // and replace that sub-rule as a whole.
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setExtrusionDisplayRule(new EventAction.ExtrusionDisplayRuleBuilder(baseRule.getExtrusionDisplayRule())
                        .setColor(color)
                        .build())
                .build());
        validateExtrusionColor();
    }

    public void setExtrusionHeight(Float height) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setExtrusionDisplayRule(new EventAction.ExtrusionDisplayRuleBuilder(baseRule.getExtrusionDisplayRule())
                        .setHeight(height)
                        .build())
                .build());
        validateExtrusionHeight();
    }

    public void setExtrusionLightnessFactor(Float lightnessFactor) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setExtrusionDisplayRule(new EventAction.ExtrusionDisplayRuleBuilder(baseRule.getExtrusionDisplayRule())
                        .setLightnessFactor(lightnessFactor)
                        .build())
                .build());
        validateExtrusionLightnessFactor();
    }

    public void setExtrusionVisible(Boolean visible) {
        // No validator for the extrusion flag.
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setExtrusionDisplayRule(new EventAction.ExtrusionDisplayRuleBuilder(baseRule.getExtrusionDisplayRule())
                        .setVisible(visible).build())
                .build());
    }

    public void setExtrusionZoomFrom(Float zoomFrom) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setExtrusionDisplayRule(
                new EventAction.ExtrusionDisplayRuleBuilder(baseRule.getExtrusionDisplayRule()).setZoomFrom(zoomFrom).build()
                ).build());
        validateExtrusionZoom();
    }

    public void setExtrusionZoomTo(Float zoomTo) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setExtrusionDisplayRule(
                new EventAction.ExtrusionDisplayRuleBuilder(baseRule.getExtrusionDisplayRule()).setZoomTo(zoomTo).build()
                ).build());
        validateExtrusionZoom();
    }

    public void setIcon(String iconUrl) {
        // Stores the URL as an override, then builds the icon source from getIconUrl, the resolved
        // value, rather than from the argument; any bitmap, drawable or resource icon is replaced.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setIcon(iconUrl).build());
        icon = new IconSource(getIconUrl());
        loadIconImage();
    }

    /**
     * Sets the placement property of the icon
     *
     * @param placement the icon placement
     */
    public void setIconPlacement(MPIconPlacement placement) {
        // No reload: loadIconImage does not read the placement.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setIconPlacement(placement).build());
    }

    /**
     * Set the scale factor of the icon
     *
     * @param iconScale the icon scale
     */
    public void setIconScale(Float iconScale) {
        // Scale goes into every loadIcon call in loadIconImage, so the icon is reloaded; a URL
        // icon source is created first if none exists so the new scale has something to apply to.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setIconScale(iconScale).build());

        if (icon == null && getIconUrl() != null) {
            icon = new IconSource(getIconUrl());
        }
        loadIconImage();
    }

    /**
     * Sets a size of the icon. Use this to resize the icon images on map.
     *
     * @param width  icon w
     * @param height icon h
     */
    public void setIconSize(int width, int height) {
        // A new size changes the pixel dimensions passed by loadIconImage. The width and height
        // checks run after the load starts and only apply once an icon path exists.
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setIconSize(new MPIconSize(width, height))
                .build());
        if (icon == null && getIconUrl() != null) {
            icon = new IconSource(getIconUrl());
        }

        loadIconImage();
        validateIconHeight();
        validateIconWidth();
    }

    public void setIconVisible(Boolean visible) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setIconVisible(visible).build());
        // Logs when the icon is made visible while no URL resolves and no icon source exists.
        validateIconVisible();
    }

    public void setLabel(String label) {
        // No validation for label text.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabel(label).build());
    }

    public void setLabelMaxWidth(Integer maxWidth) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelMaxWidth(maxWidth).build());
        validateLabelMaxWidth();
    }

    public void setLabelStyleBearing(Float bearing) {
        // Label-style setters rebuild the nested label-style sub-rule from the current override,
        // then copy baseRule around it.
        MPLabelStyleDisplayRule r = new MPLabelStyleDisplayRule.Builder(baseRule.getLabelStyleDisplayRule()).setBearing(bearing).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelStyleDisplayRule(r).build());
        validateLabelStyleBearing();
    }

    public void setLabelStyleGraphic(MPLabelGraphic graphic) {
        // Read before setRule, so the listener comes off the graphic in effect until now, which
        // may be inherited from parentRule or the parent. The new graphic is then listened to,
        // stored, and its background image requested at once.
        MPLabelGraphic currentGraphic = getLabelStyleGraphic();
        if (currentGraphic != null) {
            currentGraphic.removeImageChangedListener(graphicListener);
        }
        if (graphic != null) {
            graphic.addImageChangedListener(graphicListener);
        }
        MPLabelStyleDisplayRule r = new MPLabelStyleDisplayRule.Builder(baseRule.getLabelStyleDisplayRule()).setGraphic(graphic).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelStyleDisplayRule(r).build());
        loadLabelGraphic();
        validateLabelStyleGraphic();
    }

    public void setLabelStyleHaloBlur(Integer haloBlur) {
        MPLabelStyleDisplayRule r = new MPLabelStyleDisplayRule.Builder(baseRule.getLabelStyleDisplayRule()).setHaloBlur(haloBlur).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelStyleDisplayRule(r).build());
        validateLabelStyleHaloBlur();
    }

    public void setLabelStyleHaloColor(String haloColor) {
        MPLabelStyleDisplayRule r = new MPLabelStyleDisplayRule.Builder(baseRule.getLabelStyleDisplayRule()).setHaloColor(haloColor).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelStyleDisplayRule(r).build());
        validateLabelStyleHaloColor();
    }

    public void setLabelStyleHaloWidth(Integer haloWidth) {
        MPLabelStyleDisplayRule r = new MPLabelStyleDisplayRule.Builder(baseRule.getLabelStyleDisplayRule()).setHaloWidth(haloWidth).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelStyleDisplayRule(r).build());
        validateLabelStyleHaloWidth();
    }

    public void setLabelStylePosition(MPLabelPosition position) {
        // No validator for the label position.
        MPLabelStyleDisplayRule r = new MPLabelStyleDisplayRule.Builder(baseRule.getLabelStyleDisplayRule()).setPosition(position).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelStyleDisplayRule(r).build());
    }

    public void setLabelStyleTextColor(String textColor) {
        MPLabelStyleDisplayRule r = new MPLabelStyleDisplayRule.Builder(baseRule.getLabelStyleDisplayRule()).setTextColor(textColor).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelStyleDisplayRule(r).build());
        validateLabelStyleTextColor();
    }

    public void setLabelStyleTextOpacity(Float textOpacity) {
        MPLabelStyleDisplayRule r = new MPLabelStyleDisplayRule.Builder(baseRule.getLabelStyleDisplayRule()).setTextOpacity(textOpacity).build();
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelStyleDisplayRule(r).build());
        validateLabelStyleTextOpacity();
    }

    public void setLabelStyleTextSize(Integer textSize) {
        MPLabelStyleDisplayRule r = new MPLabelStyleDisplayRule.Builder(baseRule.getLabelStyleDisplayRule()).setTextSize(textSize).build();
        // No validator for the text size.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelStyleDisplayRule(r).build());
    }

    public void setLabelType(MPLabelType labelType) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelType(labelType).build());
    }

    public void setLabelVisible(Boolean visible) {
        // No validator for the label flag.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelVisible(visible).build());
    }

    public void setLabelZoomFrom(Float zoomFrom) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelZoomFrom(zoomFrom).build());
        // The label zoom pair is checked after each half changes, so setting the halves in an
        // order that briefly inverts the range logs a warning.
        validateLabelZoom();
    }

    public void setLabelZoomTo(Float zoomTo) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setLabelZoomTo(zoomTo).build());
        validateLabelZoom();
    }

    public void setModel2DBearing(Double bearing) {
        // 2D setters rebuild the nested 2D sub-rule with ModelOptions.ModelOptionsBuilder from the
        // current override.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel2DDisplayRule(
                new ModelOptions.ModelOptionsBuilder(baseRule.getModel2DDisplayRule()).setBearing(bearing).build()
                ).build());
        validate2DModelBearing();
    }

    public void setModel2DHeightMeters(Double heightMeters) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel2DDisplayRule(
                new ModelOptions.ModelOptionsBuilder(baseRule.getModel2DDisplayRule()).setHeightMeters(heightMeters).build()
                ).build());
        validate2DModelHeight();
    }

    public void setModel2DModel(String model2DUrl) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel2DDisplayRule(
                new ModelOptions.ModelOptionsBuilder(baseRule.getModel2DDisplayRule()).setModel(model2DUrl).build()
                ).build());
        // The image is requested before the URI check; an empty string is stored, loadModel2D
        // skips it and validateModel2DUri logs it.
        loadModel2D();
        validateModel2DUri();
    }

    public void setModel2DVisible(Boolean visible) {
        // No validator for the 2D flag.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel2DDisplayRule(
                new ModelOptions.ModelOptionsBuilder(baseRule.getModel2DDisplayRule()).setVisible(visible).build()
                ).build());
    }

    public void setModel2DWidthMeters(Double widthMeters) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel2DDisplayRule(
                new ModelOptions.ModelOptionsBuilder(baseRule.getModel2DDisplayRule()).setWidthMeters(widthMeters).build()
                ).build());
        validate2DModelWidth();
    }

    public void setModel2DZoomFrom(Float zoomFrom) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel2DDisplayRule(
                new ModelOptions.ModelOptionsBuilder(baseRule.getModel2DDisplayRule()).setZoomFrom(zoomFrom).build()
                ).build());
        validate2DModelZoom();
    }

    public void setModel2DZoomTo(Float zoomTo) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel2DDisplayRule(
                new ModelOptions.ModelOptionsBuilder(baseRule.getModel2DDisplayRule()).setZoomTo(zoomTo).build()
                ).build());
        validate2DModelZoom();
    }

    public void setModel3DModel(String model3DUri) {
        // 3D setters rebuild the nested 3D sub-rule with MeetingSlotListItem.RoutingTypes from the
        // current 3D override.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel3DDisplayRule(
                new MeetingSlotListItem.RoutingTypes(baseRule.getModel3DDisplayRule()).setModel(model3DUri).build()
                ).build());
        loadModel3D();
        validate3DModelUri();
    }

    public void setModel3DRotationX(Float rotX) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel3DDisplayRule(
                new MeetingSlotListItem.RoutingTypes(baseRule.getModel3DDisplayRule()).setRotationX(rotX).build()
        ).build());
        validate3DModelRotationX();
    }

    public void setModel3DRotationY(Float rotY) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel3DDisplayRule(
                new MeetingSlotListItem.RoutingTypes(baseRule.getModel3DDisplayRule()).setRotationY(rotY).build()
                ).build());
        validate3DModelRotationY();
    }

    public void setModel3DRotationZ(Float rotZ) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel3DDisplayRule(
                new MeetingSlotListItem.RoutingTypes(baseRule.getModel3DDisplayRule()).setRotationZ(rotZ).build()
                ).build());
        validate3DModelRotationZ();
    }

    public void setModel3DScale(Float scale) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel3DDisplayRule(
                new MeetingSlotListItem.RoutingTypes(baseRule.getModel3DDisplayRule()).setScale(scale).build()
                ).build());
        validate3DModelScale();
    }

    public void setModel3DVisible(Boolean visible) {
        // No validator for the 3D flag.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel3DDisplayRule(
                new MeetingSlotListItem.RoutingTypes(baseRule.getModel3DDisplayRule()).setVisible(visible).build()
                ).build());
    }

    public void setModel3DZoomFrom(Float zoomFrom) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel3DDisplayRule(
                new MeetingSlotListItem.RoutingTypes(baseRule.getModel3DDisplayRule()).setZoomFrom(zoomFrom).build()
                ).build());
        validate3DModelZoom();
    }

    public void setModel3DZoomTo(Float zoomTo) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setModel3DDisplayRule(
                new MeetingSlotListItem.RoutingTypes(baseRule.getModel3DDisplayRule()).setZoomTo(zoomTo).build()
                ).build());
        validate3DModelZoom();
    }

    public void setPolygonFillColor(String color) {
        // Polygon setters rebuild the polygon sub-rule from the current override and replace it as
        // a whole.
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setPolygonDisplayRule(new PolygonDisplayRule.PolygonDisplayRuleBuilder(baseRule.getPolygonDisplayRule())
                        .setFillColor(color).build()).build());
        validatePolygonFillColor();
    }

    public void setPolygonFillOpacity(Float opacity) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setPolygonDisplayRule(new PolygonDisplayRule.PolygonDisplayRuleBuilder(baseRule.getPolygonDisplayRule())
                        .setFillOpacity(opacity).build()).build());
        validatePolygonFillOpacity();
    }

    public void setPolygonLightnessFactor(Float lightnessFactor) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setPolygonDisplayRule(new PolygonDisplayRule.PolygonDisplayRuleBuilder(baseRule.getPolygonDisplayRule())
                        .setLightnessFactor(lightnessFactor).build()).build());
        validatePolygonLightnessFactor();
    }

    public void setPolygonStrokeColor(String color) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setPolygonDisplayRule(new PolygonDisplayRule.PolygonDisplayRuleBuilder(baseRule.getPolygonDisplayRule())
                        .setStrokeColor(color).build()).build());
        validatePolygonStrokeColor();
    }

    public void setPolygonStrokeOpacity(Float opacity) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setPolygonDisplayRule(new PolygonDisplayRule.PolygonDisplayRuleBuilder(baseRule.getPolygonDisplayRule())
                        .setStrokeOpacity(opacity).build()).build());
        validatePolygonStrokeOpacity();
    }

    public void setPolygonStrokeWidth(Float width) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setPolygonDisplayRule(new PolygonDisplayRule.PolygonDisplayRuleBuilder(baseRule.getPolygonDisplayRule())
                        .setStrokeWidth(width).build()).build());
        validatePolygonStrokeWidth();
    }

    public void setPolygonVisible(Boolean visible) {
        // No validator for the polygon flag.
        setRule(new MPImmutableDisplayRule.Builder(baseRule)
                .setPolygonDisplayRule(new PolygonDisplayRule.PolygonDisplayRuleBuilder(baseRule.getPolygonDisplayRule())
                        .setVisible(visible).build()).build());
    }

    public void setPolygonZoomFrom(Float zoomFrom) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setPolygonDisplayRule(
                new PolygonDisplayRule.PolygonDisplayRuleBuilder(baseRule.getPolygonDisplayRule())
                        .setZoomFrom(zoomFrom).build()
                ).build());
        validatePolygonZoom();
    }

    public void setPolygonZoomTo(Float zoomTo) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setPolygonDisplayRule(
                new PolygonDisplayRule.PolygonDisplayRuleBuilder(baseRule.getPolygonDisplayRule())
                        .setZoomTo(zoomTo).build()
                ).build());
        validatePolygonZoom();
    }

    public void setVisible(Boolean visible) {
        // No validation; a null here makes the flag fall through to parentRule and the parent.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setVisible(visible).build());
    }

    public void setWallColor(String color) {
        // Wall setters rebuild the wall sub-rule from the current override and replace it as a
        // whole.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setWallDisplayRule(
                new WallDisplayRule.WallDisplayRuleBuilder(baseRule.getWallDisplayRule())
                        .setColor(color).build()
                ).build());
        validateWallColor();
    }

    public void setWallHeight(Float height) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setWallDisplayRule(
                new WallDisplayRule.WallDisplayRuleBuilder(baseRule.getWallDisplayRule())
                        .setHeight(height).build()
                ).build());
        validateWallHeight();
    }

    public void setWallLightnessFactor(Float lightnessFactor) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setWallDisplayRule(
                new WallDisplayRule.WallDisplayRuleBuilder(baseRule.getWallDisplayRule())
                        .setLightnessFactor(lightnessFactor).build()
                ).build());
        validateWallLightnessFactor();
    }

    public void setWallVisible(Boolean visible) {
        // No validator for the wall flag.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setWallDisplayRule(
                new WallDisplayRule.WallDisplayRuleBuilder(baseRule.getWallDisplayRule()).setVisible(visible).build()
                ).build());
    }

    public void setWallZoomFrom(Float zoomFrom) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setWallDisplayRule(
                new WallDisplayRule.WallDisplayRuleBuilder(baseRule.getWallDisplayRule()).setZoomFrom(zoomFrom).build()
                ).build());
        validateWallZoom();
    }

    public void setWallZoomTo(Float zoomTo) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setWallDisplayRule(
                new WallDisplayRule.WallDisplayRuleBuilder(baseRule.getWallDisplayRule()).setZoomTo(zoomTo).build()
                ).build());
        validateWallZoom();
    }

    public void setZoomFrom(Float zoomFrom) {
        // Changes the general range that the icon check uses, then checks the pair.
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setZoomFrom(zoomFrom).build());
        validateZoom();
    }

    public void setZoomTo(Float zoomTo) {
        setRule(new MPImmutableDisplayRule.Builder(baseRule).setZoomTo(zoomTo).build());
        validateZoom();
    }

    /**
     * Sets the icon for this Display Rule to be the drawable that has the provided id
     *
     * @param resId the id of the drawable to set as icon
     */
    public void setIcon(int resId) {
        // Replaces the icon source only; the icon URL override in baseRule is left as is, and the
        // new source holds just a resource, so getType returns RESID. Tint 0 is the same value
        // setIcon(Drawable) passes when no tint is given.
        icon = new IconSource(resId, 0);
        loadIconImage();
    }

    /**
     * Sets the icon for this Display Rule to be the drawable that has the provided resource id.
     * The drawable will be tinted with the provided tint color
     *
     * @param resId the id of the drawable to set as icon
     * @param tint  the color to tint the drawable with
     */
    public void setIcon(int resId, int tint) {
        icon = new IconSource(resId, tint);
        loadIconImage();
    }

    /**
     * Sets the icon for this Display Rule to be the drawable that has the provided resource id.
     * The drawable will be tinted with the provided tint color
     *
     * @param resId the id of the drawable to set as icon
     * @param tint  the color to tint the drawable with
     */
    public void setIcon(int resId, String tint) {
        // A tint string that Color.parseColor rejects throws before the icon source is replaced.
        icon = new IconSource(resId, Color.parseColor(tint));
        loadIconImage();
    }

    /**
     * Sets the icon for this Display Rule to be the Drawable resource
     *
     * @param drawable the drawable to set as icon
     */
    public void setIcon(Drawable drawable) {
        // Passes tint 0, the same value the resource overload without tint uses.
        icon = new IconSource(drawable, 0);
        loadIconImage();
    }

    /**
     * Sets the icon for this Display Rule to be the Drawable resource
     *
     * @param drawable the drawable to set as icon
     * @param tint     the color to tint the drawable with
     */
    public void setIcon(Drawable drawable, int tint) {
        icon = new IconSource(drawable, tint);
        loadIconImage();
    }

    /**
     * Sets the icon for this Display Rule to be the Drawable resource
     *
     * @param drawable the drawable to set as icon
     * @param tint     the color to tint the drawable with
     */
    public void setIcon(Drawable drawable, String tint) {
        // As with the resource overload, a rejected tint string throws before the icon source
        // changes.
        icon = new IconSource(drawable, Color.parseColor(tint));
        loadIconImage();
    }

    /**
     * Sets the icon for this Display Rule to be the given bitmap.
     *
     * @param bitmap bitmap to set as icon
     */
    public void setIcon(Bitmap bitmap) {
        // Bitmap icons carry no tint: IconSource leaves it null and the BITMAP branch of
        // loadIconImage does not read it.
        icon = new IconSource(bitmap);
        loadIconImage();
    }

    /**
     * Set the fill color of the POI extrusion
     *
     * @param color the extrusion fill color
     */
    public void setExtrusionColor(int color) {
        // Goes through toHexColor, so the alpha byte is dropped: 0x80FF0000 becomes "#FF0000".
        setExtrusionColor(toHexColor(color));
    }

    /**
     * Set the fill color of the polygon fill
     *
     * @param color the polygon fill color
     */
    public void setPolygonFillColor(int color) {
        setPolygonFillColor(toHexColor(color));
    }

    /**
     * Set the stroke color of the polygon fill
     *
     * @param color the polygon stroke color
     */
    public void setPolygonStrokeColor(int color) {
        setPolygonStrokeColor(toHexColor(color));
    }

    public void setWallColor(int color) {
        // Same alpha-dropping conversion as the other int color setters.
        setWallColor(toHexColor(color));
    }

    private void setRule(MPImmutableDisplayRule rule) {
        // The only write point for baseRule. When no render starter is registered the change is
        // stored without any notification.
        this.baseRule = rule;

        if (RenderControl.getRenderStarter() != null) {
            RenderControl.getRenderStarter().onResult();
        }
    }

    /**
     * Rebinds lookups to a new parent; image paths already loaded are not reloaded.
     */
    void setParentReference(WeakReference<MPDisplayRule> parentRef) {
        this.parentRef = parentRef;
    }

    /**
     * Sets the text color for the label of this display rule
     *
     * @param textColor the text color
     */
    public void setLabelStyleTextColor(int textColor) {
        // Converted through toHexColor, so any alpha in textColor is lost.
        setLabelStyleTextColor(toHexColor(textColor));
    }

    private static void notifyIconListener(OnResultAndDataReadyListener<Bitmap> listener, IconResult result, MIError error) {
        // Unwraps the IconResult to its bitmap; the error is passed through unchanged.
        listener.onResult(result.getIcon(), error);
    }

    private static String toHexColor(int color) {
        // Keeps the low 24 bits and pads to six uppercase hex digits: 0xFF3366CC gives "#3366CC",
        // and 0x0000FF gives "#0000FF".
        return String.format("#%06X", color & 0xFFFFFF);
    }

    /**
     * Starts an icon load for the current source while holding LOCK, so the request number and the
     * request it labels are taken together. The callback carries the number to onIconLoaded, which
     * ignores the result unless it is still the latest.
     */
    private void loadIconImage() {
        synchronized (LOCK) {
            if (icon == null) {
                return;
            }

            // Incremented even when the source turns out to be NONE and nothing loads, which still
            // makes any earlier in-flight result be ignored.
            int requestId = requestCounter.incrementAndGet();
            ImageLoadCallback imageLoadCallback = (imageUrl, error) -> onIconLoaded(requestId, imageUrl, error);
            switch (icon.getType()) {
                case BITMAP:
                    // These assert statements run only when assertions are enabled; the
                    // constructors and getType already ensure the field is set for the branch
                    // taken.
                    assert icon.bitmap != null;
                    // With an explicit icon size the width and height are converted to pixels;
                    // without one, the bitmap, resource and drawable branches call overloads that
                    // take no size.
                    if (getIconSize() != null) {
                        PrisaRioState.getInstance().loadIcon(icon.bitmap, getIconWidthPixels(), getIconHeightPixels(), getIconScale(), imageLoadCallback);
                    } else {
                        PrisaRioState.getInstance().loadIcon(icon.bitmap, getIconScale(), imageLoadCallback);
                    }
                    break;
                case URL:
                    assert icon.url != null;
                    if (getIconSize() != null) {
                        PrisaRioState.getInstance().loadIcon(
                                icon.url,
                                getIconWidthPixels(),
                                getIconHeightPixels(),
                                CommonConnectionsSection.ScaleType.CONTAIN,
                                getIconScale(),
                                imageLoadCallback);
                    } else {
                        // URL icons without an explicit size use the default icon size converted
                        // to pixels, fitted with CONTAIN.
                        PrisaRioState.getInstance().loadIcon(
                                icon.url,
                                DisplayUtils.toPixels(ResourceConstants.DEFAULT_ICON_SIZE.getWidth()),
                                DisplayUtils.toPixels(ResourceConstants.DEFAULT_ICON_SIZE.getHeight()),
                                CommonConnectionsSection.ScaleType.CONTAIN,
                                getIconScale(),
                                imageLoadCallback);
                    }
                    break;
                case RESID:
                    assert icon.resId != null;
                    assert icon.tint != null;
                    if (getIconSize() != null) {
                        PrisaRioState.getInstance().loadIcon(
                                icon.resId,
                                icon.tint,
                                getIconWidthPixels(),
                                getIconHeightPixels(),
                                getIconScale(),
                                imageLoadCallback);
                    } else {
                        PrisaRioState.getInstance().loadIcon(
                                icon.resId,
                                icon.tint,
                                getIconScale(),
                                imageLoadCallback);
                    }
                    break;
                case DRAWABLE:
                    assert icon.drawable != null;
                    assert icon.tint != null;
                    if (getIconSize() != null) {
                        PrisaRioState.getInstance().loadIcon(icon.drawable, icon.tint, getIconWidthPixels(), getIconHeightPixels(), getIconScale(), imageLoadCallback);
                    } else {
                        PrisaRioState.getInstance().loadIcon(icon.drawable, icon.tint, getIconScale(), imageLoadCallback);
                    }
                    break;
                // NONE, as from an IconSource built with a null URL, starts no load.
                default:
                    break;
            }
        }
    }

    /**
     * On success stores the path, on error stores null so a later getIconAsync reports the
     * failure; either way a parked listener is served. The counter is atomic, so it is read before
     * LOCK is taken.
     */
    private void onIconLoaded(int requestId, String imagePath, MIError error) {
        // a newer icon request has been issued since
        if (requestId != requestCounter.get()) {
            return;
        }

        synchronized (LOCK) {
            if (error == null) {
                iconPath = imagePath;
            } else {
                iconPath = null;
            }

            if (iconListener != null) {
                // getIconAsync takes LOCK again; Java monitors are reentrant, so the nested
                // synchronized block does not deadlock. With iconPath no longer empty the listener
                // is served instead of parked, and the field is cleared after.
                getIconAsync(iconListener);
                iconListener = null;
            }
        }
    }

    /**
     * Re-requests the icon from the loaded path with the current scale and size, returning the
     * path as it was before the reload finishes. Without an own path it asks the parent, and with
     * neither it returns an empty string. Its request number also supersedes any pending
     * loadIconImage request.
     */
    String loadIconPath() {
        if (hasIconPath()) {
            int requestId = requestCounter.incrementAndGet();
            ImageLoadCallback imageLoadCallback = (imageUrl, error) -> onIconPathLoaded(requestId, imageUrl, error);
            PrisaRioState.getInstance().loadIcon(iconPath, getIconScale(), getIconSize(), imageLoadCallback);
            return iconPath;
        } else if (hasParent()) {
            return parentRef.get().loadIconPath();
        }
        return "";
    }

    /**
     * Unlike onIconLoaded, an error keeps the previous path rather than storing null, and no
     * parked listener is served.
     */
    private void onIconPathLoaded(int requestId, String imagePath, MIError error) {
        if (requestId != requestCounter.get()) {
            return;
        }

        synchronized (LOCK) {
            if (error == null) {
                iconPath = imagePath;
            }
        }
    }

    /**
     * Requires a resolved icon size; loadIconImage checks getIconSize first, and the validators
     * catch the NullPointerException a null size causes when assertions are off.
     */
    Integer getIconWidthPixels() {
        MPIconSize iconSize = getIconSize();
        assert iconSize != null;
        return DisplayUtils.toPixels(iconSize.getWidth());
    }

    /**
     * Same precondition as getIconWidthPixels.
     */
    Integer getIconHeightPixels() {
        MPIconSize iconSize = getIconSize();
        assert iconSize != null;
        return DisplayUtils.toPixels(iconSize.getHeight());
    }

    /**
     * Own path if loaded, else the parent's, else an empty string; e.g. a child that loaded
     * nothing returns the parent's label image path.
     */
    String getLabelImagePath() {
        if (!labelImagePath.isEmpty()) {
            return labelImagePath;
        } else if (hasParent()) {
            return parentRef.get().getLabelImagePath();
        }
        return "";
    }

    /**
     * Requests the background image with width and height 0 and scale 1f, unlike icon loads, which
     * pass sizes and the rule's scale. A null background image throws at isEmpty and is logged as
     * no graphic image.
     */
    private void loadLabelGraphic() {
        try {
            if (getLabelStyleGraphic() == null || getLabelStyleGraphic().getBackgroundImage().isEmpty()) {
                return;
            }

            ImageLoadCallback imageLoadCallback = (imageUrl, error) -> onLabelImageLoaded(imageUrl, error);
            PrisaRioState.getInstance().loadIcon(
                    getLabelStyleGraphic().getBackgroundImage(),
                    0,
                    0,
                    CommonConnectionsSection.ScaleType.CONTAIN,
                    1f,
                    imageLoadCallback);

        } catch (NullPointerException e) {
            MPDebugLog.LogW(TAG, "Display Rule " + ruleId + " has no graphic label image");
        }
    }

    /**
     * Success only: an error keeps the previous path, so the getter returns it or falls back to
     * the parent.
     */
    private void onLabelImageLoaded(String imagePath, MIError error) {
        if (error == null) {
            labelImagePath = imagePath;
        }
    }

    /**
     * Same fallback as getLabelImagePath, for the 2D model image.
     */
    String getModel2DImagePath() {
        if (!model2DImagePath.isEmpty()) {
            return model2DImagePath;
        } else if (hasParent()) {
            return parentRef.get().getModel2DImagePath();
        }
        return "";
    }

    /**
     * Loads the 2D model image with the aspect ratio width over height, e.g. 4 m wide and 2 m tall
     * gives 2.0, and also passes both sizes in meters.
     */
    private void loadModel2D() {
        if (getModel2DModel() == null || getModel2DModel().isEmpty()) {
            return;
        }

        ImageLoadCallback imageLoadCallback = (imageUrl, error) -> onModel2DImageLoaded(imageUrl, error);
        // Both dimensions are unboxed here, so once a model URI resolves, width and height must
        // resolve too or NullPointerException reaches the caller, including the constructors.
        double modelHeightMeters = getModel2DHeightMeters();
        double modelWidthMeters = getModel2DWidthMeters();

        // A zero or negative dimension skips the load, so the ratio is never computed with a zero
        // height.
        if (modelHeightMeters <= 0 || modelWidthMeters <= 0) {
            return;
        }

        PrisaRioState.getInstance().loadIcon(
                getModel2DModel(),
                modelWidthMeters / modelHeightMeters,
                imageLoadCallback,
                modelWidthMeters,
                modelHeightMeters);

    }

    /**
     * Success only; an error leaves the previous path.
     */
    private void onModel2DImageLoaded(String imagePath, MIError error) {
        if (error == null) {
            model2DImagePath = imagePath;
        }
    }

    /**
     * Same fallback as getLabelImagePath, for the 3D model image.
     */
    String getModel3DImagePath() {
        if (!model3DImagePath.isEmpty()) {
            return model3DImagePath;
        } else if (hasParent()) {
            return parentRef.get().getModel3DImagePath();
        }
        return "";
    }

    private void loadModel3D() {
        if (getModel3DModel() == null || getModel3DModel().isEmpty()) {
            return;
        }

        // Unlike the 2D load, no size or ratio is sent; the callback stores the result in
        // model3DImagePath on success.
        ImageLoadCallback imageLoadCallback = (imageUrl, error) -> onModel3DImageLoaded(imageUrl, error);
        // The 3D image path comes from ModelLoader rather than PrisaRioState. A null or empty
        // URI returns early above, so no request is made.
        ModelLoader.getInstance().loadModel(getModel3DModel(), imageLoadCallback);
    }

    /**
     * Success only; an error leaves the previous path.
     */
    private void onModel3DImageLoaded(String imagePath, MIError error) {
        if (error == null) {
            model3DImagePath = imagePath;
        }
    }

    /**
     * Returns the same WeakReference object, so a caller sees the parent disappear once it is
     * collected.
     */
    WeakReference<MPDisplayRule> getParentReference() {
        return parentRef;
    }

    /**
     * Signals a broken rule with AssertionError whether or not Java assertions are enabled, unlike
     * the assert statements in this class; only an explicit FALSE throws.
     */
    private void assertCondition(Boolean cond, String failMessage) {
        if (Boolean.FALSE.equals(cond)) {
            throw new AssertionError(failMessage);
        }
    }

    /**
     * Holds one icon origin in the field its constructor set, leaving the others null; getType
     * picks the branch loadIconImage takes.
     */
    static class IconSource {
        String url;
        Bitmap bitmap;
        Drawable drawable;
        Integer resId;
        Integer tint;

        IconSource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        IconSource(String url) {
            this.url = url;
        }

        /**
         * Resource and drawable sources always carry a tint, since their constructors take an int;
         * URL and bitmap sources leave tint null.
         */
        IconSource(int resId, int tint) {
            this.resId = resId;
            this.tint = tint;
        }

        IconSource(Drawable drawable, int tint) {
            this.drawable = drawable;
            this.tint = tint;
        }

        enum IconType {
            BITMAP,
            URL,
            RESID,
            DRAWABLE,
            NONE
        }

        /**
         * Checks fields in the fixed order bitmap, URL, resource, drawable, and returns NONE when
         * every source field is null, as for an IconSource built from a null URL.
         */
        IconType getType() {
            if (bitmap != null) {
                return IconType.BITMAP;
            } else if (url != null) {
                return IconType.URL;
            } else if (resId != null) {
                return IconType.RESID;
            } else if (drawable != null) {
                return IconType.DRAWABLE;
            } else {
                return IconType.NONE;
            }
        }
    }
}
