package unnamed;

/**
 * True only when both username and password are non-empty. A null username throws instead of
 * returning false. The password is checked only after a non-empty username, so a null password
 * with an empty username returns false.
 */
public final class CredentialsValidator implements ThrowingFunction {
    public static final CredentialsValidator INSTANCE = new CredentialsValidator();

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        String username = (String) pair.first;
        String password = (String) pair.second;
        Intrinsics.checkNotNullExpressionValue(username, "username");
        if (username.length() > 0) {
            Intrinsics.checkNotNullExpressionValue(password, "password");
            if (password.length() > 0) {
                return true;
            }
        }
        return false;
    }
}
