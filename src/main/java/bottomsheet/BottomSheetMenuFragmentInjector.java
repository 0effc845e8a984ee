package bottomsheet;

/**
 * Injector of the graph's catalogue for the menu sheet; {@link BaseBottomSheetFragment} casts the
 * fragment component to it.
 */
public interface BottomSheetMenuFragmentInjector {
  void injectBottomSheetMenuFragment(BottomSheetMenuFragment fragment);
}
