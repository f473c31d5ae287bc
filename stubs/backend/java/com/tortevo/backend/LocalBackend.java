/*
 * Part of the local stand-in for the app's backend (stubs/backend): the HTTP server on 127.0.0.1
 * that the app is pointed at in tests and by the start command, in place of its hard-coded hosts.
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start()} (a free port), point the app at it with {@link #pointAppHere()}
 * before the Application is created, and {@link #stop()} it at the end. Every endpoint file
 * registers its part's endpoints in {@link #routes()}.
 */
public final class LocalBackend {

    /** The app server's base URL (TortevoApplication.updateBaseUrl). */
    public static final String PROPERTY_SERVER_URL = "tortevo.server.url";
    /** The API host the app builds partner callback pages on (TortevoUrl.getEnvironment). */
    public static final String PROPERTY_API_URL = "tortevo.api.url";
    /** The equipment (LF) service host (com.lf.api.constants.C.DOMAIN). */
    public static final String PROPERTY_LF_URL = "tortevo.lf.url";
    /** The class-booking service's host (findaclass MyIClubClient). */
    public static final String PROPERTY_MYICLUB_URL = "tortevo.myiclub.url";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;

    private LocalBackend(HttpServer server, ExecutorService executor, Store store, Router router) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.router = router;
    }

    /** Every part's endpoints. */
    static Router routes() {
        Router router = new Router();
        CoreEndpoints.register(router);
        AuthEndpoints.register(router);
        RegisterEndpoints.register(router);
        RewardsEndpoints.register(router);
        GuestEndpoints.register(router);
        DashboardEndpoints.register(router);
        ClubsEndpoints.register(router);
        FitnessEndpoints.register(router);
        return router;
    }

    /** Starts a server with fresh data from backend-data.json on a free port of 127.0.0.1. */
    public static LocalBackend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        });
        LocalBackend backend = new LocalBackend(server, executor, Store.load(), routes());
        server.createContext("/", backend::handle);
        server.setExecutor(executor);
        server.start();
        return backend;
    }

    /** http://127.0.0.1:PORT */
    /** The in-memory data this server answers from, for tests to set up and check. */
    public Store store() {
        return store;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sets the three URL properties the app reads to this server. */
    public LocalBackend pointAppHere() {
        System.setProperty(PROPERTY_SERVER_URL, url());
        System.setProperty(PROPERTY_API_URL, url());
        System.setProperty(PROPERTY_LF_URL, url());
        System.setProperty(PROPERTY_MYICLUB_URL, url());
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(exchange.getRequestMethod().toUpperCase(),
                    exchange.getRequestURI().getRawPath(),
                    exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(),
                    readAll(exchange.getRequestBody()),
                    store);
            synchronized (store) {
                reply = deprecatedVersion(req);
                if (reply == null) {
                    reply = router.dispatch(req);
                }
            }
        } catch (RuntimeException e) {
            reply = new ApiError(500, "internalError", String.valueOf(e)).reply();
        }
        for (Map.Entry<String, String> h : reply.headers) {
            exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        boolean noBody = reply.body.length == 0 || reply.code == 204 || reply.code == 304
                || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.code, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    /**
     * An app older than the brand's "minAppVersion" (header X-NP-APP-Version) gets the 423 that
     * the app's ForceUpdateInterceptor turns into the forced update screen.
     */
    private Reply deprecatedVersion(Req req) {
        ObjectNode brand = store.object("brand");
        String min = Json.text(brand, "minAppVersion");
        String version = req.header("X-NP-APP-Version");
        if (min == null || version == null || compareVersions(version, min) >= 0) {
            return null;
        }
        return new ApiError(423, "locked", "This version of the app is no longer supported")
                .cause("deprecatedAppVersionFailure.deprecatedAppVersion").reply();
    }

    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long va = i < pa.length ? parse(pa[i]) : 0;
            long vb = i < pb.length ? parse(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private static long parse(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the server, prints its URL and serves until the process ends. */
    public static void main(String[] args) throws Exception {
        LocalBackend backend = start();
        System.out.println(backend.url());
        System.out.flush();
        new CountDownLatch(1).await();
    }
}
