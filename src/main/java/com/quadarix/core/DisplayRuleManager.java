/*
 * Builds a tree of display rules from a solution. At the root is a main rule made from built-in
 * defaults with the solution's main rule merged over them. Type rules and solution-wide rules are
 * keyed by lower-cased name and have the main rule as parent. Per-location rules are made on
 * demand, with the location's current rule as parent. Parents are held through WeakReference, and
 * the manager's own maps and field keep the rules reachable. The type and solution maps are filled
 * only in the constructor, while the location methods are synchronized.
 */
package com.quadarix.core;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The display rules of the solution: the main rule (every value has a default), one rule per
 * location type and the solution-wide rules, each falling back to the main rule; and rules set for
 * single locations, falling back to their type's rule.
 */
public class DisplayRuleManager {
    /**
     * Built-in values behind the main rule. With these, icons show from zoom 15, labels from 17
     * and badges from 18, while areas, walls, extrusions and models start hidden.
     */
    private static final MPImmutableDisplayRule DEFAULTS = new MPImmutableDisplayRule.Builder()
            .setVisible(true).setZoomFrom(15f).setZoomTo(999f)
            .setIconVisible(true).setIconScale(1f).setIconPlacement(MPIconPlacement.CENTER).setIconSize(new MPIconSize(24, 24))
            .setLabel("{{name}}").setLabelVisible(true).setLabelType(MPLabelType.FLOATING).setLabelZoomFrom(17f).setLabelZoomTo(999f).setLabelMaxWidth(0)
            .setLabelStyleDisplayRule(new MPLabelStyleDisplayRule.Builder().setTextSize(12).setTextColor("#000000").setTextOpacity(1f)
                    .setHaloColor("#FFFFFF").setHaloWidth(1).setHaloBlur(1).setBearing(0f).setPosition(MPLabelPosition.RIGHT).build())
            .setPolygonDisplayRule(new PolygonDisplayRule.PolygonDisplayRuleBuilder().setVisible(false).setZoomFrom(15f).setZoomTo(999f)
                    .setStrokeWidth(1f).setStrokeColor("#3071D9").setStrokeOpacity(1f).setFillColor("#3071D9").setFillOpacity(0.2f).setLightnessFactor(0f).build())
            .setWallDisplayRule(new WallDisplayRule.WallDisplayRuleBuilder().setVisible(false).setZoomFrom(19f).setZoomTo(999f)
                    .setColor("#999999").setHeight(5f).setLightnessFactor(0f).build())
            .setExtrusionDisplayRule(new EventAction.ExtrusionDisplayRuleBuilder().setVisible(false).setZoomFrom(19f).setZoomTo(999f)
                    .setColor("#999999").setHeight(3f).setLightnessFactor(0f).build())
            .setBadgeDisplayRule(new MPBadgeDisplayRule.Builder().setVisible(false).setZoomFrom(18f).setZoomTo(999f).setRadius(6)
                    .setStrokeWidth(1f).setStrokeColor("#FFFFFF").setFillColor("#E53935").setScale(1f).setBadgePosition(MPBadgePosition.TOP_RIGHT).build())
            .setModel2DDisplayRule(new ModelOptions.ModelOptionsBuilder(ModelOptions.createDefault()).setVisible(false).build())
            .setModel3DDisplayRule(new MeetingSlotListItem.RoutingTypes().setVisible(false).setZoomFrom(20f).setZoomTo(999f)
                    .setRotationX(0f).setRotationY(0f).setRotationZ(0f).setScale(1f).build())
            .build();

    /**
     * Root of the tree; its parent reference holds null.
     */
    private final MPDisplayRule mainRule;
    private final Map<String, MPDisplayRule> typeRules = new HashMap<>();
    private final Map<String, MPDisplayRule> solutionRules = new HashMap<>();
    /**
     * Keyed by exact location id, without changing case, unlike the other two maps.
     */
    private final Map<String, MPDisplayRule> locationRules = new HashMap<>();

    DisplayRuleManager(MPSolution solution) {
        // With a null solution, null is passed to mergeFrom and the type and solution maps stay
        // empty.
        MPImmutableDisplayRule main = new MPImmutableDisplayRule.Builder(DEFAULTS)
                .mergeFrom(solution != null ? solution.getMainDisplayRule() : null).build();
        mainRule = new MPDisplayRule(main, "main", new WeakReference<>(null));
        // One weak reference to the main rule is the parent of every type and solution rule. The
        // final mainRule field keeps it reachable as long as the manager lives.
        WeakReference<MPDisplayRule> parent = new WeakReference<>(mainRule);
        if (solution != null) {
            for (MPType type : solution.getTypes()) {
                // A type without a rule gets an empty one, so it still has an entry whose parent
                // is the main rule.
                MPImmutableDisplayRule rule = type.getDisplayRule() != null ? type.getDisplayRule() : new MPImmutableDisplayRule();
                // Two types whose names differ only in case share one key, and the later one
                // replaces the earlier.
                typeRules.put(type.getName().toLowerCase(), new MPDisplayRule(rule, type.getName(), parent));
            }
            for (Map.Entry<String, MPImmutableDisplayRule> entry : solution.getSolutionDisplayRules().entrySet()) {
                solutionRules.put(entry.getKey().toLowerCase(), new MPDisplayRule(entry.getValue(), entry.getKey(), parent));
            }
        }
    }

    public MPDisplayRule getMainDisplayRule() {
        return mainRule;
    }

    /** The rule of a location type, or of a solution-wide rule, by name (any case). */
    public MPDisplayRule getDisplayRule(String name) {
        if (name == null) return null;
        // Type rules win over solution rules of the same name. For example, "Office" finds the
        // type rule even if a solution rule "office" exists.
        MPDisplayRule rule = typeRules.get(name.toLowerCase());
        return rule != null ? rule : solutionRules.get(name.toLowerCase());
    }

    public MPDisplayRule getDisplayRule(MPSolutionDisplayRule rule) {
        return getSolutionDisplayRule(rule);
    }

    public MPDisplayRule getSolutionDisplayRule(MPSolutionDisplayRule rule) {
        // The key is lower-cased as in the constructor, so lookup ignores case. The rule argument
        // must not be null.
        return solutionRules.get(rule.getKey().toLowerCase());
    }

    /** The rule a location is drawn with: its own, else its type's, else the main rule. */
    public synchronized MPDisplayRule getDisplayRuleForLocation(MPLocation location) {
        // A rule made by getLocationDisplayRule wins over the type rule, even if the location's
        // type changes afterwards.
        MPDisplayRule own = locationRules.get(location.getLocationId());
        if (own != null) return own;
        // A null or unknown type falls back to the main rule. Solution-wide rules are not
        // consulted here.
        MPDisplayRule type = location.getType() != null ? typeRules.get(location.getType().toLowerCase()) : null;
        return type != null ? type : mainRule;
    }

    /** A rule for one location, made on first use from its current rule. */
    public synchronized MPDisplayRule getLocationDisplayRule(MPLocation location) {
        MPDisplayRule own = locationRules.get(location.getLocationId());
        if (own == null) {
            // The parent is captured once, as whatever the location resolves to now (its type rule
            // or the main rule). A later change of type does not move it.
            own = new MPDisplayRule(location.getLocationId(), new WeakReference<>(getDisplayRuleForLocation(location)));
            locationRules.put(location.getLocationId(), own);
        }
        return own;
    }

    /** Forgets the rules of locations that are no longer in the data. */
    public synchronized void updateLocations(List<MPLocation> locations) {
        Set<String> ids = new HashSet<>();
        for (MPLocation location : locations) ids.add(location.getLocationId());
        // Only ids still present are kept, so an empty list drops every location rule.
        locationRules.keySet().retainAll(ids);
    }
}
