package navigation;

/**
 * Written from its caller (the scan error screen): the navigation destinations it returns to; the
 * scan error screen pops back to the scan switcher.
 */
public final class NavigationDestinations {
    private NavigationDestinations() {
    }

    public static int returnDestination = com.dravono.apps.R.id.scanSwitcherFragment;
}
