package unnamed;

public final class FlowCollectorLambda implements Content {
    public final CollectorSpec collector;
    public final Provider flow;
    public final int stateFlow;
    public final ContextSpec context;
    public final BufferSpec bufferSize;
    public final byte overflowMode;

    public FlowCollectorLambda(CollectorSpec collectorSpec, Provider provider, BufferSpec bufferSpec, ContextSpec contextSpec, int i, int i2) {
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
        FlowCollectorContent.render(this.collector, this.flow, this.bufferSize, this.context, layoutPass, LayoutPass.updateChangedFlags(i | 1), this.overflowMode);
        return NoOpOwner.INSTANCE;
    }
}
