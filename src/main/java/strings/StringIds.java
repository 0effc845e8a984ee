package strings;

/**
 * String resource ids, each field named after the resource it holds.
 */
public final class StringIds {
    private StringIds() {
    }

    public static int cropFreeLabel = com.dravono.apps.R.string.cropFreeLabel;
}
