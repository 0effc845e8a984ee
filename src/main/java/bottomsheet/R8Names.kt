package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

// R8 names of Material's BottomSheetBehavior that the menu sheets (this one, the meeting's) call: Y0 = setSkipCollapsed,
// Z0 = setState.

internal fun BottomSheetBehavior<*>.Y0(skipCollapsed: Boolean) = setSkipCollapsed(skipCollapsed)

internal fun BottomSheetBehavior<*>.Z0(state: Int) = setState(state)
