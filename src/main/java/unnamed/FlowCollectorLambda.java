package unnamed;

public final class FlowCollectorLambda implements Content {
    public final PopupPlacement collector;
    public final Provider flow;
    public final int stateFlow;
    public final Content context;
    public final PopupOptions bufferSize;
    public final byte overflowMode;

    public FlowCollectorLambda(PopupPlacement collectorSpec, Provider provider, PopupOptions bufferSpec, Content contextSpec, int i, int i2) {
        this.collector = collectorSpec;
        this.flow = provider;
        this.bufferSize = bufferSpec;
        this.context = contextSpec;
        this.stateFlow = i;
        // Stored as a byte, so only the low eight bits of i2 survive.
        this.overflowMode = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutPass layoutPass = (LayoutPass) obj;
        int i = this.stateFlow;
        Popups.popup(this.collector, this.flow, this.bufferSize, this.context, layoutPass, LayoutPass.updateChangedFlags(i | 1), this.overflowMode);
        return Unit.INSTANCE;
    }
}
