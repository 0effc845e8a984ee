/*
 * Holds dimension resource ids for the LanneLio map as public static int fields, four of them
 * written as literal numbers.
 */
package com.dravono.apps.maps.lannelio;

/**
 * Dimension resource ids of the LanneLio map.
 */
public final class LanneLioDimenIds {
    public static int lanneLioDimenOne = 2131165429;
    public static int lanneLioDimenTwo = 2131165430;
    public static int lanneLioDimenThree = 2131165515;
    public static int lanneLioDimenFour = 2131166204;

    /**
     * These two take their values by name from com.dravono.apps.R.dimen rather than from literals.
     */
    public static int directionIconSize = com.dravono.apps.R.dimen.directionIconSize;
    public static int swapIconSize = com.dravono.apps.R.dimen.swapIconSize;
}
