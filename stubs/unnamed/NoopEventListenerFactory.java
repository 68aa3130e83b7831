// Stands in for OkHttp's EventListener.NONE factory (no call events are reported).
package unnamed;

public final class NoopEventListenerFactory {
    public final byte kind;

    public NoopEventListenerFactory(byte kind) {
        this.kind = kind;
    }
}
