package com.dravono.apps.feature.community.home;

/** What the fragment component does for {@link HiltHomeTabDecisionMakerFragment}. */
public interface HomeTabDecisionMakerFragmentInjector {

  void injectHomeTabDecisionMakerFragment(HomeTabDecisionMakerFragment homeTabDecisionMakerFragment);
}
