/*
 * Each of the four static methods assigns one passed dependency to a field of the given
 * ExhibitorFragment, with no checks, so a repeated call replaces the earlier value.
 */
package com.dravono.apps.feature.bravano.details;

import com.dravono.apps.feature.bravano.ExhibitorIntentFactory;
import com.dravono.apps.feature.briledor.meet.MeetingRequestEmitter;

import sharing.CarouselPresenter;
import download.CarouselTracker;

/**
 * These methods setup dependency injection for {@link ExhibitorFragment}.
 */
public final class ExhibitorFragmentInjections {
    /**
     * Parameter and target names differ: the CarouselTracker lands in the fragment's
     * downloadManager field.
     */
    public static void injectSharedDependency(ExhibitorFragment fragment,
                                              CarouselTracker dataManager) {
        fragment.downloadManager = dataManager;
    }

    public static void injectNavigator(ExhibitorFragment fragment,
                                       MeetingRequestEmitter meetingRequestEmitter) {
        fragment.meetingRequestCommunicator = meetingRequestEmitter;
    }

    /**
     * Stores the ExhibitorIntentFactory in the fragment's navigator field.
     */
    public static void injectOptions(ExhibitorFragment fragment, ExhibitorIntentFactory analytics) {
        fragment.navigator = analytics;
    }

    /**
     * Stores the CarouselPresenter in shareableContentNavigator.
     */
    public static void injectAnalytics(ExhibitorFragment fragment,
                                       CarouselPresenter analytics) {
        fragment.shareableContentNavigator = analytics;
    }
}
