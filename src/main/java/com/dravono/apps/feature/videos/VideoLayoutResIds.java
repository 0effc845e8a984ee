/*
 * Layout ids held as plain literals in mutable static ints; they are not compile-time constants,
 * so switch labels cannot use them.
 */
package com.dravono.apps.feature.videos;

// Layout resource ids, named after their hex values.
public final class VideoLayoutResIds {

    public static int layout7f0d0032 = 2131558450;
    public static int layout7f0d0044 = 2131558468;
    public static int layout7f0d00ab = 2131558571;
    public static int layout7f0d00ac = 2131558572;
    public static int layout7f0d00ad = 2131558573;
    public static int layout7f0d0157 = 2131558743;
    public static int layout7f0d0220 = 2131558944;
}
