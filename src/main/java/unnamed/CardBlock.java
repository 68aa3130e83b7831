package unnamed;

/** Restart of CallScreenKt.renderCard. */
public final class CardBlock implements Content {
    public final Contact contact;
    public final String some;
    public final String text;
    public final int index;
    public final boolean someBoolean;
    public final boolean otherBoolean;
    public final boolean anotherBoolean;
    public final boolean flag;
    public final Provider provider;
    public final Provider provider2;
    public final int param3;
    public final int param4;

    public CardBlock(Contact contact, String some, String text, int index, boolean someBoolean, boolean otherBoolean, boolean anotherBoolean, boolean flag, Provider provider, Provider provider2, int param3, int param4) {
        this.contact = contact;
        this.some = some;
        this.text = text;
        this.index = index;
        this.someBoolean = someBoolean;
        this.otherBoolean = otherBoolean;
        this.anotherBoolean = anotherBoolean;
        this.flag = flag;
        this.provider = provider;
        this.provider2 = provider2;
        this.param3 = param3;
        this.param4 = param4;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        LayoutPass pass = (LayoutPass) composer;
        CallScreenKt.renderCard(contact, some, text, index, someBoolean, otherBoolean, anotherBoolean, flag, provider, provider2, pass, LayoutPass.updateChangedFlags(param3 | 1), param4);
        return Unit.INSTANCE;
    }
}
