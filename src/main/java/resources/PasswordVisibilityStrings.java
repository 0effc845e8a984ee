package resources;

/**
 * String resource ids, each field named after the resource it holds.
 */
public final class PasswordVisibilityStrings {
    private PasswordVisibilityStrings() {
    }

    public static int hidePassword = R.string.hidePassword;
    public static int showPassword = R.string.showPassword;
}
