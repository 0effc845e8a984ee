package com.dravono.apps.feature.contacts;

/**
 * BaseContactsActivity.inject() casts the result of generatedComponent() to this interface.
 */
public interface ContactsActivityInjector {
  void injectContactsActivity(ContactsActivity contactsActivity);
}
