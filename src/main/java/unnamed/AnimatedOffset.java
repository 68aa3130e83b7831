package unnamed;

/**
 * Offsets that follow an animated or dragged value, by kind: 0 the bin jumps up, 1 and 2 the lock
 * and its arrow bob up, 3 a message bubble follows the horizontal swipe.
 */
public final class AnimatedOffset implements Action {
    public final MutableState value;
    public final byte kind;

    public AnimatedOffset(MutableState value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object density) {
        int amount = (int) ((Number) value.getValue()).floatValue();
        if (kind == 3) {
            return new PackedIntOffset((long) amount << 32);
        }
        return new PackedIntOffset(amount & 0xFFFFFFFFL);
    }
}
