package app.chat.account;

/**
 * Injector of the graph's catalogue for the chat accounts sheet; {@link BaseBottomSheetFragment}
 * casts the fragment component to it.
 */
public interface AccountsFragmentInjector {
  void injectAccountsFragment(AccountsFragment accountsFragment);
}
