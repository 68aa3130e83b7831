// Stands in for OkHttpClient: keeps the settings the code reads and hands the wire work to an okhttp3.OkHttpClient.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class HttpClient {
    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final List interceptors;
    public final List networkInterceptors;
    public final Object eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final Object authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final Object cookieJar;
    public final Object cache;
    public final Object dns;
    public final Object proxy;
    public final Object proxySelector;
    public final Object proxyAuthenticator;
    public final Object socketFactory;
    public final Object sslSocketFactory;
    public final List protocols;
    public final Object certificatePinner;
    public final Object connectionSpecs;
    public final int callTimeout;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int pingInterval;
    public final long minWebSocketMessageToCompress;
    public final Object cleaner;
    final OkHttpClient okHttp;

    public HttpClient(HttpClientBuilder builder) {
        dispatcher = builder.dispatcher;
        connectionPool = builder.connectionPool;
        interceptors = new ArrayList(builder.interceptors);
        networkInterceptors = new ArrayList(builder.networkInterceptors);
        eventListenerFactory = builder.eventListenerFactory;
        retryOnConnectionFailure = builder.retryOnConnectionFailure;
        authenticator = builder.authenticator;
        followRedirects = builder.followRedirects;
        followSslRedirects = builder.followSslRedirects;
        cookieJar = builder.cookieJar;
        cache = builder.cache;
        dns = builder.dns;
        proxy = builder.proxy;
        proxySelector = builder.proxySelector;
        proxyAuthenticator = builder.proxyAuthenticator;
        socketFactory = builder.socketFactory;
        sslSocketFactory = builder.sslSocketFactory;
        protocols = builder.protocols;
        certificatePinner = builder.certificatePinner;
        connectionSpecs = builder.connectionSpecs;
        callTimeout = builder.callTimeout;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        pingInterval = builder.pingInterval;
        minWebSocketMessageToCompress = builder.minWebSocketMessageToCompress;
        cleaner = builder.cleaner;
        // Only the dispatcher, pool, retry, redirect, protocol, timeout, ping and compression
        // settings reach the okhttp3 client. Interceptors, event listener, authenticator, cookie
        // jar, cache, DNS, proxy, socket factories, certificate pinner and connection specs are
        // kept as fields but do not affect calls, unlike OkHttpClient, which applies them.
        ArrayList<okhttp3.Protocol> wireProtocols = new ArrayList<>();
        for (Object protocol : protocols) {
            wireProtocols.add(((Protocol) protocol).toOkHttp());
        }
        // Clients made from the same settings share the okhttp3 dispatcher and connection pool.
        okHttp = new OkHttpClient.Builder()
                .dispatcher(dispatcher.real)
                .connectionPool(connectionPool)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .followRedirects(followRedirects)
                .followSslRedirects(followSslRedirects)
                .protocols(wireProtocols)
                .callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .pingInterval(pingInterval, TimeUnit.MILLISECONDS)
                .minWebSocketMessageToCompress(minWebSocketMessageToCompress)
                .build();
    }
}
