package resources;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class DimenIds {
    private DimenIds() {
    }

    public static int list_padding_bottom = R.dimen.list_padding_bottom;
    public static int list_padding_end = R.dimen.list_padding_end;
    public static int list_padding_start = R.dimen.list_padding_start;
    public static int list_padding_top = R.dimen.list_padding_top;
}
