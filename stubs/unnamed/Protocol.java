// Stands in for OkHttp's Protocol; each constant hands over to the okhttp3.Protocol of the same name.
package unnamed;

public enum Protocol {
    HTTP_1_0,
    HTTP_1_1,
    SPDY_3,
    HTTP_2,
    H2_PRIOR_KNOWLEDGE;

    final okhttp3.Protocol toOkHttp() {
        return okhttp3.Protocol.valueOf(name());
    }
}
