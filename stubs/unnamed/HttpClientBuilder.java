// Stands in for OkHttpClient.Builder: the settings an HttpClient (and its okhttp3 client) is made from.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ConnectionPool;

/**
 * Authenticator, cookie jar, DNS, socket factory, certificate pinner and connection specs start as
 * null here, while OkHttpClient.Builder gives them non-null defaults.
 */
public final class HttpClientBuilder {
    public Dispatcher dispatcher = new Dispatcher();
    public ConnectionPool connectionPool = new ConnectionPool();
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public Object eventListenerFactory = new NoopEventListenerFactory((byte) 11);
    public boolean retryOnConnectionFailure = true;
    public Object authenticator;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public Object cookieJar;
    public Object cache;
    public Object dns;
    public Object proxy;
    public Object proxySelector;
    public Object proxyAuthenticator;
    public Object socketFactory;
    public Object sslSocketFactory;
    public List protocols = Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1);
    public Object certificatePinner;
    public Object connectionSpecs;
    public int callTimeout;
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public int pingInterval;
    public long minWebSocketMessageToCompress = 1024L;
    public Object cleaner;
}
