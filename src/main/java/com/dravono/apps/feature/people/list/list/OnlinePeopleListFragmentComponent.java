package com.dravono.apps.feature.people.list.list;

/**
 * Stand-in written from its caller: {@link OnlinePeopleListFragmentBase} casts generatedComponent() to this type and
 * injects the online people list through it (Hilt's fragment component entry point).
 */
public interface OnlinePeopleListFragmentComponent {
    void injectOnlinePeopleListFragment(OnlinePeopleListFragment fragment);
}
