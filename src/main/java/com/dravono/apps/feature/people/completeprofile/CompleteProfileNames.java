/*
 * Holds the same class-name string as CompleteProfileAliases, also public and non-final.
 */
package com.dravono.apps.feature.people.completeprofile;

public final class CompleteProfileNames {

    public static String className =
            "com.dravono.apps.feature.people.completeprofile.j";

}
