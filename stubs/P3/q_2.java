// P3.q_2 stands for okhttp3.OkHttpClient.Builder as a bag of settings (P3.r_2's fields d..D, without h, shifted to a..A).
package P3;

import java.util.ArrayList;
import java.util.List;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;

public final class q_2 {
    public Dispatcher a;
    public ConnectionPool b;
    public final List<Interceptor> c = new ArrayList<>();
    public final List<Interceptor> d = new ArrayList<>();
    public EventListener.Factory e;
    public boolean f = true;
    public Authenticator g;
    public boolean h = true;
    public boolean i = true;
    public CookieJar j;
    public Cache k;
    public Dns l;
    public java.net.Proxy m;
    public java.net.ProxySelector n;
    public Authenticator o;
    public SocketFactory p;
    /** The SSL socket factory and its trust manager, or null for the platform's. */
    public Object[] q;
    public List r = new ArrayList<>(List.of(s_2.HTTP_2, s_2.HTTP_1_1));
    public List s;
    public HostnameVerifier t;
    public CertificatePinner u;
    public int v = 10_000;
    public int w = 10_000;
    public int x = 10_000;
    public int y;
    public long z = 1024;
    public RouteDatabase A;

    /** The real builder with these settings. */
    public OkHttpClient.Builder toBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (a != null) builder.dispatcher(a);
        if (b != null) builder.connectionPool(b);
        builder.interceptors().addAll(c);
        builder.networkInterceptors().addAll(d);
        if (e != null) builder.eventListenerFactory(e);
        builder.retryOnConnectionFailure(f);
        if (g != null) builder.authenticator(g);
        builder.followRedirects(h);
        builder.followSslRedirects(i);
        if (j != null) builder.cookieJar(j);
        builder.cache(k);
        if (l != null) builder.dns(l);
        builder.proxy(m);
        if (n != null) builder.proxySelector(n);
        if (o != null) builder.proxyAuthenticator(o);
        if (p != null) builder.socketFactory(p);
        if (q != null) builder.sslSocketFactory((javax.net.ssl.SSLSocketFactory) q[0], (javax.net.ssl.X509TrustManager) q[1]);
        List<Protocol> protocols = new ArrayList<>();
        for (Object value : r) protocols.add(((s_2) value).protocol);
        builder.setProtocols$okhttp(protocols);
        if (s != null) builder.connectionSpecs(s);
        if (t != null) builder.hostnameVerifier(t);
        if (u != null) builder.certificatePinner(u);
        builder.connectTimeout(java.time.Duration.ofMillis(v));
        builder.readTimeout(java.time.Duration.ofMillis(w));
        builder.writeTimeout(java.time.Duration.ofMillis(x));
        builder.setPingInterval$okhttp(y);
        builder.minWebSocketMessageToCompress(z);
        builder.setRouteDatabase$okhttp(A);
        return builder;
    }
}
