/*
 * Holds four static int fields, each set to a fixed literal once, in the static initializer, when
 * the class first loads.
 */
package com.dravono.apps.feature.people;

public final class PeopleDrawableIds {

    public static int drawableIdA;
    public static int drawableIdB;
    public static int drawableIdC;
    public static int drawableIdD;

    static {
        drawableIdA = 2131165364;
        drawableIdB = 2131165365;
        drawableIdC = 2131166542;
        drawableIdD = 2131166581;
    }
}
