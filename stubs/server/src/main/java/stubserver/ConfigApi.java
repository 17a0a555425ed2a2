package stubserver;

import com.google.gson.JsonObject;

/**
 * The app's remote config on config.app-server.example: the update check
 * (POST /api/dsp/cloud/any/json/{configKey}), answered from data/app-config.json by the config key.
 */
public class ConfigApi {
    static final String CONFIG = "/api/dsp/cloud/any/json/";

    static void register() {
        StubServer.route(CONFIG + "*", call -> {
            JsonObject config = Data.load("app-config").getAsJsonObject().getAsJsonObject(call.path.substring(CONFIG.length()));
            JsonObject reply = new JsonObject();
            reply.addProperty("code", config == null ? 404 : 200);
            reply.addProperty("msg", config == null ? "no such config" : "success");
            reply.add("data", config);
            return reply;
        });
    }
}
