package unnamed;

/** Result callbacks that capture nothing, by kind. Kind 7: the notification permission answer needs no reaction. */
public final class StaticResultCallback implements ResultCallback {
    public final byte kind;

    public StaticResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
    }
}
