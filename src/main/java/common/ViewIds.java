/*
 * Holds view resource ids in static fields, so code can read them without naming the resource
 * class.
 */
package common;

/**
 * View resource ids, each field named after the resource it holds.
 */
public final class ViewIds {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ViewIds() {
    }

    /**
     * The fields are static but not final, so each value is read from the resource class when this
     * class is initialised.
     */
    public static int actionDiscover = com.dravono.apps.R.id.actionDiscover;
    public static int actionHome = com.dravono.apps.R.id.actionHome;
    public static int actionMe = com.dravono.apps.R.id.actionMe;
    public static int actionMyFeed = com.dravono.apps.R.id.actionMyFeed;
    public static int feedDestination = com.dravono.apps.R.id.feedDestination;
    public static int meDestination = com.dravono.apps.R.id.meDestination;
    public static int navMe = com.dravono.apps.R.id.navMe;
    public static int navMyFeed = com.dravono.apps.R.id.navMyFeed;
}
