/*
 * Contract BadgeFragmentBase casts its component to before injecting a BadgeDialogFragment.
 */
package com.dravono.apps.feature.community.badge;

public interface BadgeFragmentInjector {
    void injectFragment(BadgeDialogFragment badgeDialogFragment);
}
