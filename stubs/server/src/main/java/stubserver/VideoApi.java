package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The embedded short-video SDK's server (api.videosdk.example/bcsdk/api/sdk/app/...): login by signature, the
 * config, the drama catalogue (data/video-dramas.json: dramas with episodes, some locked), its menus
 * (video-menus.json) and recommend order (video-app.json), search by title, and per-user state kept in memory:
 * favourites, likes, play records and material clicks. Every answer is {code, msg, data, request_id}; code 0 is
 * success.
 */
public class VideoApi {
    private static final String P = "/bcsdk/api/sdk/app/";

    /** One SDK user (app id + user id). */
    static class User {
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Set<String> likes = new LinkedHashSet<>();
        final Map<Integer, Integer> lastEpisode = new LinkedHashMap<>();
        final List<String> playRecords = new ArrayList<>();
        final List<String> materialClicks = new ArrayList<>();
    }

    static final Map<String, User> USERS = new LinkedHashMap<>();
    static final Map<String, String> TOKENS = new LinkedHashMap<>();

    static void register() {
        StubServer.route(P + "login", VideoApi::login);
        StubServer.route(P + "system/config", c -> withUser(c, u -> Data.load("video-app").getAsJsonObject().get("config")));
        StubServer.route(P + "video/v1/recommend", c -> withUser(c, u -> recommend(c, u)));
        StubServer.route(P + "video/detail", c -> withUser(c, u -> detail(c, u)));
        StubServer.route(P + "video/episode/list", c -> withUser(c, u -> episodes(c, u)));
        StubServer.route(P + "video/list", c -> withUser(c, u -> search(c)));
        StubServer.route(P + "video/menu_list", c -> withUser(c, u -> menus(c, u)));
        StubServer.route(P + "video/menu_detail", c -> withUser(c, u -> menuDetail(c, u)));
        StubServer.route(P + "user/favorite_list", c -> withUser(c, u -> favourites(c, u)));
        StubServer.route(P + "user/set_favorites", c -> withUser(c, u -> setFavorites(c, u)));
        StubServer.route(P + "video/play_record", c -> withUser(c, u -> playRecord(c, u)));
        StubServer.route(P + "material/click", c -> withUser(c, u -> {
            u.materialClicks.add(c.param("video_material_id") + "@" + c.param("play_time"));
            return new JsonObject();
        }));
    }

    interface UserCall {
        Object handle(User user) throws Exception;
    }

    static JsonObject answer(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : StubServer.GSON.toJsonTree(data));
        o.addProperty("request_id", UUID.randomUUID().toString());
        return o;
    }

    static synchronized Object withUser(Call c, UserCall handler) throws Exception {
        String user = TOKENS.get(c.param("token", ""));
        if (user == null) return answer(401, "token 无效，请重新登录", new JsonObject());
        return answer(0, "ok", handler.handle(USERS.get(user)));
    }

    /** The signature is MD5 of app_id, package_name, timestamp, user_id and the app's secret, as the host makes it. */
    static synchronized Object login(Call c) throws Exception {
        String appId = c.param("app_id", ""), userId = c.param("user_id", ""), pkg = c.param("package_name", "");
        for (JsonElement e : Data.load("video-app").getAsJsonObject().getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            if (!app.get("app_id").getAsString().equals(appId)) continue;
            String signed = "app_id=" + appId + "&package_name=" + pkg + "&timestamp=" + c.param("timestamp", "")
                    + "&user_id=" + userId + "&app_secret=" + app.get("app_secret").getAsString();
            if (userId.isEmpty() || !md5(signed).equalsIgnoreCase(c.param("sign", "")))
                return answer(1002, "签名错误", new JsonObject());
            String key = appId + "/" + userId;
            USERS.computeIfAbsent(key, k -> new User());
            String token = "tk-" + UUID.randomUUID();
            TOKENS.put(token, key);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            return answer(0, "ok", data);
        }
        return answer(1001, "应用不存在", new JsonObject());
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    static List<JsonObject> dramas() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Data.load("video-dramas").getAsJsonObject().getAsJsonArray("dramas")) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject drama(int id) {
        for (JsonObject d : dramas()) if (d.get("video_id").getAsInt() == id) return d;
        return null;
    }

    static int favouriteCount(JsonObject d) {
        int id = d.get("video_id").getAsInt(), n = d.get("favorites_count").getAsInt();
        for (User u : USERS.values()) if (u.favourites.contains(id)) n++;
        return n;
    }

    static int likeCount(JsonObject d) {
        int id = d.get("video_id").getAsInt(), n = d.get("like_count").getAsInt();
        for (User u : USERS.values()) for (String l : u.likes) if (l.startsWith(id + ":")) n++;
        return n;
    }

    static int lastEpisode(User u, JsonObject d) {
        return u.lastEpisode.getOrDefault(d.get("video_id").getAsInt(), 1);
    }

    /** One episode of a drama as the player's bean (VideoDetailBean). */
    static JsonObject episodeBean(User u, JsonObject d, JsonObject ep) {
        int id = d.get("video_id").getAsInt();
        JsonObject o = new JsonObject();
        for (String k : new String[]{"video_id", "video_title", "video_author", "introduce", "logo_img", "video_is_end",
                "state", "wx_registration_number", "video_app_id"})
            o.add(k, d.get(k));
        o.addProperty("video_total", d.getAsJsonArray("episodes").size());
        o.addProperty("is_favorites", u.favourites.contains(id) ? 1 : 0);
        o.addProperty("favorites_count", favouriteCount(d));
        o.addProperty("like_count", likeCount(d));
        o.addProperty("last_episode_no", lastEpisode(u, d));
        o.addProperty("recommend_material_id", 0);
        o.addProperty("is_iap", 1);
        o.addProperty("is_iaa", 1);
        for (String k : new String[]{"episode_no", "episode_title", "episode_img", "tcplayer_file_id", "tcplayer_sign",
                "tcplayer_sign_264", "is_lock"})
            o.add(k, ep.get(k));
        o.addProperty("is_like", u.likes.contains(id + ":" + ep.get("episode_no").getAsString()) ? 1 : 0);
        return o;
    }

    static JsonObject episodeOf(JsonObject d, int no) {
        JsonArray eps = d.getAsJsonArray("episodes");
        for (JsonElement e : eps) if (e.getAsJsonObject().get("episode_no").getAsInt() == no) return e.getAsJsonObject();
        return eps.get(0).getAsJsonObject();
    }

    /** page (from 1) of page_size items of the list. */
    static <T> List<T> page(Call c, List<T> all, JsonObject into) {
        int page = Math.max(1, c.intParam("page", 1)), size = Math.max(1, c.intParam("page_size", 15));
        into.addProperty("page", page);
        into.addProperty("page_size", size);
        into.addProperty("total", all.size());
        into.addProperty("pages", (all.size() + size - 1) / size);
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static JsonObject listOf(Call c, List<JsonObject> all) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject x : page(c, all, o)) list.add(x);
        o.add("list", list);
        return o;
    }

    /** The feed: each drama of the recommend order at the episode the user is at. */
    static Object recommend(Call c, User u) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement id : Data.load("video-app").getAsJsonObject().getAsJsonArray("recommend_order")) {
            JsonObject d = drama(id.getAsInt());
            if (d != null) all.add(episodeBean(u, d, episodeOf(d, lastEpisode(u, d))));
        }
        return listOf(c, all);
    }

    static Object detail(Call c, User u) {
        JsonObject d = drama(c.intParam("video_id", 0));
        if (d == null) return new JsonObject();
        return episodeBean(u, d, episodeOf(d, lastEpisode(u, d)));
    }

    static Object episodes(Call c, User u) {
        JsonObject d = drama(c.intParam("video_id", 0));
        JsonArray out = new JsonArray();
        if (d == null) return out;
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("episodes")) all.add(episodeBean(u, d, e.getAsJsonObject()));
        for (JsonObject x : page(c, all, new JsonObject())) out.add(x);
        return out;
    }

    /** Dramas whose title holds video_title. */
    static Object search(Call c) {
        String q = c.param("video_title", "");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject d : dramas()) {
            if (q.isEmpty() || !d.get("video_title").getAsString().contains(q)) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"video_id", "video_title", "logo_img", "tag_list", "performer", "introduce", "is_new_video"})
                o.add(k, d.get(k));
            o.addProperty("video_total", String.valueOf(d.getAsJsonArray("episodes").size()));
            all.add(o);
        }
        return listOf(c, all);
    }

    static JsonObject baseVideo(User u, JsonObject d) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"video_id", "video_title", "logo_img"}) o.add(k, d.get(k));
        o.addProperty("video_total", String.valueOf(d.getAsJsonArray("episodes").size()));
        o.addProperty("last_episode_no", String.valueOf(lastEpisode(u, d)));
        return o;
    }

    static Object menus(Call c, User u) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Data.load("video-menus").getAsJsonObject().getAsJsonArray("menus")) {
            JsonObject m = e.getAsJsonObject(), o = new JsonObject();
            o.add("menu_id", m.get("menu_id"));
            o.add("menu_name", m.get("menu_name"));
            JsonArray videos = new JsonArray();
            for (JsonElement id : m.getAsJsonArray("video_ids")) {
                JsonObject d = drama(id.getAsInt());
                if (d != null) videos.add(baseVideo(u, d));
            }
            o.add("video_list", videos);
            all.add(o);
        }
        return listOf(c, all);
    }

    static Object menuDetail(Call c, User u) {
        int menuId = c.intParam("menu_id", 0);
        for (JsonElement e : Data.load("video-menus").getAsJsonObject().getAsJsonArray("menus")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("menu_id").getAsInt() != menuId) continue;
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement id : m.getAsJsonArray("video_ids")) {
                JsonObject d = drama(id.getAsInt());
                if (d == null) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"video_id", "video_title", "logo_img", "tag_list", "introduce"}) o.add(k, d.get(k));
                o.addProperty("video_total", String.valueOf(d.getAsJsonArray("episodes").size()));
                o.addProperty("is_favorites", u.favourites.contains(id.getAsInt()) ? 1 : 0);
                all.add(o);
            }
            JsonObject o = listOf(c, all);
            o.add("nemu_id", m.get("menu_id"));
            o.add("nemu_name", m.get("menu_name"));
            o.add("guide_writing", m.get("guide_writing"));
            return o;
        }
        return listOf(c, new ArrayList<>());
    }

    static Object favourites(Call c, User u) {
        List<JsonObject> all = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(u.favourites);
        java.util.Collections.reverse(ids);
        for (int id : ids) {
            JsonObject d = drama(id);
            if (d != null) all.add(baseVideo(u, d));
        }
        return listOf(c, all);
    }

    /**
     * action_type 2 toggles the drama in the user's favourites; 1 (detail page) and "" (feed) toggle the like of
     * episode_no. The answer is the new state.
     */
    static Object setFavorites(Call c, User u) {
        int id = c.intParam("video_id", 0);
        String action = c.param("action_type", ""), ep = c.param("episode_no", "");
        if ("2".equals(action)) {
            if (!u.favourites.remove(id)) u.favourites.add(id);
        } else {
            String key = id + ":" + ep;
            if (!u.likes.remove(key)) u.likes.add(key);
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_favorites", u.favourites.contains(id) ? 1 : 0);
        o.addProperty("is_like", u.likes.contains(id + ":" + ep) ? 1 : 0);
        return o;
    }

    static Object playRecord(Call c, User u) {
        int id = c.intParam("video_id", 0), ep = c.intParam("episode_no", 1);
        u.lastEpisode.put(id, ep);
        u.playRecords.add(id + ":" + ep + (c.param("video_material_id") == null ? "" : "@" + c.param("video_material_id")));
        return new JsonObject();
    }
}
