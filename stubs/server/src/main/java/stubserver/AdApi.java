package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad SDK's servers: its status logs (POST https://logs.adsdk.example/adn/androidLogs/{app}, JSON {actionType,
 * createBy, sdkVersion, customData}), the tracking urls of its ads (GET https://track.adsdk.example/track/{event}
 * ?codeId=..., the macros filled) and the ads' landing pages (https://track.adsdk.example/landing/{codeId}). Each log
 * and each tracked event is counted in memory (per action type; per event and code id), and the count answered.
 */
public class AdApi {
    private static final Map<String, Integer> counts = new HashMap<>();

    static void register() {
        StubServer.route("/adn/androidLogs/*", call -> {
            JsonObject log = call.json();
            if (!log.has("actionType")) {
                call.status = 400;
                return answer(400, "actionType is missing", null);
            }
            return answer(200, "success", count("log:" + call.param("actionType")));
        });
        StubServer.route("/track/*", call -> {
            String codeId = call.query.get("codeId");
            if (codeId == null) {
                call.status = 400;
                return answer(400, "codeId is missing", null);
            }
            return answer(200, "success", count(call.path.substring("/track/".length()) + ":" + codeId));
        });
        StubServer.route("/landing/*", call -> {
            call.contentType = "text/html;charset=UTF-8";
            return "<html><body><h1>AD</h1><p>" + call.path.substring("/landing/".length()) + "</p></body></html>";
        });
    }

    private static synchronized JsonObject count(String key) {
        int n = counts.merge(key, 1, Integer::sum);
        JsonObject data = new JsonObject();
        data.addProperty("key", key);
        data.addProperty("count", n);
        return data;
    }

    private static JsonObject answer(int code, String msg, JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        if (data != null) out.add("data", data);
        return out;
    }
}
