/*
 * Named injectFactory, but it stores the given meeting request emitter in the contacts fragment's
 * meetingRequestCommunicator field.
 */
package com.dravono.apps.feature.contacts;

import com.dravono.apps.feature.briledor.meet.MeetingRequestEmitter;

public final class ContactsFragmentFieldInjector {
  public static void injectFactory(ContactsFragment contactsFragment, MeetingRequestEmitter meetingRequestCommunicator) {
    contactsFragment.meetingRequestCommunicator = meetingRequestCommunicator;
  }
}
