package com.dravono.apps.feature.briledor.meet.meeting;

/**
 * The catalogue's name of {@link MeetingFragmentInjector}, which {@link MeetingListHiltBase} casts
 * to (the catalogue also lists the meetings feature's own MeetingFragmentInjector).
 */
public interface VisitMeetingFragmentInjector extends MeetingFragmentInjector {
}
