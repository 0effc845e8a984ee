package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet;

/** Implemented by the fragment component; {@link TimeConflictBottomSheetBase} casts to it. */
public interface TimeConflictBottomSheetInjector {
  void inject(TimeConflictBottomSheet fragment);
}
