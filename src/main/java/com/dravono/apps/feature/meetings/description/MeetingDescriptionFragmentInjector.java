package com.dravono.apps.feature.meetings.description;

public interface MeetingDescriptionFragmentInjector {
    /**
     * Implemented by the object Y0() returns; injectFragment casts to it.
     */
    void inject(MeetingDescriptionFragment meetingDescriptionFragment);
}
