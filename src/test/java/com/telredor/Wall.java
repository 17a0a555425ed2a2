/*
 * Shared setup for the wall tests. start launches the stub server and initializes SDKCache with
 * the Robolectric application. await turns a server dispatch that reports through a callback into
 * a blocking call. user uses await to fetch this install's wall user through GetUserInfoServer on
 * channel "one".
 */
package com.telredor;

import android.content.Context;

import com.telredor.infos.TelreDorUserInfo;
import com.telredor.interfaces.UserInfoCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.model.SDKCache;
import com.telredor.server.GetUserInfoServer;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import stubserver.StubServer;

/** What the wall tests share: the stub server, a fresh wall user, waiting for a server's callback. */
public class Wall {
    public static Context start() throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        SDKCache.getInstance().init(context);
        return context;
    }

    /** The callback's value: the caller completes the future from the server's callback. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Consumer<CompletableFuture<Object>> call) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        call.accept(done);
        // Waits at most 15 seconds, then throws TimeoutException. The cast is unchecked, so a
        // callback that completes with an error message where an info object is expected fails
        // with ClassCastException at the caller's assignment.
        return (T) done.get(15, TimeUnit.SECONDS);
    }

    /** The wall user of this install, as the wall loads it (GetUserInfoServer, channel "one"). */
    public static TelreDorUserInfo user(Context context) throws Exception {
        return await(done -> TelreDorDispatcher.dispatcher(new GetUserInfoServer(), new Object[]{context, new UserInfoCallBack() {
            @Override
            public void onSuccess(TelreDorUserInfo info) {
                done.complete(info);
            }

            @Override
            public void onError() {
                // Completes with null, so callers that read getData() fail with a
                // NullPointerException when the user can't be loaded.
                done.complete(null);
            }
        }, "one"}));
    }
}
