// Stands in for the Play-services ClientSettings the sign-in client reads.
package unnamed;

public final class ClientConfig {
    public final Object clientId;
    public final Object realClientPackageName;

    public ClientConfig(Object clientId, Object realClientPackageName) {
        this.clientId = clientId;
        this.realClientPackageName = realClientPackageName;
    }
}
