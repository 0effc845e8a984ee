package com.dravono.apps.feature.meetings.description;

public interface MeetingDescriptionFragmentInjector {
    /**
     * Implemented by the object generatedComponent() returns; injectFragment casts to it.
     */
    void inject(MeetingDescriptionFragment meetingDescriptionFragment);
}
