/*
 * Contract BadgeActivityBase casts its component to; it injects a BadgeItemFragment.
 */
package com.dravono.apps.feature.community.badge;

public interface BadgeActivityInjector {
    void injectActivity(BadgeItemFragment badgeItemFragment);
}
