package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The short-drama server: api.shortplay.example/api/short/... (dramas by tag a page at a time, an app's own series
 * channels) and api.example/api/short/search, with covers at static.example/short/covers/. The dramas are the
 * DouYin stand-in's catalogue (douyin/catalogue.json, same ids), the channels data/short-custom.json.
 */
public class ShortApi {
    static final String COVERS = "https://static.example/short/covers/";

    static void register() {
        // {err_no, log_id, err_msg, data:{list}}: a catalogue channel's name lists that channel, another tag the
        // dramas tagged with it, "" all of them
        StubServer.route("/api/short/list", call -> {
            String tag = call.param("tags", "");
            int page = Math.max(1, call.intParam("page", 1)), size = Math.max(1, call.intParam("pageSize", 10));
            List<JsonObject> dramas = tagged(tag);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(dramas.size(), page * size); i++) list.add(drama(dramas.get(i)));
            JsonObject data = new JsonObject();
            data.add("list", list);
            JsonObject reply = new JsonObject();
            reply.addProperty("err_no", 0);
            reply.addProperty("log_id", Long.toHexString(System.nanoTime()));
            reply.addProperty("err_msg", "");
            reply.add("data", data);
            return reply;
        });
        // {success, data:{channel1_series_id..}}: success false for an app with no channels of its own
        StubServer.route("/api/short/custom", call -> {
            JsonElement channels = Data.load("short-custom").getAsJsonObject().get(call.param("appId", ""));
            JsonObject reply = new JsonObject();
            reply.addProperty("success", channels != null);
            reply.add("data", channels);
            return reply;
        });
        // {success, code, msg, data:{series_info}}: the dramas whose name, category, tags or intro hold the keyword
        StubServer.route("/api/short/search", call -> {
            String keyword = call.param("keyword", "");
            JsonArray found = new JsonArray();
            for (JsonObject s : series()) {
                String text = s.get("title").getAsString() + s.get("category").getAsString() + s.get("tags").getAsString() + s.get("intro").getAsString();
                if (text.contains(keyword)) found.add(drama(s));
            }
            JsonObject data = new JsonObject();
            data.add("series_info", found);
            JsonObject reply = new JsonObject();
            reply.addProperty("success", true);
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
            reply.add("data", data);
            return reply;
        });
        // a cover in the drama's colour: ID_1.png landscape, ID_2.png upright
        StubServer.route("/short/covers/*", call -> {
            String[] name = call.path.substring(call.path.lastIndexOf('/') + 1).replace(".png", "").split("_");
            JsonObject s = find(Long.parseLong(name[0]));
            if (s == null) {
                call.status = 404;
                return null;
            }
            boolean upright = "2".equals(name[1]);
            return StubServer.png(call, upright ? 90 : 160, upright ? 120 : 90, Color.decode(s.get("color").getAsString()));
        });
    }

    static List<JsonObject> series() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : catalogue().getAsJsonArray("series")) all.add(e.getAsJsonObject());
        return all;
    }

    static JsonObject find(long id) {
        for (JsonObject s : series()) if (s.get("id").getAsLong() == id) return s;
        return null;
    }

    static List<JsonObject> tagged(String tag) {
        List<JsonObject> dramas = new ArrayList<>();
        for (JsonElement channel : catalogue().getAsJsonArray("channels")) {
            if (channel.getAsJsonObject().get("name").getAsString().equals(tag)) {
                for (JsonElement id : channel.getAsJsonObject().getAsJsonArray("series")) dramas.add(find(id.getAsLong()));
                return dramas;
            }
        }
        for (JsonObject s : series()) {
            if (tag.isEmpty() || Arrays.asList(s.get("tags").getAsString().split(",")).contains(tag)) dramas.add(s);
        }
        return dramas;
    }

    /** A catalogue series as the short-drama server gives a drama. */
    static JsonObject drama(JsonObject s) {
        long id = s.get("id").getAsLong();
        JsonObject drama = new JsonObject();
        drama.addProperty("series_id", id);
        drama.addProperty("series_name", s.get("title").getAsString());
        drama.addProperty("intro", s.get("intro").getAsString());
        drama.addProperty("tags", s.get("tags").getAsString());
        drama.addProperty("seq_count", s.get("episodes").getAsInt());
        JsonArray covers = new JsonArray();
        for (int style = 1; style <= 2; style++) {
            JsonObject cover = new JsonObject();
            cover.addProperty("style", style);
            cover.addProperty("url", COVERS + id + "_" + style + ".png");
            cover.addProperty("width", style == 2 ? 90 : 160);
            cover.addProperty("height", style == 2 ? 120 : 90);
            covers.add(cover);
        }
        drama.add("covers", covers);
        return drama;
    }

    static JsonObject catalogue() {
        try (Reader r = new InputStreamReader(ShortApi.class.getResourceAsStream("/douyin/catalogue.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("douyin/catalogue.json", e);
        }
    }
}
