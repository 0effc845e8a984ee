/*
 * View ids stored as literal values in public static non-final ints, set when the class
 * initializes.
 */
package com.dravono.apps.feature.videos;

// View id resources, named after their hex values.
public final class VideoViewResIds {

    /**
     * None of these is final, so none is a constant expression: they cannot serve as switch case
     * labels or annotation values, and any code may reassign one, which every later lookup then
     * sees. The literals stay as written whatever the generated R class holds.
     */
    public static int id7f0a01a4 = 2131362212;
    public static int id7f0a01a5 = 2131362213;
    public static int id7f0a01a6 = 2131362214;
    public static int id7f0a02b7 = 2131362487;
    public static int id7f0a038a = 2131362698;
    public static int id7f0a0399 = 2131362713;
    public static int id7f0a039d = 2131362717;
    public static int id7f0a0460 = 2131362912;
    public static int id7f0a0465 = 2131362917;
    public static int id7f0a0500 = 2131363072;
    public static int id7f0a0501 = 2131363073;
    public static int id7f0a0502 = 2131363074;
    public static int id7f0a0503 = 2131363075;
    public static int id7f0a0505 = 2131363077;
    public static int id7f0a0506 = 2131363078;
    public static int id7f0a0582 = 2131363202;
    public static int id7f0a05be = 2131363262;
    public static int id7f0a05bf = 2131363263;
    public static int id7f0a05ca = 2131363274;
    public static int id7f0a05cb = 2131363275;
    public static int id7f0a05dc = 2131363292;
    public static int id7f0a0613 = 2131363347;
    public static int id7f0a0661 = 2131363425;
    public static int id7f0a0665 = 2131363429;
    public static int id7f0a070a = 2131363594;
}
