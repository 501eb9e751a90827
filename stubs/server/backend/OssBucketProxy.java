// Stand-in for the route to the OSS bucket: the OSS SDK reaches an IP or a resolving endpoint only with a Host header
// the app never sets, so the app's OSS endpoint is a host name of the stand-in's own, which names no machine; the
// SDK's requests to that host go to the bucket server (Keys) as their HTTP proxy, every other request as before.
package backend;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

final class OssBucketProxy extends ProxySelector {

    /** The OSS endpoint's host name. */
    static final String HOST = "oss.stand-in.invalid";

    private final ProxySelector others;
    private final Proxy bucket;

    OssBucketProxy(ProxySelector others, int bucketPort) {
        this.others = others;
        this.bucket = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", bucketPort));
    }

    @Override
    public List<Proxy> select(URI uri) {
        return HOST.equals(uri.getHost()) ? Collections.singletonList(bucket)
                : others != null ? others.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
        if (others != null && !HOST.equals(uri.getHost())) {
            others.connectFailed(uri, address, e);
        }
    }
}
