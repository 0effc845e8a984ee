/*
 * Converts collections and booleans to and from single strings. Lists and sets are joined with
 * commas and split back, booleans use their text form, and a null input gives null in each
 * direction.
 */
package app.dao;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Room type converters of the positioning database: lists and sets as comma-joined text, booleans as text. */
public class Converters {
    public static String listToString(List<String> list) {
        return list == null ? null : String.join(",", list);
    }

    public static List<String> stringToList(String value) {
        // Empty text gives an empty list, not a list holding one empty string. String.split also
        // drops trailing empty items, so "a,," reads back as [a].
        return value == null ? null : value.isEmpty() ? new java.util.ArrayList<>() : Arrays.asList(value.split(","));
    }

    public static String setToString(Set<String> set) {
        // Items are joined in the set's iteration order.
        return set == null ? null : String.join(",", set);
    }

    public static Set<String> stringToSet(String value) {
        return value == null ? null : value.isEmpty() ? new HashSet<>() : new HashSet<>(Arrays.asList(value.split(",")));
    }

    public static String booleanToString(Boolean value) {
        return value == null ? null : value.toString();
    }

    /**
     * Boolean.valueOf ignores case for "true"; any other text gives false.
     */
    public static Boolean stringToBoolean(String value) {
        return value == null ? null : Boolean.valueOf(value);
    }
}
