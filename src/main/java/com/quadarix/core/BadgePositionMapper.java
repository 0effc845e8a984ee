package com.quadarix.core;

/** Gives the badge position a location is drawn with: the rule's, or the top right corner. */
final class BadgePositionMapper {
    private BadgePositionMapper() {
    }

    static MPBadgePosition toPosition(MPBadgePosition position) {
        return position != null ? position : MPBadgePosition.TOP_RIGHT;
    }
}
