/*
 * Holds one fully qualified class name string in a mutable static field.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet;

public final class TimeConflictBottomSheetNames {
    public static String timeConflictFragmentClassName = "com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.c0";
}
