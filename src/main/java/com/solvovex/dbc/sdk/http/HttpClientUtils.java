/*
 * Builds one pooled Apache HttpClient from an HttpClientConfig and hands it out process-wide, with
 * interceptors that encrypt request bodies and decrypt flagged responses. init stores the config,
 * and the first getHttpClient call builds an HttpClientHolder through Hutool's Singleton cache.
 * The holder sets up the socket registry, then the pooling connection manager, then the client, in
 * that order. The client is closed by destroy or, at JVM exit, by a shutdown hook the holder
 * registers.
 */
package com.solvovex.dbc.sdk.http;

import cn.hutool.core.lang.Singleton;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import com.solvovex.dbc.sdk.config.HttpClientConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.apache.http.HeaderElement;
import org.apache.http.HeaderElementIterator;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.DnsResolver;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.HttpConnectionFactory;
import org.apache.http.conn.ManagedHttpClientConnection;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.DefaultHttpResponseParserFactory;
import org.apache.http.impl.conn.ManagedHttpClientConnectionFactory;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.impl.conn.SystemDefaultDnsResolver;
import org.apache.http.impl.io.DefaultHttpRequestWriterFactory;
import org.apache.http.message.BasicHeaderElementIterator;
import org.apache.http.ssl.SSLContextBuilder;

/**
 * 构造httpclient客户端
 * 包含的功能：
 * 1. 连接池的管理（暂无连接池预热，定时检测不可用的连接的功能）
 * 2. http 报文加密
 * 3. https 使用默认的证书及主机名校验
 * 4. http keep-alive 的管理
 *
 * TODO
 * 1. 增加出参打印拦截器
 *
 */
public class HttpClientUtils {

    /**
     * Read only when the first getHttpClient call builds the holder, so a later init does not
     * change an already built client.
     */
    private static HttpClientConfig httpClientConfig;

    private static volatile HttpClientHolder httpClientHolder;

    /**
     * Must run before the first getHttpClient; a null config is rejected here rather than failing
     * later inside the holder.
     */
    public static void init(HttpClientConfig config) {
        if (config == null) {
            throw new NullPointerException("http 配置不能为空");
        }
        httpClientConfig = config;
    }

    /**
     * If init was never called, the holder is built with a null config and its constructor fails
     * on config.toString(). After destroy the holder stays cached with a null client, so this then
     * returns null.
     */
    public static CloseableHttpClient getHttpClient() {
        if (httpClientHolder == null) {
            httpClientHolder = Singleton.get(HttpClientHolder.class, httpClientConfig);
        }

        return httpClientHolder.getHttpClient();
    }

    /**
     * Does nothing if no client was ever requested; otherwise it closes the client, which also
     * shuts down its pool because the manager is not marked shared.
     */
    public static void destroy() {
        if (httpClientHolder != null) {
            httpClientHolder.destroy();
        }
    }


    private static class HttpClientHolder {

        private static final Log LOG = LogFactory.get(HttpClientHolder.class);

        private PoolingHttpClientConnectionManager connectionManager;

        private CloseableHttpClient httpClient;


        public HttpClientHolder(HttpClientConfig httpClientConfig) {
            init(httpClientConfig);
        }

        private void init(HttpClientConfig config) {
            LOG.info("http client初始化, {}", config.toString());
            Registry<ConnectionSocketFactory> socketFactoryRegistry = registerSocketFactory();
            this.connectionManager = initConnectionManager(config, socketFactoryRegistry);
            this.httpClient = initHttpClient(config, connectionManager);

            // The hook captures this holder, so the client is closed at JVM shutdown even without
            // an explicit destroy; a second destroy returns early once httpClient is null.
            HttpClientHolder holder = this;
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                holder.destroy();
            }));
        }

        public CloseableHttpClient getHttpClient() {
            return this.httpClient;
        }

        /**
         * Close failures are logged, not rethrown, and leave httpClient set, so a later call tries
         * to close it again.
         */
        private void destroy() {
            if (this.httpClient == null) {
                return;
            }
            try {
                LOG.info("应用关闭，HttpClient连接释放开始");
                this.httpClient.close();
                this.httpClient = null;
                LOG.info("应用关闭，HttpClient连接释放结束");
            } catch (IOException e) {
                LOG.error("应用关闭，HttpClient连接释放异常", e);
            }
        }


        private PoolingHttpClientConnectionManager initConnectionManager(HttpClientConfig config, Registry<ConnectionSocketFactory> socketFactoryRegistry) {
            HttpConnectionFactory<HttpRoute, ManagedHttpClientConnection> connectionFactory = new ManagedHttpClientConnectionFactory(DefaultHttpRequestWriterFactory.INSTANCE, DefaultHttpResponseParserFactory.INSTANCE);
            DnsResolver dnsResolver = SystemDefaultDnsResolver.INSTANCE;
            PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager(socketFactoryRegistry, connectionFactory, dnsResolver);
            // maxTotal caps all pooled connections and maxPerRouter caps those to one route; with
            // 100 and 20, five hosts could each hold 20.
            cm.setMaxTotal(config.getMaxTotal());
            cm.setDefaultMaxPerRoute(config.getMaxPerRouter());
            //设置 tcpnodelay，请求速度优先
            cm.setDefaultSocketConfig(SocketConfig.custom().setTcpNoDelay(true).build());
            // Validate connections after 5 sec of inactivity
            cm.setValidateAfterInactivity(5000);
            return cm;
        }

        private CloseableHttpClient initHttpClient(HttpClientConfig config, HttpClientConnectionManager cm) {
            // Timeouts come from the config in milliseconds; the connection request timeout bounds
            // the wait for a free pooled connection.
            RequestConfig requestConfig = RequestConfig.custom()
                    .setConnectionRequestTimeout(config.getConnectionRequestTimeout())
                    .setConnectTimeout(config.getConnectTimeout())
                    .setSocketTimeout(config.getSocketTimeout())
                    .setMaxRedirects(20)  //最大重定向次数，增加默认重定向次数
                    .build();

            // Eviction runs in a background thread that drops expired connections and those idle
            // over 60 s. The request and response interceptors go into separate chains, so adding
            // both first does not order one against the other.
            HttpClientBuilder customClientBuilder = HttpClients.custom();
            //设置连接池管理器
            customClientBuilder.setConnectionManager(cm)
                    .setConnectionManagerShared(false)
                    .addInterceptorFirst(new SecretHttpRequestInterceptor())
                    .addInterceptorFirst(new SecretHttpResponseInterceptor())
                    .evictExpiredConnections()   //清除已过期的连接
                    .evictIdleConnections(60, TimeUnit.SECONDS) //清除空闲时间大于60秒的连接
                    .setConnectionTimeToLive(60, TimeUnit.SECONDS)  //连接存活时间60秒，in case the server keep alive
                    .setDefaultRequestConfig(requestConfig)
                    //设置连接复用的策略
                    .setConnectionReuseStrategy(DefaultConnectionReuseStrategy.INSTANCE);


            //设置默认的KeepAlive
            customClientBuilder.setKeepAliveStrategy((response, context) -> {
                // Takes the keep-alive time in ms from the Keep-Alive header: "timeout=5, max=100"
                // yields 5 * 1000 = 5000. A non-numeric timeout makes Long.parseLong throw.
                HeaderElementIterator it = new BasicHeaderElementIterator(response.headerIterator("Keep-Alive"));
                while (it.hasNext()) {
                    HeaderElement he = it.nextElement();
                    String param = he.getName();
                    String value = he.getValue();
                    if (value != null && "timeout".equalsIgnoreCase(param)) {
                        return Long.parseLong(value) * 1000;
                    }
                }
                //若对端未设置 keep alive，则默认的将连接保持 50s
                return 50000;
            });

            //设置重试机制，默认重试3次，这里不需要 retry机制
            customClientBuilder.setRetryHandler(new DefaultHttpRequestRetryHandler(0, false));

            // With zero retries, each I/O failure reaches the caller on the first attempt.
            return customClientBuilder.build();
        }


        private Registry<ConnectionSocketFactory> registerSocketFactory() {
            SSLContext sslContext = null;
            try {
                // No trust material is loaded, so the JVM's default trust store is used; a build
                // failure is rethrown, so the holder and getHttpClient fail.
                sslContext = new SSLContextBuilder()
                        //使用默认的信任证书
                        .build();
            } catch (Exception e) {
                LOG.error(e);
                throw new RuntimeException("SSL factory创建错误", e);
            }
            // Only the http and https schemes have socket factories registered.
            SSLConnectionSocketFactory sslFactory = new SSLConnectionSocketFactory(sslContext);

            return RegistryBuilder.<ConnectionSocketFactory>create().register("http", PlainConnectionSocketFactory.INSTANCE)
                    .register("https", sslFactory).build();
        }
    }
}
