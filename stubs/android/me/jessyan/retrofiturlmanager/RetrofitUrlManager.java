// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): an okhttp3 interceptor, added
// to a client with with(builder). A request carrying the header "Domain-Name: <name>" goes to the
// URL kept for that name by putDomain: its scheme, host and port, and, when it has a path, that
// path in place of the request's directory (the last path segment, the file, stays). The header
// itself is dropped.
package me.jessyan.retrofiturlmanager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(swap(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    private Request swap(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name);
        if (domain != null) {
            HttpUrl url = request.url();
            HttpUrl.Builder swapped = url.newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port());
            List<String> directory = domain.encodedPathSegments();
            if (directory.size() > 1 || !directory.get(0).isEmpty()) {
                List<String> path = url.encodedPathSegments();
                swapped.encodedPath("/");
                for (String segment : directory) {
                    if (!segment.isEmpty()) {
                        swapped.addEncodedPathSegment(segment);
                    }
                }
                swapped.addEncodedPathSegment(path.get(path.size() - 1));
            }
            builder.url(swapped.build());
        }
        return builder.build();
    }
}
