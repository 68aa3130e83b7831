package unnamed;

public abstract class Base64Tables {

    public static final byte[] STANDARD_ALPHABET;

    static {
        // Reading gm.i makes sure gm is initialized before the tables are built.
        gm ignored = gm.i;
        STANDARD_ALPHABET = zl2.v("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").f;
        // Built like the standard table but with '-' and '_' in place of '+' and '/'; the result
        // is not stored.
        zl2.v("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
