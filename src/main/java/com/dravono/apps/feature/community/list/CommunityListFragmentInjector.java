package com.dravono.apps.feature.community.list;

/**
 * BaseCommunityListFragment.inject() casts the result of generatedComponent() to this interface, so that result
 * must implement it.
 */
public interface CommunityListFragmentInjector {

  void injectCommunityListFragment(CommunityListFragment communityListFragment);
}
