package com.dravono.apps.feature.meetings;

/**
 * Menu resource ids, each field named after the resource it holds.
 */
public final class MeetingsMenuIds {
    private MeetingsMenuIds() {
    }

    public static int statusChange = R.menu.status_change;
}
