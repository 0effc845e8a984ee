/*
 * The generated component must implement this, or the cast in injectFragmentMembers fails.
 */
package com.dravono.apps.feature.sessions.rate;

public interface SessionRateInjector {

    public void injectSessionRateFragment(SessionRateFragment fragment);
}
