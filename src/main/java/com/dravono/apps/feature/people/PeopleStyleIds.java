/*
 * Holds six static int fields set once at class initialization: three from fixed literals and
 * three read from R.navigation entries in the generated R class.
 */
package com.dravono.apps.feature.people;

public final class PeopleStyleIds {

    public static int styleIdA;
    public static int styleIdB;
    public static int styleIdC;

    public static int connectionRequestActivity;

    public static int peopleListStyleId;

    public static int peopleCarouselActivity;

    static {
        styleIdA = 2131820547;
        styleIdB = 2131820555;
        styleIdC = 2131820564;

        connectionRequestActivity = R.navigation.connection_request_activity;

        peopleListStyleId = R.navigation.people_list_style_id;

        peopleCarouselActivity = R.navigation.people_carousel_activity;
    }
}
