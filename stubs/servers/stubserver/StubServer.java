// Stand-in for the app's download servers: one HTTPS server on 127.0.0.1 that serves the runtime
// manifest and component archives (/runtime/), the GPU driver catalog and driver archives
// (/drivers/) and catalog images (/images/), with conditional GETs and resumable ranges.
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Security;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The stub server. Run it from the project directory: main(port) in its own JVM, or
 * start(port)/stop() inside a test's JVM, whose HTTPS connections then trust it; other clients
 * trust it through TRUST_STORE. Two system
 * properties let a session watch a download and its failure: -Dstub.server.bytesPerSecond=N serves
 * the preview components' archives at N bytes a second, -Dstub.server.alteredComponent=ID serves
 * that component's archive altered (see StubContent).
 */
public final class StubServer {
    /** Where the key store, the trust store and the built files go. */
    private static final Path OUTPUT = Path.of("target", "stub-server");
    /** A PKCS12 store holding only the server's self-signed certificate. */
    public static final Path TRUST_STORE = OUTPUT.resolve("truststore.p12");
    public static final String TRUST_STORE_PASSWORD = "stubserver";
    private static final Path KEY_STORE = OUTPUT.resolve("keystore.p12");
    private static final Path GUEST = Path.of("stubs", "guest");
    private static final Path IMAGES = Path.of("stubs", "servers", "images");
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9][A-Za-z0-9._-]*");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d{1,18})-(\\d{0,18})");
    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
    private static final Map<String, String> CONTENT_TYPES = Map.of(
            "json", "application/json", "zst", "application/zstd", "zip", "application/zip",
            "webp", "image/webp", "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg");

    private static HttpsServer server;
    private static ExecutorService executor;

    private StubServer() {
    }

    /** Serves on the given port (default 8443) until the JVM is stopped. */
    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("Stub server at https://127.0.0.1:" + port + "/runtime/manifest.json and /drivers/catalog.json;"
                + " trust store " + TRUST_STORE.toAbsolutePath() + " (password " + TRUST_STORE_PASSWORD + ")");
    }

    /**
     * Builds the served files and starts serving on 127.0.0.1:port (0 picks a free port). Returns
     * the port.
     */
    public static synchronized int start(int port) throws Exception {
        if (server != null) {
            throw new IllegalStateException("The stub server is already running");
        }
        HttpsServer created = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int boundPort = created.getAddress().getPort();
        Path files = OUTPUT.resolve("files-" + boundPort);
        deleteTree(files);
        Files.createDirectories(files.resolve("runtime"));
        Files.createDirectories(files.resolve("drivers"));
        List<String> previews = StubContent.write(GUEST, files, "https://127.0.0.1:" + boundPort);
        created.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        // This JVM's default trust was fixed by its first TLS connection, which may have come before the server.
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(loadKeyStore(TRUST_STORE, TRUST_STORE_PASSWORD.toCharArray()));
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        created.createContext("/runtime/", exchange -> serve(exchange, files.resolve("runtime"), previews));
        created.createContext("/drivers/", exchange -> serve(exchange, files.resolve("drivers"), List.of()));
        created.createContext("/images/", exchange -> serve(exchange, IMAGES, List.of()));
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        created.setExecutor(executor);
        created.start();
        server = created;
        return boundPort;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /**
     * Serves the file named by the last path segment from directory: 304 when If-None-Match
     * matches its ETag (or, without If-None-Match, when it is not newer than If-Modified-Since),
     * 206 for "Range: bytes=N-" or "bytes=N-M", 416 for a range past its end, else 200. The files
     * named in slow go at -Dstub.server.bytesPerSecond=N bytes a second, when it is set.
     */
    private static void serve(HttpExchange exchange, Path directory, List<String> slow) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(exchange.getHttpContext().getPath().length());
            Path file = directory.resolve(name);
            if (!method.equals("GET") && !method.equals("HEAD")) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            if (!NAME.matcher(name).matches() || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            Instant modified = Files.getLastModifiedTime(file).toInstant().truncatedTo(ChronoUnit.SECONDS);
            String etag = "\"" + StubContent.sha256(body) + "\"";
            Headers request = exchange.getRequestHeaders();
            Headers response = exchange.getResponseHeaders();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            response.set("Content-Type", CONTENT_TYPES.getOrDefault(extension, "application/octet-stream"));
            response.set("ETag", etag);
            response.set("Last-Modified", HTTP_DATE.format(modified.atZone(ZoneOffset.UTC)));
            response.set("Accept-Ranges", "bytes");

            String ifNoneMatch = request.getFirst("If-None-Match");
            String ifModifiedSince = request.getFirst("If-Modified-Since");
            boolean notModified;
            if (ifNoneMatch != null) {
                notModified = Arrays.stream(ifNoneMatch.split(","))
                        .map(tag -> tag.trim().replaceFirst("^W/", ""))
                        .anyMatch(tag -> tag.equals(etag) || tag.equals("*"));
            } else {
                Instant since = parseHttpDate(ifModifiedSince);
                notModified = since != null && !modified.isAfter(since);
            }
            if (notModified) {
                System.out.println("stub server: 304 Not Modified for " + path);
                exchange.sendResponseHeaders(304, -1);
                return;
            }

            int start = 0;
            int end = body.length - 1;
            int status = 200;
            Matcher range = RANGE.matcher(String.valueOf(request.getFirst("Range")));
            if (range.matches()) {
                long first = Long.parseLong(range.group(1));
                long last = range.group(2).isEmpty() ? end : Math.min(Long.parseLong(range.group(2)), end);
                if (first > last) {
                    response.set("Content-Range", "bytes */" + body.length);
                    exchange.sendResponseHeaders(416, -1);
                    return;
                }
                start = (int) first;
                end = (int) last;
                status = 206;
                response.set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
            }
            int length = end - start + 1;
            exchange.sendResponseHeaders(status, method.equals("HEAD") || length == 0 ? -1 : length);
            if (method.equals("GET")) {
                try (OutputStream output = exchange.getResponseBody()) {
                    // A slow file goes in tenths of the rate, one every 100 ms, so a session can watch a
                    // download's progress, pause and resume it.
                    int rate = slow.contains(name) ? Integer.getInteger("stub.server.bytesPerSecond", 0) : 0;
                    for (int offset = start; offset <= end; offset += rate > 0 ? Math.max(1, rate / 10) : length) {
                        output.write(body, offset, Math.min(end + 1 - offset, rate > 0 ? Math.max(1, rate / 10) : length));
                        output.flush();
                        if (rate > 0) {
                            Thread.sleep(100);
                        }
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** An HTTP date as an instant, or null when value is null or not a date. */
    private static Instant parseHttpDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            return ZonedDateTime.parse(value.trim(), DateTimeFormatter.RFC_1123_DATE_TIME).toInstant();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * A TLS context with the server's key. The key store is made once by the JDK's keytool: a
     * self-signed RSA certificate for 127.0.0.1 and localhost, with TRUST_STORE beside it. Under
     * Robolectric, Conscrypt is the first provider, and its clients fail the handshake with a
     * SunJSSE server in the same JVM, so the server then takes its context from Conscrypt too.
     */
    private static SSLContext sslContext() throws Exception {
        char[] password = TRUST_STORE_PASSWORD.toCharArray();
        if (!Files.isRegularFile(KEY_STORE) || !Files.isRegularFile(TRUST_STORE)) {
            Files.createDirectories(OUTPUT);
            Files.deleteIfExists(KEY_STORE);
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                    "-keystore", KEY_STORE.toString(), "-storetype", "PKCS12",
                    "-storepass", TRUST_STORE_PASSWORD, "-keypass", TRUST_STORE_PASSWORD)
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes());
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore keys = loadKeyStore(KEY_STORE, password);
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("stubserver", keys.getCertificate("stubserver"));
            try (OutputStream stream = Files.newOutputStream(TRUST_STORE)) {
                trust.store(stream, password);
            }
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(loadKeyStore(KEY_STORE, password), password);
        SSLContext context = Security.getProvider("Conscrypt") != null
                ? SSLContext.getInstance("TLS", "Conscrypt")
                : SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    private static KeyStore loadKeyStore(Path path, char[] password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream stream = Files.newInputStream(path)) {
            store.load(stream, password);
        }
        return store;
    }

    private static void deleteTree(Path root) throws IOException {
        if (Files.exists(root)) {
            try (Stream<Path> walk = Files.walk(root)) {
                for (Path path : walk.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(path);
                }
            }
        }
    }
}
