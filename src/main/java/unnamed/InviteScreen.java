package unnamed;

import java.util.Objects;

import uniffi.sub_core.InviteInfo;

/** The screen that offers to add the owner of an opened invite; via is how it came: link, qr or nfc. */
public final class InviteScreen extends Screen {
    public final InviteInfo info;
    public final String via;

    public InviteScreen(InviteInfo info, String via) {
        this.info = info;
        this.via = via;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InviteScreen && Objects.equals(info, ((InviteScreen) other).info) && Objects.equals(via, ((InviteScreen) other).via);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info, via);
    }
}
