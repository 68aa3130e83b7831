/*
 * Holds one shared LocalKey whose default comes from provider id 26, which returns null.
 */
package unnamed;

public abstract class Providers {

    public static final LocalKey defaultLocalProvider = new LocalKey(new DefaultValueProvider((byte) 26), (byte) 0);
}
