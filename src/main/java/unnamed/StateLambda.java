package unnamed;

import kotlin.Unit;

/**
 * A click or dismiss that changes one remembered state, by kind: 6 and 11 clear the home
 * selection; 7, 15 and 17 open the delete dialog, the language menu and the about sheet; 13, 16,
 * 18 and 19 close the contact dialog, the language menu, the about sheet and the delete dialog;
 * 8 drops the reply being written; 9 pauses or resumes the voice recording; 10 opens or closes the
 * attach menu and 12 closes it; 14 leaves the contact name editor.
 */
public final class StateLambda implements Provider {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 6:
            case 11:
                state.setValue(EmptySet.INSTANCE);
                break;
            case 7:
            case 15:
            case 17:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
            case 13:
                state.setValue(null);
                break;
            case 9:
                if ((Boolean) state.getValue()) {
                    VoiceRecorder.resume();
                } else {
                    VoiceRecorder.pause();
                }
                state.setValue(!(Boolean) state.getValue());
                break;
            case 10:
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
