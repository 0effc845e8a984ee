/*
 * Holds fifteen static int fields, filled once by the static initializer when the class is first
 * initialized. Fourteen take fixed literals, and item_sort takes its value from R.layout.
 */
package com.dravono.apps.feature.people;

public final class PeopleLayoutIds {

    public static int layoutIdA;
    public static int layoutIdB;
    public static int layoutIdC;
    public static int layoutIdD;
    public static int layoutIdE;
    public static int layoutIdF;
    public static int layoutIdG;
    public static int layoutIdH;
    public static int layoutIdI;
    public static int layoutIdJ;
    public static int layoutIdK;
    public static int layoutIdL;
    public static int layoutIdM;
    public static int layoutIdN;

    public static int item_sort;

    static {
        layoutIdA = 2131558431;
        layoutIdB = 2131558521;
        layoutIdC = 2131558522;
        layoutIdD = 2131558523;
        layoutIdE = 2131558524;
        layoutIdF = 2131558525;
        layoutIdG = 2131558565;
        layoutIdH = 2131558567;
        layoutIdI = 2131558742;
        layoutIdJ = 2131558907;
        layoutIdK = 2131558918;
        layoutIdL = 2131558919;
        layoutIdM = 2131558920;
        layoutIdN = 2131558921;

        // Read from the generated R class rather than written as a literal, so it stays tied to
        // the item_sort layout resource.
        item_sort = R.layout.item_sort;
    }
}
