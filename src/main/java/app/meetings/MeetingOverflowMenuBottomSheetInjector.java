package app.meetings;

/**
 * Injector of the graph's catalogue for the meeting's menu sheet; {@link BaseBottomSheetFragment}
 * casts the fragment component to it.
 */
public interface MeetingOverflowMenuBottomSheetInjector {
  void injectMeetingOverflowMenuBottomSheet(MeetingOverflowMenuBottomSheet fragment);
}
