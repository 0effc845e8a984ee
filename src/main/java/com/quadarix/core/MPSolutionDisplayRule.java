package com.quadarix.core;

/** Display rules of the whole solution (not of a location type), by their key in the data. */
public enum MPSolutionDisplayRule {
    SELECTION_HIGHLIGHT("selectionHighlight"),
    BUILDING_OUTLINE("buildingOutline"),
    POSITION_INDICATOR("positionIndicator");

    private final String key;

    MPSolutionDisplayRule(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
