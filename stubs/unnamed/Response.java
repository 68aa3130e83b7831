// Stands in for OkHttp's Response: the status code and the whole body of an okhttp3.Response.
package unnamed;

import java.io.IOException;

public final class Response {
    public final int code;
    public final byte[] body;

    Response(okhttp3.Response real, boolean readBody) throws IOException {
        this.code = real.code();
        okhttp3.ResponseBody responseBody = real.body();
        this.body = readBody && responseBody != null ? responseBody.bytes() : Durations.EMPTY_BYTE_ARRAY;
    }

    public final boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
