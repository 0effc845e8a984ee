package com.dravono.apps.feature.items.list;

/**
 * The object from generatedComponent() in RecommendationsListFragmentBase is cast to this.
 */
public interface RecommendationsListFragmentInjector {

  /**
   * injection for the recommendations list
   */
  void inject(RecommendationsListFragment recommendationsListFragment);

}
