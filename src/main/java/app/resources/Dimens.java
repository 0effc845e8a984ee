package app.resources;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int editableFieldHeight = R.dimen.editableFieldHeight;
    public static int nonEditableFieldHeight = R.dimen.nonEditableFieldHeight;
}
