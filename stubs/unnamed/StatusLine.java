// Stands in for OkHttp's StatusLine: protocol, code and message of an HTTP response's first line.
package unnamed;

public final class StatusLine {
    public final Protocol protocol;
    public final int code;
    public final String message;
    public final byte kind;

    public StatusLine(Protocol protocol, int code, String message, byte kind) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
        this.kind = kind;
    }
}
