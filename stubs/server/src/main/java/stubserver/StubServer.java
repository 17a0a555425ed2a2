package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The backend stub server: stands in for every host that the app calls (stubs/server/hosts points them at this
 * machine). HTTPS on 443 with the certificate that the build generates, HTTP on 80. Each area's endpoints are
 * registered by its *Api class; answers are computed from the request and from the data files in stubs/server/data,
 * any other image path (.png, .jpg) gets a plain grey image, and state (users, gold, favourites ...) is kept per user
 * in memory while it runs.
 * <p>
 * Start: {@link #start()} from a test or the start command (in the app's JVM), or {@code main} on its own.
 */
public class StubServer {
    public static final Gson GSON = new Gson();
    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static final List<String> LOG = new ArrayList<>();

    /** One endpoint: returns a String (sent as is), a JsonElement or any object (sent as JSON). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Registers an endpoint by path; a path ending in '*' matches every path that starts with it. */
    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** Starts the server once per JVM (a system property tells other class loaders that it runs). */
    public static synchronized void start() throws Exception {
        if (System.getProperty("stubserver.running") != null) return;
        register();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new java.io.FileInputStream(System.getProperty("stubserver.keystore",
                System.getProperty("javax.net.ssl.trustStore")))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // the address that the hosts file gives the stubbed hosts (127.0.0.1 unless a hosts file says otherwise)
        InetAddress at;
        try {
            at = InetAddress.getByName("api.shortplay.example");
        } catch (UnknownHostException e) {
            at = InetAddress.getLoopbackAddress();
        }
        HttpsServer https = HttpsServer.create(new InetSocketAddress(at, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress(at, 80), 0);
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", StubServer::serve);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
        System.setProperty("stubserver.running", "true");
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stub server on :443 and :80");
        Thread.currentThread().join();
    }

    /** The endpoints of every area. */
    private static void register() {
        route("/_stub/log", call -> String.join("\n", log()));
        WallApi.register();
        AdApi.register();
        ShortApi.register();
        ConfigApi.register();
        VideoApi.register();
    }

    /** The requests served so far, "METHOD host/path?query body", oldest first. */
    public static synchronized List<String> log() {
        return new ArrayList<>(LOG);
    }

    /** A plain PNG of one colour, as the answer to call. */
    static byte[] png(Call call, int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        call.contentType = "image/png";
        return png.toByteArray();
    }

    private static void serve(HttpExchange ex) {
        try (ex) {
            Call call = new Call(ex);
            synchronized (StubServer.class) {
                LOG.add(call.method + " " + call.host + call.path + (call.query.isEmpty() ? "" : "?" + ex.getRequestURI().getRawQuery())
                        + (call.body.isEmpty() ? "" : " " + call.body));
            }
            Handler handler = ROUTES.get(call.path);
            if (handler == null)
                for (Map.Entry<String, Handler> e : ROUTES.entrySet())
                    if (e.getKey().endsWith("*") && call.path.startsWith(e.getKey().substring(0, e.getKey().length() - 1))) {
                        handler = e.getValue();
                        break;
                    }
            // any other image that the data names (covers, avatars, QR codes, icons on static.example, assets.example)
            if (handler == null && call.path.matches(".+\\.(png|jpe?g)"))
                handler = c -> png(c, 16, 16, new Color(0x90A4AE));
            Object out = handler == null ? null : handler.handle(call);
            byte[] bytes = out == null ? "{\"code\":404,\"msg\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8)
                    : out instanceof byte[] ? (byte[]) out
                    : (out instanceof String ? (String) out : GSON.toJson(out instanceof JsonElement ? out : GSON.toJsonTree(out)))
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", call.contentType);
            ex.sendResponseHeaders(handler == null ? 404 : call.status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
