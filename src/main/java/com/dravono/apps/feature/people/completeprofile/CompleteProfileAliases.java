/*
 * Exposes a fully qualified class name as a public, reassignable static string.
 */
package com.dravono.apps.feature.people.completeprofile;

public final class CompleteProfileAliases {

    public static String className =
            "com.dravono.apps.feature.people.completeprofile.j";
}
