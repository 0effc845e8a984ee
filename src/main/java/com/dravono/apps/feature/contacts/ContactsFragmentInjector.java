package com.dravono.apps.feature.contacts;

/**
 * BaseContactsFragment.inject() casts the result of generatedComponent() to this interface.
 */
public interface ContactsFragmentInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
