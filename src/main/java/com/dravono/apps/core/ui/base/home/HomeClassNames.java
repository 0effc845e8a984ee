/*
 * Holds one fully qualified class name string in a mutable static field.
 */
package com.dravono.apps.core.ui.base.home;

public final class HomeClassNames {
    public static String homeFragmentClassName = "com.dravono.apps.core.ui.base.home.l";
}
