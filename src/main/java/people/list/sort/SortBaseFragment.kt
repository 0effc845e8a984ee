package people.list.sort

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Written from its caller, SortTypeFragment: the sheet the sort options show in. The subclass gives
 * its theme and its view.
 */
abstract class SortBaseFragment : BottomSheetDialogFragment()
