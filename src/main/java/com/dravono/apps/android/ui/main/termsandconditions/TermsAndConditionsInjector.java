package com.dravono.apps.android.ui.main.termsandconditions;

/** Implemented by the activity component; {@link TermsAndConditionsActivityBase} casts to it. */
public interface TermsAndConditionsInjector {
  void injectTermsAndConditionsActivity(TermsAndConditionsActivity activity);
}
