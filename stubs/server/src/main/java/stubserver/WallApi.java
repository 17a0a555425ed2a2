package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * The reward wall's endpoints: api.adwall.example/wall/cloud/... (wall users, gold, sign-in, benefits, goods, orders)
 * and api.shortplay.example/api/... (token, device ad config, the app user, invites, withdrawals).
 * Config comes from data/wall-*.json; users, balances, sign-ins, claims, orders and withdrawals live in memory.
 */
public class WallApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String WALL = "/wall/cloud/", API = "/api/";

    /** A wall user: balance, gold records (newest last), sign-in days, benefits claimed per day, orders. */
    static class WallUser {
        String id;
        int balance;
        List<JsonObject> records = new ArrayList<>();
        TreeSet<LocalDate> signs = new TreeSet<>();
        Set<String> claims = new HashSet<>();
        List<JsonObject> orders = new ArrayList<>();
    }

    static final Map<String, WallUser> wallUsers = new HashMap<>();
    static final Map<String, String> wallUserOfDevice = new HashMap<>();
    static final Map<String, String> wallUserOfApp = new HashMap<>();
    static final Map<String, String> deviceOfToken = new HashMap<>();
    static final Map<String, Set<String>> shownPopups = new HashMap<>();
    static final Map<Integer, Integer> balances = new HashMap<>();
    static final Map<Integer, List<JsonObject>> withdrawals = new HashMap<>();

    static void register() {
        // ---- api.adwall.example
        route(WALL + "user/integral/info", call -> {
            String device = call.param("channelId", "one") + "/" + call.param("deviceId", "unknown");
            WallUser user = wallUsers.get(wallUserOfDevice.get(device));
            if (user == null) {
                user = new WallUser();
                user.id = "W" + (10001 + wallUsers.size());
                user.balance = welfare().get("newUserGold").getAsInt();
                wallUsers.put(user.id, user);
                wallUserOfDevice.put(device, user.id);
            }
            if (!call.param("userId", "").isEmpty()) wallUserOfApp.put(call.param("userId"), user.id);
            JsonObject data = new JsonObject();
            data.addProperty("wallUserId", user.id);
            data.addProperty("integralCapacity", user.balance);
            return wall(200, "success", data);
        });
        route(WALL + "punch/config/*", call -> wall(200, "success", ofChannel(welfare().getAsJsonObject("sign"), tail(call, "punch/config/"))));
        route(WALL + "punch/history/*", call -> {
            WallUser user = wallUser(tail(call, "punch/history/"));
            if (user == null) return wall(404, "用户不存在", null);
            return wall(200, "success", streak(user));
        });
        route(WALL + "punch/sign", call -> {
            WallUser user = wallUser(call.param("wallUserId"));
            if (user == null) return wall(404, "用户不存在", null);
            if (user.signs.contains(LocalDate.now())) return wall(500, "今日已签到", null);
            int coin = call.intParam("realCoin", 0);
            user.signs.add(LocalDate.now());
            credit(user, coin, 1, "签到");
            return wall(200, "签到成功", balanceOf(user));
        });
        route(WALL + "cache/gets/*", call -> {
            WallUser user = wallUser(tail(call, "cache/gets/"));
            if (user == null) return wall(404, "用户不存在", null);
            JsonObject data = new JsonObject();
            for (JsonElement key : com.google.gson.JsonParser.parseString(call.body).getAsJsonArray())
                data.addProperty(key.getAsString(), user.claims.contains(LocalDate.now() + "|" + key.getAsString()));
            return wall(200, "success", data);
        });
        route(WALL + "integral/add", call -> {
            WallUser user = wallUser(call.param("wallUserId"));
            if (user == null) return wall(404, "用户不存在", null);
            String key = call.param("key"), biz = call.param("bizType", "");
            int integral = call.intParam("integral", 0);
            JsonElement name = welfare().getAsJsonObject("bizTypes").get(biz);
            if (integral <= 0) return wall(400, "金币数无效", null);
            if (biz.equals("4")) {
                // watch-video: the same key each time, up to the daily limit
                JsonObject video = daily(call.param("channelId", "one")).getAsJsonObject("video");
                if (videosToday(user) >= video.get("limit").getAsInt()) return wall(500, "今日次数已用完", null);
            } else if (key != null && !key.isEmpty() && !user.claims.add(LocalDate.now() + "|" + key)) {
                return wall(500, "今日已领取", null);
            }
            credit(user, integral, 1, name == null ? "金币奖励" : name.getAsString());
            return wall(200, "success", balanceOf(user));
        });
        route(WALL + "integral/history/*", call -> {
            WallUser user = wallUser(tail(call, "integral/history/"));
            return user == null ? wall(404, "用户不存在", null) : wall(200, "success", newestFirst(user.records));
        });
        route(WALL + "game/list/*", call -> wall(200, null, ofChannel(goods().getAsJsonObject("games"), tail(call, "game/list/").split("/")[0])));
        route(WALL + "task/list/*", call -> wall(200, "success", ofChannel(Data.load("wall-tasks").getAsJsonObject(), tail(call, "task/list/").split("/")[0])));
        route(WALL + "track/click", call -> wall(200, "success", null));
        route(WALL + "red/config/*", call -> {
            JsonObject lucky = daily(tail(call, "red/config/")).getAsJsonObject("lucky");
            JsonObject data = new JsonObject();
            data.add("id", lucky.get("id"));
            data.add("luckNum", lucky.get("luckNum"));
            return wall(200, "success", data);
        });
        route(WALL + "welfare/daily/*", call -> {
            String[] parts = tail(call, "welfare/daily/").split("/");
            WallUser user = wallUser(parts.length > 1 ? parts[1] : null);
            if (user == null) return wall(404, "用户不存在", null);
            JsonObject data = daily(parts[0]).deepCopy();
            data.getAsJsonObject("video").addProperty("amount", videosToday(user));
            return wall(200, "success", data);
        });
        route(WALL + "goods/exchange", call -> {
            WallUser user = wallUser(call.param("wallUserId"));
            if (user == null) return wall(404, "用户不存在", null);
            JsonObject goods = null;
            for (Map.Entry<String, JsonElement> channel : goods().getAsJsonObject("goods").entrySet())
                for (JsonElement g : channel.getValue().getAsJsonArray())
                    if (g.getAsJsonObject().get("id").getAsString().equals(call.param("goodsId"))) goods = g.getAsJsonObject();
            if (goods == null) return wall(404, "商品不存在", null);
            if (call.param("account", "").trim().isEmpty()) return wall(400, "请输入兑换账号", null);
            int price = goods.get("price").getAsInt();
            if (user.balance < price) return wall(500, "金币不足", null);
            credit(user, -price, 2, "兑换" + goods.get("name").getAsString());
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "E" + System.nanoTime());
            order.addProperty("goodsName", goods.get("name").getAsString());
            order.addProperty("account", call.param("account"));
            order.addProperty("createTime", LocalDateTime.now().format(TIME));
            order.addProperty("status", "处理中");
            user.orders.add(order);
            return wall(200, "兑换成功", balanceOf(user));
        });
        route(WALL + "goods/*", call -> {
            String[] parts = tail(call, "goods/").split("/");
            JsonArray all = ofChannel(goods().getAsJsonObject("goods"), parts[0]).getAsJsonArray(), page = new JsonArray();
            int size = goods().get("pageSize").getAsInt(), from = (Math.max(1, parts.length > 1 ? Integer.parseInt(parts[1]) : 1) - 1) * size;
            for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(all.get(i));
            return wall(200, "success", page);
        });
        route(WALL + "order/list/*", call -> {
            WallUser user = wallUser(tail(call, "order/list/"));
            return user == null ? wall(404, "用户不存在", null) : wall(200, "success", newestFirst(user.orders));
        });

        // ---- api.shortplay.example
        route(API + "auth/token", call -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            deviceOfToken.put(token, call.param("deviceId", "unknown"));
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("expiresIn", 7200);
            return api(200, "success", data);
        });
        route(API + "device/initUserDeviceInfo", call -> {
            String device = device(call);
            return device == null ? denied(call) : api(200, "success", adConfig(call.param("channelCode", "default"), device));
        });
        route(API + "device/updateHBStatus", call -> {
            String device = device(call);
            if (device == null) return denied(call);
            JsonElement typeCode = Data.load("wall-adconfig").getAsJsonObject().getAsJsonObject("hbTypes").get(call.param("type", ""));
            if (typeCode != null) shownPopups.computeIfAbsent(device, d -> new HashSet<>()).add(typeCode.getAsString());
            return api(200, "success", adConfig(call.param("channelCode", "default"), device));
        });
        route(API + "wx/info", call -> {
            if (device(call) == null) return denied(call);
            JsonObject user = appUser(call.intParam("userId", -1));
            if (user == null) return api(404, "用户不存在", null);
            JsonObject data = new JsonObject();
            for (String k : new String[]{"id", "nickname", "avatarUrl"}) data.add(k, user.get(k));
            return api(200, "success", data);
        });
        route(API + "invite/info", call -> {
            if (device(call) == null) return denied(call);
            JsonObject user = appUser(call.intParam("userId", -1));
            return user == null ? api(404, "用户不存在", null) : api(200, "success", inviteInfo(user));
        });
        route(API + "invite/dailyBill", call -> {
            if (device(call) == null) return denied(call);
            JsonObject user = appUser(call.intParam("userId", -1));
            if (user == null) return api(404, "用户不存在", null);
            Map<String, int[]> days = new java.util.TreeMap<>();
            for (JsonObject invitee : inviteesBetween(user, call)) {
                int[] day = days.computeIfAbsent(invitee.get("createTime").getAsString().substring(0, 10), d -> new int[2]);
                day[0]++;
                day[1] += invitee.get("reward").getAsInt();
            }
            JsonArray data = new JsonArray();
            days.forEach((date, day) -> {
                JsonObject bill = new JsonObject();
                bill.addProperty("createTime", date);
                bill.addProperty("userCount", day[0]);
                bill.addProperty("dailyReward", day[1]);
                data.add(bill);
            });
            return api(200, "success", data);
        });
        route(API + "invite/splitDetail", call -> {
            if (device(call) == null) return denied(call);
            JsonObject user = appUser(call.intParam("userId", -1));
            if (user == null) return api(404, "用户不存在", null);
            JsonArray list = new JsonArray();
            for (JsonObject invitee : inviteesBetween(user, call)) {
                JsonObject split = new JsonObject();
                split.add("id", invitee.get("userId"));
                split.add("rewardTime", invitee.get("createTime"));
                split.add("fromUserNickname", invitee.get("nickname"));
                split.add("fromUserId", invitee.get("userId"));
                split.addProperty("withdrawAmount", 0);
                split.add("rewardAmount", invitee.get("reward"));
                split.addProperty("status", 1);
                list.add(split);
            }
            JsonObject data = new JsonObject();
            data.addProperty("pageNum", 1);
            data.addProperty("pageSize", list.size());
            data.addProperty("total", list.size());
            data.add("list", list);
            return api(200, "success", data);
        });
        route(API + "withdraw/apply", call -> {
            if (device(call) == null) return denied(call);
            JsonObject user = appUser(call.intParam("userId", -1));
            if (user == null) return api(404, "用户不存在", null);
            int id = user.get("id").getAsInt(), amount = call.intParam("amount", 0), balance = balance(user);
            // type 2: gold withdrawn as money, paid by the app user's wall gold (10000 gold = 100 cents)
            WallUser wall = call.intParam("type", 1) == 2 ? wallUser(wallUserOfApp.get(String.valueOf(id))) : null;
            if (call.intParam("type", 1) == 2 && (wall == null || amount <= 0 || amount * 100 > wall.balance)) return api(500, "金币不足", null);
            if (wall == null && (amount <= 0 || amount > balance)) return api(500, "余额不足", null);
            if (call.intParam("channel", 1) == 2 && (call.param("alipayAccount", "").isEmpty() || call.param("alipayRealName", "").isEmpty()))
                return api(400, "请填写支付宝账号和姓名", null);
            if (wall != null) credit(wall, -amount * 100, 2, "提现");
            else balances.put(id, balance - amount);
            JsonObject record = new JsonObject();
            record.addProperty("orderNo", "W" + System.nanoTime());
            record.addProperty("createTime", LocalDateTime.now().format(TIME));
            record.addProperty("userId", id);
            record.addProperty("amount", amount);
            record.addProperty("actualAmount", amount);
            record.addProperty("fee", 0);
            record.addProperty("status", 0);
            record.addProperty("type", call.intParam("type", 1));
            record.addProperty("channel", call.intParam("channel", 1));
            if (call.param("alipayAccount") != null) record.addProperty("alipayAccount", call.param("alipayAccount"));
            if (call.param("alipayRealName") != null) record.addProperty("alipayRealName", call.param("alipayRealName"));
            withdrawals.computeIfAbsent(id, k -> new ArrayList<>()).add(record);
            return api(200, "success", record);
        });
        route(API + "withdraw/list", call -> {
            if (device(call) == null) return denied(call);
            return api(200, "success", newestFirst(withdrawals.getOrDefault(call.intParam("userId", -1), new ArrayList<>())));
        });
    }

    /** One endpoint, answered under the lock of the wall's state. */
    static void route(String path, StubServer.Handler handler) {
        StubServer.route(path, call -> {
            synchronized (WallApi.class) {
                return handler.handle(call);
            }
        });
    }

    static String tail(Call call, String prefix) {
        return call.path.substring((WALL + prefix).length());
    }

    static JsonObject wall(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", code == 200);
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    static JsonObject api(int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", data);
        return reply;
    }

    static JsonObject welfare() {
        return Data.load("wall-welfare").getAsJsonObject();
    }

    static JsonObject goods() {
        return Data.load("wall-goods").getAsJsonObject();
    }

    /** A channel's entry, or channel "one"'s when it has none of its own. */
    static JsonElement ofChannel(JsonObject byChannel, String channel) {
        return byChannel.has(channel) ? byChannel.get(channel) : byChannel.get("one");
    }

    static JsonObject daily(String channel) {
        return ofChannel(welfare().getAsJsonObject("daily"), channel).getAsJsonObject();
    }

    static WallUser wallUser(String id) {
        return id == null ? null : wallUsers.get(id);
    }

    static void credit(WallUser user, int coins, int actionType, String remark) {
        user.balance += coins;
        JsonObject record = new JsonObject();
        record.addProperty("createTime", LocalDateTime.now().format(TIME));
        record.addProperty("actionType", actionType);
        record.addProperty("integralValue", Math.abs(coins));
        record.addProperty("remark", remark);
        user.records.add(record);
    }

    /** How many watch-video rewards (bizType 4) the user got today. */
    static long videosToday(WallUser user) {
        String video = welfare().getAsJsonObject("bizTypes").get("4").getAsString(), today = LocalDate.now().toString();
        return user.records.stream()
                .filter(r -> r.get("remark").getAsString().equals(video) && r.get("createTime").getAsString().startsWith(today)).count();
    }

    static JsonObject balanceOf(WallUser user) {
        JsonObject data = new JsonObject();
        data.addProperty("integralCapacity", user.balance);
        return data;
    }

    static JsonArray newestFirst(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) array.add(items.get(i));
        return array;
    }

    /**
     * The sign-ins of the current round of the streak (as many days as the sign-in config has): the run of days
     * ending today or yesterday; after a full round the next sign-in starts a new one.
     */
    static JsonArray streak(WallUser user) {
        int days = welfare().getAsJsonObject("sign").get("one").getAsJsonArray().size();
        LocalDate today = LocalDate.now(), day = user.signs.contains(today) ? today : today.minusDays(1);
        int run = 0;
        while (user.signs.contains(day.minusDays(run))) run++;
        int inRound = run == 0 ? 0 : day.equals(today) ? (run - 1) % days + 1 : run % days;
        JsonArray history = new JsonArray();
        for (int i = inRound - 1; i >= 0; i--) {
            JsonObject sign = new JsonObject();
            sign.addProperty("createTime", day.minusDays(i) + " 08:00:00");
            history.add(sign);
        }
        return history;
    }

    /** The device that the call's token was given to, or null when the token is missing or unknown. */
    static String device(Call call) {
        String auth = call.header("Authorization");
        return auth == null ? null : deviceOfToken.get(auth.replaceFirst("^Bearer ", ""));
    }

    static JsonObject denied(Call call) {
        call.status = 401;
        return api(401, "token无效", null);
    }

    /** The channel's ad config; a popup the device was shown is no longer its first. */
    static JsonObject adConfig(String channelCode, String device) {
        JsonObject all = Data.load("wall-adconfig").getAsJsonObject(), config = all.getAsJsonObject("default");
        JsonObject own = all.getAsJsonObject("channels").getAsJsonObject(channelCode);
        if (own != null) own.entrySet().forEach(e -> config.add(e.getKey(), e.getValue()));
        Set<String> shown = shownPopups.getOrDefault(device, new HashSet<>());
        for (JsonElement popup : config.getAsJsonArray("redPackageConfigList"))
            if (shown.contains(popup.getAsJsonObject().get("typeCode").getAsString())) popup.getAsJsonObject().addProperty("isFirst", 0);
        return config;
    }

    static JsonObject appUser(int id) {
        for (JsonElement user : Data.load("wall-users").getAsJsonObject().getAsJsonArray("users"))
            if (user.getAsJsonObject().get("id").getAsInt() == id) return user.getAsJsonObject();
        return null;
    }

    static int balance(JsonObject user) {
        return balances.getOrDefault(user.get("id").getAsInt(), user.get("availableBalance").getAsInt());
    }

    /** The user's invitees with their registration time (daysAgo before today). */
    static List<JsonObject> invitees(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("invitees")) {
            JsonObject invitee = e.getAsJsonObject().deepCopy();
            invitee.addProperty("createTime", LocalDate.now().minusDays(invitee.get("daysAgo").getAsInt()) + " 10:00:00");
            list.add(invitee);
        }
        return list;
    }

    /** The invitees registered from startTime to endTime (yyyy-MM-dd, both included; open when absent). */
    static List<JsonObject> inviteesBetween(JsonObject user, Call call) {
        String start = call.param("startTime", "0000-00-00"), end = call.param("endTime", "9999-99-99");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject invitee : invitees(user)) {
            String date = invitee.get("createTime").getAsString().substring(0, 10);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) list.add(invitee);
        }
        return list;
    }

    static JsonObject inviteInfo(JsonObject user) {
        List<JsonObject> invitees = invitees(user);
        String today = LocalDate.now().toString(), yesterday = LocalDate.now().minusDays(1).toString();
        int todayCount = 0, yesterdayCount = 0, todayAmount = 0, yesterdayAmount = 0, total = 0;
        JsonArray recent = new JsonArray();
        for (JsonObject invitee : invitees) {
            String date = invitee.get("createTime").getAsString().substring(0, 10);
            int reward = invitee.get("reward").getAsInt();
            total += reward;
            if (date.equals(today)) {
                todayCount++;
                todayAmount += reward;
            } else if (date.equals(yesterday)) {
                yesterdayCount++;
                yesterdayAmount += reward;
            }
            JsonObject r = new JsonObject();
            r.add("userId", invitee.get("userId"));
            r.add("nickname", invitee.get("nickname"));
            recent.add(r);
        }
        JsonObject data = new JsonObject();
        data.addProperty("toDayRegCount", todayCount);
        data.addProperty("yestDayRegCount", yesterdayCount);
        data.addProperty("toDayAmount", todayAmount);
        data.addProperty("yestAmount", yesterdayAmount);
        data.add("userId", user.get("id"));
        data.add("nickname", user.get("nickname"));
        data.add("avatarUrl", user.get("avatarUrl"));
        data.add("inviteCode", user.get("inviteCode"));
        data.addProperty("qrcodeUrl", "https://static.example/invite/" + user.get("inviteCode").getAsString() + ".png");
        data.addProperty("directInviteCount", invitees.size());
        data.add("teamTotalCount", user.get("teamTotalCount"));
        data.addProperty("totalCommission", total);
        data.addProperty("availableBalance", balance(user));
        data.add("recentInvites", recent);
        data.add("commissionTrend", new JsonArray());
        return data;
    }
}
