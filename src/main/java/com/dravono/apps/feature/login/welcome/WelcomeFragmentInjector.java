package com.dravono.apps.feature.login.welcome;

/** Implemented by the fragment component; {@link HiltWelcomeBaseFragment} casts to it. */
public interface WelcomeFragmentInjector {
  void inject(LottiePageFragment fragment);
}
