package com.quadarix.core;

/**
 * Values to apply to a display rule at once, with an optional icon source.
 */
public class MPDisplayRuleOptions {
    private final MPImmutableDisplayRule rule;
    MPDisplayRule.IconSource icon;

    public MPDisplayRuleOptions(MPImmutableDisplayRule rule) {
        this.rule = rule;
    }

    MPImmutableDisplayRule getRule() {
        return rule;
    }
}
