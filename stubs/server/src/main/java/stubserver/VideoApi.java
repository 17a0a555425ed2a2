package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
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
 * favourites, likes, play records and material clicks; the unlock tasks of reward ads (done once the ad network's
 * reward callback reached the task), the goods (video-goods.json) and orders (unpaid until a test marks one paid),
 * what each user has unlocked, VIP, history and ad exposures. The config is the base one with the app's own
 * overrides. Every answer is {code, msg, data, request_id}; code 0 is success.
 */
public class VideoApi {
    private static final String P = "/bcsdk/api/sdk/app/";

    /** One SDK user (app id + user id). */
    static class User {
        final String appId, userId;
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Set<String> likes = new LinkedHashSet<>();
        final Map<Integer, Integer> lastEpisode = new LinkedHashMap<>();
        final List<String> playRecords = new ArrayList<>();
        final List<String> materialClicks = new ArrayList<>();
        final Map<Integer, Long> lastPlayTime = new LinkedHashMap<>();
        final Map<Integer, Set<String>> unlocked = new LinkedHashMap<>();
        final List<JsonObject> tasks = new ArrayList<>(), orders = new ArrayList<>(), exposures = new ArrayList<>();
        long vipUntil;

        User(String appId, String userId) {
            this.appId = appId;
            this.userId = userId;
        }
    }

    static final Map<String, User> USERS = new LinkedHashMap<>();
    static final Map<String, String> TOKENS = new LinkedHashMap<>();

    static void register() {
        StubServer.route(P + "login", VideoApi::login);
        StubServer.route(P + "system/config", c -> withUser(c, VideoApi::config));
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
        StubServer.route(P + "motivation/create_task", c -> withUser(c, u -> createTask(c, u, c.param("episode_no", "1"))));
        StubServer.route(P + "motivation/create_last_episode_task", c -> withUser(c, u -> createTask(c, u, null)));
        StubServer.route(P + "motivation/update_ecpm", c -> withUser(c, u -> {
            JsonObject t = find(u.tasks, "task_id", c.param("task_id", ""));
            if (t == null) return failure(2101, "任务不存在");
            t.addProperty("ecpm", c.intParam("ecpm", 0));
            t.addProperty("ad_platform", c.intParam("ad_platform", 0));
            return new JsonObject();
        }));
        StubServer.route(P + "motivation/check_task", c -> withUser(c, u -> checkTask(c, u)));
        StubServer.route("/bcsdk/api/sdk/callback/reward", VideoApi::rewardCallback);
        StubServer.route(P + "pay/goods/list", c -> withUser(c, u -> goods(u, drama(c.intParam("video_id", 0)), c.intParam("episode_no", 1))));
        StubServer.route(P + "pay/goods/app_list", c -> withUser(c, u -> goods(u, null, 0)));
        StubServer.route(P + "pay/order/create", c -> withUser(c, u -> createOrder(c, u)));
        StubServer.route(P + "pay/order/create_pay", c -> withUser(c, u -> createPay(c, u)));
        StubServer.route(P + "pay/order/check", c -> withUser(c, u -> checkOrder(c, u)));
        StubServer.route(P + "pay/order/list", c -> withUser(c, u -> orders(c, u)));
        StubServer.route(P + "user/info", c -> withUser(c, u -> {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", u.userId);
            o.addProperty("expire_time", u.vipUntil > System.currentTimeMillis() ? (int) (u.vipUntil / 1000) : 0);
            return o;
        }));
        StubServer.route(P + "video/history_list", c -> withUser(c, u -> history(c, u, false)));
        StubServer.route(P + "video/unlock_list", c -> withUser(c, u -> history(c, u, true)));
        StubServer.route(P + "video/ad_exposure", c -> withUser(c, u -> {
            JsonObject e = new JsonObject();
            for (String k : new String[]{"medium_id", "placement_id", "video_id", "ecpm", "page", "position"}) e.addProperty(k, c.param(k, ""));
            u.exposures.add(e);
            return new JsonObject();
        }));
        // a test's own calls: a user's state, and an order marked paid (the billing service never pays by itself)
        StubServer.route("/bcsdk/_stub/user", c -> {
            synchronized (VideoApi.class) {
                User u = USERS.get(c.param("app_id", "YOUR_APP_ID") + "/" + c.param("user_id", ""));
                return u == null ? new JsonObject() : StubServer.GSON.toJsonTree(u);
            }
        });
        StubServer.route("/bcsdk/_stub/pay", VideoApi::markPaid);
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
        Object data = handler.handle(USERS.get(user));
        return data instanceof Failure ? answer(((Failure) data).code, ((Failure) data).msg, new JsonObject()) : answer(0, "ok", data);
    }

    /** An answer with an error code instead of data. */
    static class Failure {
        final int code;
        final String msg;

        Failure(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    static Failure failure(int code, String msg) {
        return new Failure(code, msg);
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
            USERS.computeIfAbsent(key, k -> new User(appId, userId));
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
        if (!locked(u, d, ep.get("episode_no").getAsString())) o.addProperty("is_lock", 0);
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
        u.lastPlayTime.put(id, System.currentTimeMillis());
        u.playRecords.add(id + ":" + ep + (c.param("video_material_id") == null ? "" : "@" + c.param("video_material_id")));
        return new JsonObject();
    }

    /** The base config with the overrides of the user's app. */
    static Object config(User u) {
        JsonObject all = Data.load("video-app").getAsJsonObject(), config = all.getAsJsonObject("config");
        for (JsonElement e : all.getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("app_id").getAsString().equals(u.appId) && app.has("config"))
                app.getAsJsonObject("config").entrySet().forEach(x -> config.add(x.getKey(), x.getValue()));
        }
        return config;
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (o.get(key).getAsString().equals(value)) return o;
        return null;
    }

    /** Whether the episode is locked for the user: locked in the catalogue and neither unlocked nor under VIP. */
    static boolean locked(User u, JsonObject d, String episodeNo) {
        if (episodeOf(d, Integer.parseInt(episodeNo)).get("is_lock").getAsInt() != 1) return false;
        Set<String> mine = u.unlocked.getOrDefault(d.get("video_id").getAsInt(), Set.of());
        return !mine.contains(episodeNo) && !mine.contains("-1") && u.vipUntil <= System.currentTimeMillis();
    }

    /** Up to n (all when n <= 0) of the drama's episodes from `from` on that are still locked for the user. */
    static JsonArray lockedFrom(User u, JsonObject d, int from, int n) {
        JsonArray out = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("episodes")) {
            String no = e.getAsJsonObject().get("episode_no").getAsString();
            if (Integer.parseInt(no) >= from && locked(u, d, no) && (n <= 0 || out.size() < n)) out.add(no);
        }
        return out;
    }

    static void unlock(User u, int videoId, JsonArray episodes) {
        Set<String> mine = u.unlocked.computeIfAbsent(videoId, k -> new LinkedHashSet<>());
        for (JsonElement e : episodes) mine.add(e.getAsString());
    }

    /**
     * A reward ad's task: it unlocks motivation_unlock_num locked episodes from episode_no on (from the first locked
     * one for the "last episode" task). is_unlock 1: single episodes, 10: nothing left to unlock.
     */
    static Object createTask(Call c, User u, String episodeNo) {
        JsonObject d = drama(c.intParam("video_id", 0));
        if (d == null) return failure(2001, "视频不存在");
        int n = ((JsonObject) config(u)).get("motivation_unlock_num").getAsInt();
        JsonArray episodes = lockedFrom(u, d, episodeNo == null ? 1 : Integer.parseInt(episodeNo), n);
        JsonObject t = new JsonObject();
        t.addProperty("task_id", "T" + (1000 + tasksMade++));
        t.addProperty("video_id", d.get("video_id").getAsInt());
        t.add("episodes", episodes);
        t.addProperty("ad_platform", c.intParam("ad_platform", 0));
        t.addProperty("ecpm", 0);
        t.addProperty("rewarded", false);
        t.addProperty("state", 0);
        u.tasks.add(t);
        JsonObject o = new JsonObject();
        o.add("task_id", t.get("task_id"));
        o.addProperty("is_unlock", episodes.size() == 0 ? 10 : 1);
        return o;
    }

    static int tasksMade, ordersMade;

    /** Done (state 1, the episodes unlocked) only once the ad network told of the reward for this task. */
    static Object checkTask(Call c, User u) {
        JsonObject t = find(u.tasks, "task_id", c.param("task_id", ""));
        if (t == null) return failure(2101, "任务不存在");
        JsonObject o = new JsonObject();
        if (t.get("rewarded").getAsBoolean()) {
            if (t.get("state").getAsInt() == 0) unlock(u, t.get("video_id").getAsInt(), t.getAsJsonArray("episodes"));
            t.addProperty("state", 1);
            t.addProperty("check_ecpm", c.intParam("ecpm", 0));
        }
        o.add("state", t.get("state"));
        o.add("unlock_episode_list", t.get("state").getAsInt() == 1 ? t.getAsJsonArray("episodes") : new JsonArray());
        return o;
    }

    /** The ad networks' server-side reward callback: the user, and the extra the SDK gave the ad ("task_id,..."). */
    static synchronized Object rewardCallback(Call c) {
        String taskId = c.param("extra", "").split(",")[0];
        for (User u : USERS.values()) {
            JsonObject t = find(u.tasks, "task_id", taskId);
            if (t != null && u.userId.equals(c.param("user_id", ""))) {
                t.addProperty("rewarded", true);
                return "ok";
            }
        }
        return "unknown task";
    }

    /**
     * The goods on sale: a drama's (unlocking episodes from episode_no, or the whole drama; disabled when nothing of
     * it is left locked) and the app's (VIP); the first one enabled is the default.
     */
    static Object goods(User u, JsonObject d, int episodeNo) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.load("video-goods").getAsJsonObject().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            boolean video = g.remove("scope").getAsString().equals("video");
            if (video && d == null) continue;
            g.addProperty("disabled", video && lockedFrom(u, d, g.get("goods_type").getAsInt() == 3 ? 1 : episodeNo, 1).size() == 0 ? 1 : 0);
            out.add(g);
        }
        for (JsonElement e : out) {
            if (e.getAsJsonObject().get("disabled").getAsInt() == 1) continue;
            e.getAsJsonObject().addProperty("default", 1);
            break;
        }
        return out;
    }

    static JsonObject goodsById(int id) {
        for (JsonElement e : Data.load("video-goods").getAsJsonObject().getAsJsonArray("goods"))
            if (e.getAsJsonObject().get("goods_id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** An unpaid order of the goods (for a drama's goods: of that drama, from episode_no). */
    static Object createOrder(Call c, User u) {
        JsonObject g = goodsById(c.intParam("goods_id", 0));
        if (g == null) return failure(2201, "商品不存在");
        if (g.get("scope").getAsString().equals("video") && drama(c.intParam("video_id", 0)) == null) return failure(2001, "视频不存在");
        JsonObject o = new JsonObject();
        o.addProperty("order_no", "VO" + (20000 + ordersMade++));
        o.add("goods_id", g.get("goods_id"));
        o.add("goods_type", g.get("goods_type"));
        o.add("goods_name", g.get("goods_title"));
        o.add("price", g.get("goods_price"));
        o.addProperty("video_id", c.intParam("video_id", 0));
        o.addProperty("episode_no", c.intParam("episode_no", 0));
        o.addProperty("pay_strategy_id", c.intParam("pay_strategy_id", 0));
        o.addProperty("pay_state", 0);
        o.addProperty("pay_time", "");
        o.add("episode_no_list", new JsonArray());
        u.orders.add(o);
        JsonObject out = new JsonObject();
        out.add("order_no", o.get("order_no"));
        return out;
    }

    /** What the billing service (pay_type: 65 Alipay, else WeChat) is handed for the order; it stays unpaid. */
    static Object createPay(Call c, User u) {
        JsonObject o = find(u.orders, "order_no", c.param("order_no", ""));
        if (o == null) return failure(2202, "订单不存在");
        o.addProperty("pay_type", c.intParam("pay_type", 65));
        JsonObject info = new JsonObject(), pay = new JsonObject(), out = new JsonObject();
        info.add("order_no", o.get("order_no"));
        info.addProperty("pay_order_no", "P" + o.get("order_no").getAsString());
        pay.addProperty("body", "out_trade_no=" + info.get("pay_order_no").getAsString() + "&total_amount="
                + String.format("%.2f", o.get("price").getAsInt() / 100.0) + "&subject=" + o.get("goods_name").getAsString()
                + "&pay_type=" + o.get("pay_type").getAsInt());
        out.add("orderInfo", info);
        out.add("paymentInfo", pay);
        return out;
    }

    static Object checkOrder(Call c, User u) {
        JsonObject o = find(u.orders, "order_no", c.param("order_no", ""));
        if (o == null) return failure(2202, "订单不存在");
        JsonObject out = new JsonObject();
        for (String k : new String[]{"pay_state", "goods_type", "episode_no_list"}) out.add(k, o.get(k));
        return out;
    }

    /** A test's own call: the order is paid (pay_state 1), and what its goods give is the user's. */
    static synchronized Object markPaid(Call c) {
        for (User u : USERS.values()) {
            JsonObject o = find(u.orders, "order_no", c.param("order_no", ""));
            if (o == null || o.get("pay_state").getAsInt() == 1) continue;
            o.addProperty("pay_state", 1);
            o.addProperty("pay_time", TIME.format(new Date()));
            JsonObject g = goodsById(o.get("goods_id").getAsInt()), d = drama(o.get("video_id").getAsInt());
            int type = g.get("goods_type").getAsInt();
            JsonArray eps = new JsonArray(), ints = new JsonArray();
            if (type == 1) u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + g.get("vip_valid_days").getAsLong() * 86_400_000L;
            else if (type == 2) eps = lockedFrom(u, d, o.get("episode_no").getAsInt(), g.get("unlock_episode_num").getAsInt());
            else eps.add("-1");
            if (type != 1) unlock(u, d.get("video_id").getAsInt(), eps);
            if (type == 2) for (JsonElement e : eps) ints.add(e.getAsInt());
            o.add("episode_no_list", ints);
            return o;
        }
        return "no unpaid order " + c.param("order_no", "");
    }

    static final java.text.SimpleDateFormat TIME = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** The user's orders, newest first. */
    static Object orders(Call c, User u) {
        List<JsonObject> all = new ArrayList<>();
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            JsonObject o = u.orders.get(i), x = new JsonObject();
            for (String k : new String[]{"order_no", "goods_name", "pay_state", "pay_time"}) x.add(k, o.get(k));
            x.addProperty("paid_fee", o.get("pay_state").getAsInt() == 1 ? o.get("price").getAsInt() / 100f : 0f);
            x.addProperty("refund_fee", 0);
            all.add(x);
        }
        return listOf(c, all);
    }

    /** The dramas the user played (latest first), or those of them and the others where something is unlocked. */
    static Object history(Call c, User u, boolean unlocked) {
        List<Integer> ids = new ArrayList<>(unlocked ? u.unlocked.keySet() : u.lastPlayTime.keySet());
        ids.sort((a, b) -> Long.compare(u.lastPlayTime.getOrDefault(b, 0L), u.lastPlayTime.getOrDefault(a, 0L)));
        List<JsonObject> all = new ArrayList<>();
        for (int id : ids) {
            JsonObject d = drama(id), o = new JsonObject();
            for (String k : new String[]{"video_id", "video_title", "logo_img"}) o.add(k, d.get(k));
            int total = d.getAsJsonArray("episodes").size();
            o.addProperty("video_total", total);
            o.addProperty("episode_no", String.valueOf(lastEpisode(u, d)));
            o.addProperty("last_play_time", u.lastPlayTime.containsKey(id) ? TIME.format(new Date(u.lastPlayTime.get(id))) : "");
            if (unlocked) {
                int max = 0;
                for (int ep = 1; ep <= total; ep++) if (!locked(u, d, String.valueOf(ep))) max = ep;
                o.addProperty("max_unlock_episode_no", String.valueOf(max));
            }
            all.add(o);
        }
        return listOf(c, all);
    }
}
