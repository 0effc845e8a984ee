/*
 * Two static int fields, each set to a fixed literal at class initialization.
 */
package com.dravono.apps.feature.people;

public final class PeopleStringIds {

    public static int stringIdA;
    public static int stringIdB;

    static {
        stringIdA = 2131689476;
        stringIdB = 2131689484;
    }
}
