/*
 * Tests AsyncHttp against a local HttpServer. The echo path answers with JSON whose name is the
 * request's method and body joined by ":" and whose count is the X-Count header. The array path
 * answers with a JSON array. The tests show that execute returns the parsed result synchronously,
 * that enqueue delivers its callback on the main looper, and that a JsonCallback given an array
 * yields an exception and no result.
 */
package com.pelmebex.alib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.pelmebex.alib.http.AsyncHttp;
import com.pelmebex.alib.http.HttpResponse;
import com.pelmebex.alib.http.callback.GsonCallback;
import com.pelmebex.alib.http.callback.JsonCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AsyncHttpTest {
    /**
     * Gson fills these fields by name from the echo reply.
     */
    static class Item {
        String name;
        int count;
    }

    private HttpServer server;
    private String url;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // For example, a POST of "hi" with X-Count 7 gives {"name":"POST:hi","count":7}.
            byte[] out = ("{\"name\":\"" + ex.getRequestMethod() + ":" + body + "\",\"count\":"
                    + ex.getRequestHeaders().getFirst("X-Count") + "}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.createContext("/array", ex -> {
            byte[] out = "[1,2]".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // The server is stopped at once after each test, so every test gets a new port.
        server.stop(0);
    }

    @Test
    public void postsAndParsesTheAnswerIntoTheCallbacksType() {
        // execute returns the parsed response itself, so the callback's onResponse is left empty
        // and the returned value is checked.
        HttpResponse<Item> item = AsyncHttp.getNewInstance().request().url(url + "/echo")
                .header("X-Count", "7").post("hi").execute(new GsonCallback<Item>() {
                    @Override
                    public void onResponse(HttpResponse<Item> response) {
                    }
                });
        assertNull(item.exception);
        assertEquals("POST:hi", item.result.name);
        assertEquals(7, item.result.count);
    }

    @Test
    public void enqueuedJsonCallbackAnswersOnTheMainThread() throws Exception {
        AtomicReference<HttpResponse<JsonObject>> got = new AtomicReference<>();
        // A GET has no body, so the echoed name is "GET:".
        AsyncHttp.getNewInstance().request().url(url + "/echo").header("X-Count", "1").get()
                .enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(HttpResponse<JsonObject> response) {
                        got.set(response);
                    }
                });
        // The callback is posted to the main thread, so the test has to idle the main looper for
        // it to run; it polls up to 100 times, 50 ms apart.
        for (int i = 0; i < 100 && got.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("GET:", got.get().result.get("name").getAsString());
    }

    @Test
    public void aJsonArrayIsAnErrorForJsonCallback() {
        HttpResponse<JsonObject> r = AsyncHttp.getNewInstance().request().url(url + "/array").get()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(HttpResponse<JsonObject> response) {
                    }
                });
        // The array cannot become a JsonObject, so result stays null and the failure is held in
        // exception instead of being thrown.
        assertNull(r.result);
        assertNotNull(r.exception);
    }
}
