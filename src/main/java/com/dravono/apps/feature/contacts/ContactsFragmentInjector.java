package com.dravono.apps.feature.contacts;

/**
 * BaseContactsFragment.inject() casts the result of Y0() to this interface.
 */
public interface ContactsFragmentInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
