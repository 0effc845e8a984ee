/*
 * Exposes R.id values as non-final static fields, so reads are not inlined as constants and go
 * through this class, which cannot be instantiated.
 */
package app.community.params;

/**
 * View resource ids, each field named after the resource it holds.
 */
public final class ActionIds {
    private ActionIds() {
    }

    public static int actionEventDetails = com.dravono.apps.R.id.actionEventDetails;
    public static int empty = com.dravono.apps.R.id.empty;
    public static int eventDetails = com.dravono.apps.R.id.eventDetails;
    /**
     * firstTabDestination, secondTabDestination and thirdTabDestination are three separate ids,
     * each holding the resource of its own name.
     */
    public static int firstTabDestination = com.dravono.apps.R.id.firstTabDestination;
    public static int homeNavigation = com.dravono.apps.R.id.homeNavigation;
    public static int onlinePeopleGenerator = com.dravono.apps.R.id.onlinePeopleGenerator;
    public static int secondTabDestination = com.dravono.apps.R.id.secondTabDestination;
    public static int seeMore = com.dravono.apps.R.id.seeMore;
    public static int thirdTabDestination = com.dravono.apps.R.id.thirdTabDestination;
}
