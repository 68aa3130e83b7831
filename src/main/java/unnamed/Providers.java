package unnamed;

public abstract class Providers {

    /**
     * Id 26 makes this default provider return null.
     */
    public static final ProvidedLocal defaultLocalProvider = new ProvidedLocal(new DefaultValueProvider((byte) 26), (byte) 0);
}
