/*
 * Static setter that stores the recommendations view-model factory directly into
 * RecommendationsListFragment's field.
 */
package com.dravono.apps.feature.items.list;

public final class RecommendationsListFragmentFieldInjector {

	public static void setHandler(RecommendationsListFragment instance,
																RecommendationsListViewModel.RecommendationsListViewModelFactory viewModelFactory) {
		instance.recommendationsViewModelFactory = viewModelFactory;
	}
}
