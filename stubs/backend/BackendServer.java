// Stands in for the KBJP app's REST backend (JNetServer, .../api/) and its photo storage (.../oss/), which can't be had:
// state in memory, catalogue from /backend/data.json, SMS codes on the console, payments marked only by markPaid(..).
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import top.jplayer.kbjp.bean.PayPojo;
import top.jplayer.kbjp.pojo.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    interface Handler { Object run(JsonObject body, User user); }

    static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    /** A success answer with its own message. */
    static class Ok {
        final String msg; final Object data;
        Ok(String msg, Object data) { this.msg = msg; this.data = data; }
    }

    static class User {
        String userId, username, nickName, avatar = "", pwd, token, invCode, genSign, parent, deviceId, jpushId;
        String lat, lng, province, city = "", area, street, address, realName, idCard, tradePwd, createTime;
        int exp, integral, coupon, amount, pond, authReal, continuity;
        LocalDate signDay, skinDay;
        JsonObject shiMing;
        final List<Map<String, Object>> expLog = new ArrayList<>(), couponLog = new ArrayList<>(), pondLog = new ArrayList<>(),
                amountLog = new ArrayList<>(), addrs = new ArrayList<>();
        final Set<String> collects = new LinkedHashSet<>();
        final List<UserSkin> skins = new ArrayList<>();
        final Map<String, Map<String, Object>> apply = new TreeMap<>();
    }

    static class UserSkin { JsonObject skin; long start, end; }

    static class Order {
        String orderId, payId, userId, spuId, title, smallImage, addressName, addressPhone, address, creatTime, remark;
        int type, status, price, payPrice, orderNum, coupon, backCoupon;
        Round round; Join join;
    }

    static class Payment { String payId, userId, orderId, createTime, remark; int fee, status; }

    static class Round { JsonObject group; int issue = 1; List<Join> current = new ArrayList<>(); }

    static class Join { String joinId, userId, orderId; Round round; int issue, num, whoGet, end; long time; }

    static class Dynamic extends Comment {
        String city, lat, lng; List<String> pics;
        final List<Comment> comments = new ArrayList<>();
    }

    static class Comment {
        String id, replyId, userId, byUserId, content; long time = System.currentTimeMillis();
        final Map<String, Long> likes = new HashMap<>(); final List<Comment> replies = new ArrayList<>();
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("smsCode", "login", "register", "forget", "unBindJPushId",
            "homePage", "newTipList", "ziXunList", "sxyList", "rankList", "rankRule", "aboutMe", "skinList", "shopHome",
            "goodsSearch", "goodsInfo", "groupType", "groupProductList", "groupInfo", "lastIssue"));
    final Map<String, Handler> api = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>(), sent = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Payment> pays = new HashMap<>();
    final Map<String, Round> rounds = new LinkedHashMap<>();
    final List<Join> joins = new ArrayList<>();
    final List<Dynamic> dynamics = new ArrayList<>();
    final List<String> feed = new ArrayList<>();
    final Map<String, byte[]> oss = new ConcurrentHashMap<>();
    final Random random = new Random();
    final HttpServer http;
    final JsonObject data;
    long seq = 10000;

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("KBJP backend replacement: http://127.0.0.1:" + s.port() + "/api/ (storage http://127.0.0.1:" + s.port() + "/oss/)");
    }

    /** Starts on the port (0 = a free one), on 127.0.0.1. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::api);
        http.createContext("/oss/", this::oss);
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            String txt = new String(in.readAllBytes(), UTF_8);
            data = GSON.fromJson(txt.replace("@img/", "http://127.0.0.1:" + port() + "/oss/img/"), JsonObject.class);
        }
        for (JsonElement e : array("groups")) {
            Round r = new Round();
            r.group = e.getAsJsonObject();
            rounds.put(string(r.group, "productId"), r);
        }
        routes();
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The last SMS code sent to the phone, or null. */
    public synchronized String lastSmsCode(String phone) { return sent.get(phone); }

    /** The billing service's word that an order (or a payId) is paid. */
    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        Payment x = pays.get(o != null ? o.payId : orderId);
        if (x == null || x.status != 0) throw new IllegalStateException("no unpaid payment " + orderId);
        o = orders.get(x.orderId);
        if (o != null && o.status != 0) throw new IllegalStateException("order not unpaid " + o.orderId);
        x.status = 1;
        if (o == null) return;
        o.status = 1;
        User user = users.get(o.userId);
        user.pond += o.payPrice / 100;
        log(user.pondLog, user, "购物积累", o.payPrice / 100, user.pond);
        JsonObject g = goods(o.spuId);
        g.addProperty("sales", integer(g, "sales") + o.orderNum);
        if (o.round != null) join(o, user);
    }

    /** The shop's word that a paid order was sent (status 1 -> 2). */
    public synchronized void markShipped(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.status != 1) throw new IllegalStateException("order not paid " + orderId);
        o.status = 2;
    }

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(5);
        Map<String, Object> res = new LinkedHashMap<>();
        try {
            Handler h = api.get(name);
            if (h == null) throw new Fail("404", "没有这个接口：" + name);
            String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonObject body = text.trim().startsWith("{") ? GSON.fromJson(text, JsonObject.class) : new JsonObject();
            Object d;
            synchronized (this) {
                User user = users.get(ex.getRequestHeaders().getFirst("uid"));
                if (user != null && (user.token == null || !user.token.equals(ex.getRequestHeaders().getFirst("token")))) user = null;
                if (user == null && !PUBLIC.contains(name)) throw new Fail("401", "请先登录");
                d = h.run(body, user);
            }
            String msg = "操作成功";
            if (d instanceof Ok) {
                msg = ((Ok) d).msg;
                d = ((Ok) d).data;
            }
            res.put("code", "200");
            res.put("message", msg);
            res.put("data", d);
        } catch (Fail f) {
            res.put("code", f.code);
            res.put("message", f.getMessage());
        } catch (RuntimeException e) {
            res.put("code", "500");
            res.put("message", "请求有误：" + e);
        }
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(res).getBytes(UTF_8));
    }

    private void oss(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(5);
        String mt = ex.getRequestMethod();
        if ("PUT".equals(mt) || "POST".equals(mt)) {
            oss.put(key, ex.getRequestBody().readAllBytes());
            send(ex, 200, "text/plain", key.getBytes(UTF_8));
            return;
        }
        byte[] bytes = oss.get(key);
        if (bytes == null && (key.startsWith("img/") || key.matches("pic[1-3]\\.png"))) {
            BufferedImage im = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = im.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((key.hashCode() & 255) / 255f, .4f, .9f)));
            g.fillRect(0, 0, 160, 160);
            g.setColor(Color.WHITE);
            g.fillOval(40, 40, 80, 80);
            g.dispose();
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(im, "png", o);
            oss.put(key, bytes = o.toByteArray());
        }
        String type = URLConnection.guessContentTypeFromName(key);
        if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        else send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    void on(String name, Handler h) { api.put(name, h); }

    private void routes() {
        // accounts
        on("smsCode", (body, user) -> {
            LoginPojo p = parse(body, LoginPojo.class);
            if (blank(p.phone)) throw fail("请输入手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(p.phone.trim(), code);
            sent.put(p.phone.trim(), code);
            System.out.println("[sms] " + p.phone.trim() + " 验证码 " + code);
            return new Ok("验证码已发送", null);
        });
        on("login", (body, user) -> {
            LoginPojo p = parse(body, LoginPojo.class);
            User x = byPhone(p.phone);
            if (!blank(p.code)) {
                code(p.phone, p.code);
                if (x == null) x = newUser(p.phone, null, null);
            } else if (x == null || x.pwd == null || !x.pwd.equals(p.password)) throw fail("手机号或密码错误");
            return session(x, p.deviceId);
        });
        on("register", (body, user) -> {
            LoginPojo p = parse(body, LoginPojo.class);
            if (blank(p.phone) || blank(p.password)) throw fail("请输入手机号和密码");
            if (byPhone(p.phone) != null) throw fail("该手机号已注册");
            User inv = blank(p.regInvCode) ? null : byInv(p.regInvCode);
            if (!blank(p.regInvCode) && inv == null) throw fail("邀请码不存在");
            code(p.phone, p.code);
            return session(newUser(p.phone, p.password, inv), p.deviceId);
        });
        on("forget", (body, user) -> {
            LoginPojo p = parse(body, LoginPojo.class);
            User x = registered(p.phone);
            if (blank(p.password)) throw fail("请输入密码");
            code(p.phone, p.code);
            x.pwd = p.password;
            return session(x, p.deviceId);
        });
        on("unBindJPushId", (body, user) -> {
            LoginPojo p = parse(body, LoginPojo.class);
            User x = registered(p.phone);
            if (x.pwd != null && !x.pwd.equals(p.password)) throw fail("密码错误");
            code(p.phone, p.code);
            x.deviceId = x.jpushId = x.token = null;
            return null;
        });
        on("userInfo", (body, user) -> userMap(user));
        on("logout", (body, user) -> {
            user.token = null;
            return null;
        });
        on("updateUserInfo", (body, user) -> {
            UserInfoPojo p = parse(body, UserInfoPojo.class);
            if (p.regInvCode != null) {
                User inv = byInv(p.regInvCode);
                if (inv == null || inv == user) throw fail("邀请码不存在");
                if (user.parent != null) throw fail("已经绑定过邀请人");
                user.parent = inv.userId;
            }
            if (p.nickName != null) user.nickName = p.nickName.trim();
            if (p.avatar != null) user.avatar = p.avatar;
            return null;
        });
        on("updateLngLat", (body, user) -> {
            LnglatPojo p = parse(body, LnglatPojo.class);
            user.lng = p.lng;
            user.lat = p.lat;
            user.city = p.city == null ? user.city : p.city;
            user.area = p.area;
            user.street = p.street;
            user.address = p.address;
            user.jpushId = p.jiguangId;
            return null;
        });
        on("tradePwd", (body, user) -> {
            TradePojo p = parse(body, TradePojo.class);
            if (blank(p.tradePwd)) throw fail("请输入交易密码");
            code(user.username, p.code);
            user.tradePwd = p.tradePwd;
            return null;
        });

        // home, tasks, growth
        on("homePage", (body, user) -> map("estimatedIntegral", String.valueOf(user == null ? 0 : user.integral),
                "bannerList", array("banners"), "advList", array("advs"), "goodsList", array("goods")));
        on("newTipList", (body, user) -> {
            String t = String.valueOf(parse(body, DynamicPojo.class).type);
            return list(array("tips")).stream().filter(e -> t.equals(string(e.getAsJsonObject(), "tipType"))).collect(Collectors.toList());
        });
        on("ziXunList", (body, user) -> page(list(array("news")), parse(body, EmptyPojo.class).cur));
        on("sxyList", (body, user) -> array("sxy"));
        on("rankList", (body, user) -> {
            List<User> l = new ArrayList<>(users.values());
            l.sort((x, y) -> x.amount != y.amount ? y.amount - x.amount : invitees(y).size() - invitees(x).size());
            List<Map<String, Object>> r = new ArrayList<>();
            for (User x : l.subList(0, Math.min(20, l.size()))) {
                r.add(map("num", r.size() + 1, "userId", x.userId, "shortId", x.userId, "nickName", x.nickName, "avatar", x.avatar,
                        "count", invitees(x).size(), "amountChange", x.amount));
            }
            return r;
        });
        on("rankRule", (body, user) -> array("rankRule"));
        on("aboutMe", (body, user) -> data.get("about"));
        on("expInfo", (body, user) -> {
            LocalDate t = LocalDate.now();
            boolean signed = t.equals(user.signDay);
            int c = signed || t.minusDays(1).equals(user.signDay) ? user.continuity : 0;
            return map("days", array("days"), "curPos", signed ? (c - 1) % 7 + 1 : c % 7, "dayIsSign", signed, "continuity", c,
                    "userExperience", user.exp, "expTaskList", array("expTasks"));
        });
        on("expDaySign", (body, user) -> {
            LocalDate t = LocalDate.now();
            if (t.equals(user.signDay)) throw fail("今天已经签到过了");
            user.continuity = t.minusDays(1).equals(user.signDay) ? user.continuity + 1 : 1;
            user.signDay = t;
            int e = integer(array("days").get((user.continuity - 1) % 7).getAsJsonObject(), "giveExp");
            user.exp += e;
            user.expLog.add(0, map("logId", nextId(), "userId", user.userId, "payType", "1", "payTypeStr", "每日签到", "remark", "每日签到",
                    "exp", e, "expEnd", user.exp, "status", 1, "createTime", now()));
            return null;
        });
        on("expList", (body, user) -> page(user.expLog, parse(body, EmptyPojo.class).cur));
        on("skinList", (body, user) -> array("skins"));
        on("skinCurList", (body, user) -> {
            boolean ing = !"0".equals(parse(body, SkinPojo.class).type);
            List<JsonObject> r = new ArrayList<>();
            for (UserSkin s : user.skins) {
                if ((s.end > System.currentTimeMillis()) != ing) continue;
                JsonObject x = s.skin.deepCopy();
                x.addProperty("startTime", format(s.start));
                x.addProperty("endTime", format(s.end));
                r.add(x);
            }
            return r;
        });
        on("createOneSkin", (body, user) -> {
            JsonObject sk = find("skins", "skinId", parse(body, SkinPojo.class).skinId);
            if (sk == null) throw fail("任务不存在");
            if (active(user).stream().filter(s -> s.skin == sk).count() >= integer(sk, "maxGet")) throw fail("该任务已达领取上限");
            if (user.integral < integer(sk, "exchange")) throw fail("积分不足");
            user.integral -= integer(sk, "exchange");
            UserSkin s = new UserSkin();
            s.skin = sk;
            s.start = System.currentTimeMillis();
            s.end = s.start + integer(sk, "activityValidity") * 86400000L;
            user.skins.add(s);
            return null;
        });
        on("todaySignInfo", (body, user) -> {
            int n = active(user).size();
            boolean done = LocalDate.now().equals(user.skinDay);
            return map("list", new ArrayList<>(feed), "tip", n == 0 ? "暂无进行中的任务，去任务列表兑换吧" : "进行中的任务" + n + "个，每天可领取一次",
                    "count", done ? 0 : n, "okCount", done ? n : 0, "estimatedIntegral", String.valueOf(user.integral));
        });
        on("skinSign", (body, user) -> {
            List<UserSkin> l = active(user);
            if (l.isEmpty()) throw fail("暂无进行中的任务");
            if (LocalDate.now().equals(user.skinDay)) throw fail("今天已经领取过了");
            int sum = 0;
            for (UserSkin s : l) sum += integer(s.skin, "dayGet");
            user.integral += sum;
            user.skinDay = LocalDate.now();
            feed.add(0, mask(user.username) + " 领取了" + sum + "积分");
            if (feed.size() > 10) feed.remove(10);
            return new Ok("操作成功，获得" + sum + "积分", null);
        });

        // shop and group buying
        on("shopHome", (body, user) -> map("bannerList", array("banners"), "categoryList", array("categories"), "haoWuList", array("goods"),
                "goodsList", array("goods")));
        on("goodsSearch", (body, user) -> {
            GoodsPojo p = parse(body, GoodsPojo.class);
            String k = blank(p.search) ? "" : p.search.trim();
            return page(list(array("goods")).stream().filter(e -> (string(e.getAsJsonObject(), "pname") + string(e.getAsJsonObject(), "pinfo"))
                    .contains(k)).collect(Collectors.toList()), p.cur);
        });
        on("goodsInfo", (body, user) -> {
            String spu = parse(body, GroupPojo.class).spuId;
            JsonObject g = goods(spu);
            return goodsInfo(g, rounds.values().stream().filter(r -> spu.equals(string(r.group, "spuId"))).findFirst().orElse(null), user);
        });
        on("groupType", (body, user) -> array("groupTypes"));
        on("groupProductList", (body, user) -> {
            String t = parse(body, EmptyPojo.class).type;
            return rounds.values().stream().filter(r -> blank(t) || t.equals(string(r.group, "type"))).map(this::groupMap).collect(Collectors.toList());
        });
        on("groupInfo", (body, user) -> {
            Round r = round(parse(body, GroupPojo.class).spuId);
            return goodsInfo(goods(string(r.group, "spuId")), r, user);
        });
        on("lastIssue", (body, user) -> {
            GroupPojo p = parse(body, GroupPojo.class);
            Round r = round(p.spuId);
            return joins.stream().filter(j -> j.round == r && j.issue == p.curIssue).map(this::joinMap).collect(Collectors.toList());
        });
        on("collectIt", (body, user) -> {
            String spu = string(goods(parse(body, GroupPojo.class).spuId), "spuId");
            if (user.collects.remove(spu)) return new Ok("已取消收藏", null);
            user.collects.add(spu);
            return new Ok("收藏成功", null);
        });
        on("collectList", (body, user) -> page(user.collects.stream().map(this::goods).collect(Collectors.toList()), parse(body, EmptyPojo.class).cur));
        Handler deduction = (body, user) -> {
            GroupPojo p = parse(body, GroupPojo.class);
            int total = integer(goods(p.spuId), "price") * Math.max(p.orderNum, 1);
            int c = Math.min(user.coupon, total / 5);
            return map("delCoupon", c, "delPrice", total - c);
        };
        on("delInfo", deduction);
        on("deductionInfo", deduction);

        // orders and money
        on("orderCreate", (body, user) -> {
            OrderPojo p = parse(body, OrderPojo.class);
            Map<String, Object> a = user.addrs.stream().filter(x -> x.get("aid").equals(p.aid)).findFirst().orElse(null);
            if (a == null) throw fail("请选择收货地址");
            Order o = new Order();
            int cap;
            if ("2".equals(p.type)) {
                o.round = round(p.spuId);
                o.spuId = string(o.round.group, "spuId");
                o.title = string(o.round.group, "groupTitle");
                o.price = integer(o.round.group, "groupPrice");
                o.orderNum = 1;
                cap = integer(o.round.group, "groupCoupon") / 2;
            } else {
                o.spuId = string(goods(p.spuId), "spuId");
                o.title = string(goods(o.spuId), "pname");
                o.price = integer(goods(o.spuId), "price");
                o.orderNum = blank(p.orderNum) ? 1 : number(p.orderNum, "购买数量有误");
                if (o.orderNum < 1) throw fail("购买数量有误");
                cap = o.price * o.orderNum / 5;
            }
            o.coupon = blank(p.coupon) ? 0 : number(p.coupon, "购物券有误");
            if (o.coupon < 0 || o.coupon > cap || o.coupon > user.coupon) throw fail("购物券不足或超出可抵扣额度");
            o.smallImage = string(goods(o.spuId), "smallImage");
            o.payPrice = o.price * o.orderNum - o.coupon;
            o.orderId = (o.round != null ? "G" : "S") + nextId();
            o.type = o.round != null ? 2 : 1;
            o.userId = user.userId;
            o.remark = p.remark;
            o.creatTime = now();
            o.addressName = (String) a.get("name");
            o.addressPhone = (String) a.get("phone");
            o.address = Arrays.asList("province", "city", "area", "detail").stream().map(a::get).filter(Objects::nonNull)
                    .map(String::valueOf).collect(Collectors.joining(" "));
            if (o.coupon > 0) {
                user.coupon -= o.coupon;
                log(user.couponLog, user, "订单抵扣", -o.coupon, user.coupon);
            }
            orders.put(o.orderId, o);
            Payment x = newPayment(user, o.orderId, o.payPrice, o.title);
            o.payId = x.payId;
            return payMap(x);
        });
        on("payInfo", (body, user) -> payMap(unpaid(parse(body, PayPojo.class), user)));
        on("aliPay", (body, user) -> {
            Payment x = unpaid(parse(body, PayPojo.class), user);
            String amt = String.format("%.2f", x.fee / 100.0);
            String biz = GSON.toJson(map("out_trade_no", x.payId, "total_amount", amt, "subject", x.remark, "product_code", "QUICK_MSECURITY_PAY"));
            String orderString = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, UTF_8) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + URLEncoder.encode(now(), UTF_8) + "&version=1.0";
            return map("body", orderString, "success", true, "outTradeNo", x.payId, "totalAmount", amt);
        });
        on("myOrderList", (body, user) -> {
            OrderPojo p = parse(body, OrderPojo.class);
            List<Order> l = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.userId.equals(user.userId) && (blank(p.orderType) || p.orderType.equals(String.valueOf(o.status)))) l.add(0, o);
            }
            return page(l, p.cur).stream().map(o -> map("orderId", o.orderId, "title", o.title, "status", String.valueOf(o.status),
                    "price", o.price, "payPrice", String.valueOf(o.payPrice), "orderNum", o.orderNum, "backCoupon", String.valueOf(o.backCoupon),
                    "orderType", String.valueOf(o.type), "smallImage", o.smallImage)).collect(Collectors.toList());
        });
        on("orderInfo", (body, user) -> {
            Order o = ownOrder(body, user);
            return map("orderId", o.orderId, "userId", o.userId, "spuId", o.spuId, "title", o.title, "smallImage", o.smallImage,
                    "status", o.status, "orderType", o.type, "price", o.price, "orderNum", o.orderNum, "payPrice", o.payPrice,
                    "orPayPrice", o.price * o.orderNum, "realCoupon", o.coupon, "backCoupon", o.backCoupon, "creatTime", o.creatTime,
                    "addressName", o.addressName, "addressPhone", o.addressPhone, "address", o.address, "remark", o.remark);
        });
        on("cancelOrder", (body, user) -> {
            Order o = ownOrder(body, user);
            if (o.status != 0) throw fail("只有待付款的订单可以取消");
            o.status = -1;
            if (o.coupon > 0) {
                user.coupon += o.coupon;
                log(user.couponLog, user, "取消订单退回", o.coupon, user.coupon);
            }
            return null;
        });
        on("sureOrder", (body, user) -> {
            Order o = ownOrder(body, user);
            if (o.status != 2) throw fail("订单还未发货");
            o.status = 3;
            return null;
        });
        on("backCoupon", (body, user) -> {
            Order o = ownOrder(body, user);
            if (o.join == null || o.join.whoGet != 1) throw fail("拼中的订单才能回购");
            if (o.backCoupon != 0) throw fail("该订单已回购");
            o.backCoupon = 1;
            o.status = 3;
            int v = integer(o.round.group, "groupCoupon") / 2;
            user.amount += v;
            log(user.amountLog, user, "回购购物券", v, user.amount);
            return null;
        });
        on("couponList", (body, user) -> map("coupon", user.coupon, "list", page(user.couponLog, parse(body, EmptyPojo.class).cur)));
        on("pondChangeList", (body, user) -> map("exchange", user.pond, "sumPond", users.values().stream().mapToInt(x -> x.pond).sum(),
                "list", page(user.pondLog, parse(body, EmptyPojo.class).cur)));
        on("toChange", (body, user) -> {
            int n = number(parse(body, ChangePojo.class).change, "请输入正确的数量");
            if (n <= 0 || n > user.pond) throw fail("积累池数量不足");
            user.pond -= n;
            user.integral += n;
            log(user.pondLog, user, "兑换积分", -n, user.pond);
            return null;
        });
        on("applyList", (body, user) -> map("amount", user.amount, "list", page(user.amountLog, parse(body, EmptyPojo.class).cur)));
        on("toApply", (body, user) -> {
            ApplyPojo p = parse(body, ApplyPojo.class);
            int n = number(p.amount, "请输入提现金额");
            if (n <= 0) throw fail("请输入提现金额");
            if (!user.apply.containsKey(p.type)) throw fail("请先设置提现账号");
            if (n > user.amount) throw fail("可提现余额不足");
            user.amount -= n;
            Map<String, Object> l = log(user.amountLog, user, "提现到" + ("1".equals(p.type) ? "银行卡" : "支付宝"), -n, user.amount);
            l.put("payType", "2");
            l.put("status", 0);
            return null;
        });
        on("addApplyInfo", (body, user) -> {
            ApplyPojo p = parse(body, ApplyPojo.class);
            if (blank(p.applyName) || blank(p.applyNum)) throw fail("请输入姓名和账号");
            if (!"1".equals(p.type) && !"2".equals(p.type)) throw fail("账号类型有误");
            if ("1".equals(p.type) && blank(p.applyExtra)) throw fail("请输入银行名称");
            user.apply.put(p.type, map("uaId", nextId(), "userId", user.userId, "applyType", p.type, "applyName", p.applyName.trim(),
                    "applyNum", p.applyNum.trim(), "applyExtra", p.applyExtra));
            return null;
        });
        on("meApplyInfo", (body, user) -> map("amount", user.amount, "bank", user.apply.get("1"), "ali", user.apply.get("2"),
                "list", new ArrayList<>(user.apply.values())));
        on("meGroupInfo", (body, user) -> map("countZhong", mine(user, "1").size(), "countUnZhong", mine(user, "0").size(), "countIng", mine(user, "-1").size()));
        on("meGroupList", (body, user) -> {
            EmptyPojo p = parse(body, EmptyPojo.class);
            return page(mine(user, p.type), p.cur).stream().map(this::joinMap).collect(Collectors.toList());
        });
        on("groupLevelInfo", (body, user) -> {
            User up = user.parent == null ? null : users.get(user.parent);
            return map("userId", user.userId, "shortId", user.userId, "userAvatar", user.avatar, "nickName", user.nickName,
                    "groupLevel", level(user), "userAmount", user.amount, "directNum", invitees(user).size(),
                    "indirectNum", invitees(user).stream().mapToInt(x -> invitees(x).size()).sum(), "puserId", user.parent,
                    "pnickName", up == null ? null : up.nickName, "createTime", user.createTime);
        });
        on("directList", (body, user) -> {
            List<User> l = invitees(user);
            if ("2".equals(parse(body, EmptyPojo.class).type)) l = l.stream().flatMap(x -> invitees(x).stream()).collect(Collectors.toList());
            return l.stream().map(x -> map("userId", x.userId, "avatar", x.avatar, "nickName", x.nickName, "createTime", x.createTime,
                    "directNum", String.valueOf(invitees(x).size()), "groupLevel", level(x), "countOrder",
                    String.valueOf(orders.values().stream().filter(o -> o.userId.equals(x.userId) && o.status > 0).count())))
                    .collect(Collectors.toList());
        });

        // addresses
        on("addressList", (body, user) -> user.addrs);
        on("addressCU", (body, user) -> {
            AddressPojo p = parse(body, AddressPojo.class);
            if (blank(p.name) || blank(p.phone) || blank(p.detail)) throw fail("请填写完整的收货信息");
            Map<String, Object> a = blank(p.aid) ? map("aid", nextId(), "userId", user.userId, "createTime", now()) : address(user, p.aid);
            if (blank(p.aid)) user.addrs.add(a);
            a.put("name", p.name.trim());
            a.put("phone", p.phone.trim());
            a.put("detail", p.detail.trim());
            String[] k = {"province", "city", "area", "street"};
            String[] v = {p.province, p.city, p.area, p.street};
            for (int i = 0; i < k.length; i++) a.put(k[i], v[i]);
            boolean def = "1".equals(p.def) || user.addrs.size() == 1;
            a.put("def", def ? "1" : "0");
            if (def) {
                user.addrs.forEach(x -> x.put("def", x == a ? "1" : "0"));
                user.addrs.remove(a);
                user.addrs.add(0, a);
            }
            return user.addrs;
        });
        on("addressDel", (body, user) -> {
            Map<String, Object> a = address(user, parse(body, AddressPojo.class).aid);
            user.addrs.remove(a);
            if ("1".equals(a.get("def")) && !user.addrs.isEmpty()) user.addrs.get(0).put("def", "1");
            return user.addrs;
        });

        // dynamics
        on("createDynamic", (body, user) -> {
            DynamicPojo p = parse(body, DynamicPojo.class);
            if (blank(p.content)) throw fail("请输入你想说的");
            Dynamic d = new Dynamic();
            d.id = "D" + nextId();
            d.userId = user.userId;
            d.content = p.content;
            d.pics = p.pics == null ? new ArrayList<>() : p.pics;
            d.city = user.city;
            d.lat = user.lat;
            d.lng = user.lng;
            dynamics.add(0, d);
            return null;
        });
        on("dynamicList", (body, user) -> dynPage(dynamics, parse(body, EmptyPojo.class).cur, user));
        on("oneDynamicList", (body, user) -> {
            DynamicPojo p = parse(body, DynamicPojo.class);
            String uid = blank(p.uid) ? user.userId : p.uid;
            return dynPage(dynamics.stream().filter(d -> d.userId.equals(uid)).collect(Collectors.toList()), p.cur, user);
        });
        on("dynamicInfo", (body, user) -> dynamicMap(dynamic(body), user, true));
        on("zanDynamic", (body, user) -> zan(dynamic(body).likes, user));
        on("commitDynamic", (body, user) -> {
            DynamicPojo p = parse(body, DynamicPojo.class);
            Dynamic d = dynamic(body);
            if (blank(p.content)) throw fail("请输入评论内容");
            Comment c = new Comment();
            c.id = "C" + nextId();
            c.userId = user.userId;
            c.content = p.content;
            d.comments.add(0, c);
            return null;
        });
        on("commitList", (body, user) -> {
            Dynamic d = dynamic(body);
            int cur = parse(body, DynamicPojo.class).cur;
            return map("total", d.comments.size(), "current", Math.max(cur, 1), "size", 10, "pages", (d.comments.size() + 9) / 10,
                    "searchCount", true, "records", page(d.comments, cur).stream().map(c -> commentMap(c, d, user)).collect(Collectors.toList()));
        });
        on("commitReply", (body, user) -> {
            DynamicPojo p = parse(body, DynamicPojo.class);
            Comment c = comment(dynamic(body), p.commitId);
            if (blank(p.content)) throw fail("请输入回复内容");
            Comment r = new Comment();
            r.id = c.id;
            r.replyId = "R" + nextId();
            r.userId = user.userId;
            r.byUserId = c.userId;
            r.content = p.content;
            c.replies.add(r);
            return null;
        });
        on("zanCommit", (body, user) -> zan(comment(dynamic(body), parse(body, DynamicPojo.class).commitId).likes, user));
        on("zanReply", (body, user) -> {
            String rid = parse(body, DynamicPojo.class).replyId;
            return zan(dynamic(body).comments.stream().flatMap(c -> c.replies.stream()).filter(r -> r.replyId.equals(rid)).findFirst()
                    .orElseThrow(() -> fail("回复不存在")).likes, user);
        });
        on("delMeDynamic", (body, user) -> {
            Dynamic d = dynamic(body);
            if (!d.userId.equals(user.userId)) throw fail("只能删除自己的动态");
            dynamics.remove(d);
            return null;
        });

        // real-name (a stand-in: records what was sent, verifies nobody)
        on("preTokenGetToken", (body, user) -> {
            user.shiMing = body;
            return map("token", UUID.randomUUID().toString().replace("-", ""));
        });
        on("shiMingCheck", (body, user) -> {
            if (blank(string(body, "name")) || blank(string(body, "idNumber"))) throw fail("实名信息不完整");
            if (pays.values().stream().noneMatch(x -> x.userId.equals(user.userId) && x.orderId == null && x.status == 1)) throw fail("请先支付实名认证费用");
            user.shiMing = body;
            user.realName = string(body, "name");
            user.idCard = string(body, "idNumber");
            user.authReal = 1;
            return null;
        });
        on("shiMingCreate", (body, user) -> {
            if (user.authReal > 0) throw fail("已经实名过了");
            return payMap(newPayment(user, null, integer(data, "shiMingFee"), "实名认证"));
        });
    }

    // ---- helpers
    static <T> T parse(JsonObject body, Class<T> c) { return GSON.fromJson(body, c); }

    static Fail fail(String msg) { return new Fail("500", msg); }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    static int number(String s, String err) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw fail(err);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static String string(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int integer(JsonObject o, String k) { return Integer.parseInt(string(o, k)); }

    static String format(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    static String now() { return format(System.currentTimeMillis()); }

    static String timeAgo(long t) {
        long s = (System.currentTimeMillis() - t) / 1000;
        return s < 60 ? "刚刚" : s < 3600 ? s / 60 + "分钟前" : s < 86400 ? s / 3600 + "小时前" : format(t).substring(5, 10);
    }

    static String mask(String phone) { return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(7); }

    /** Page cur (0 and 1 are both the first page) of 10. */
    static <T> List<T> page(List<T> l, int cur) {
        int from = Math.min(l.size(), (Math.max(cur, 1) - 1) * 10);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + 10)));
    }

    static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    String nextId() { return String.valueOf(++seq); }

    JsonArray array(String k) { return data.getAsJsonArray(k); }

    JsonObject find(String arr, String key, String v) {
        for (JsonElement e : array(arr)) if (string(e.getAsJsonObject(), key).equals(v)) return e.getAsJsonObject();
        return null;
    }

    JsonObject goods(String spuId) {
        JsonObject g = find("goods", "spuId", spuId);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    Round round(String id) {
        for (Round r : rounds.values()) if (string(r.group, "productId").equals(id) || string(r.group, "spuId").equals(id)) return r;
        throw fail("拼团商品不存在");
    }

    JsonObject groupMap(Round r) {
        JsonObject y = r.group.deepCopy();
        JsonObject g = goods(string(r.group, "spuId"));
        y.addProperty("curIssue", r.issue);
        y.addProperty("groupId", string(r.group, "productId") + "-" + r.issue);
        y.addProperty("isShow", 1);
        y.add("smallImage", g.get("smallImage"));
        y.add("otPrice", g.get("otPrice"));
        return y;
    }

    JsonObject goodsInfo(JsonObject g, Round r, User user) {
        JsonObject x = g.deepCopy();
        JsonObject integral = new JsonObject();
        integral.addProperty("$numberLong", string(g, "integral"));
        x.add("integral", integral);
        x.addProperty("isCollect", user != null && user.collects.contains(string(g, "spuId")) ? 1 : 0);
        if (r != null) x.add("groupProduct", groupMap(r));
        x.add("curUsersList", GSON.toJsonTree(r == null ? new ArrayList<>() : r.current.stream().map(this::joinMap).collect(Collectors.toList())));
        return x;
    }

    Map<String, Object> joinMap(Join j) {
        User x = users.get(j.userId);
        return map("joinId", j.joinId, "groupId", string(j.round.group, "productId") + "-" + j.issue, "userId", j.userId, "name", x.nickName,
                "avatar", x.avatar, "createTime", format(j.time), "curIssue", j.issue, "curNum", j.num, "whoGet", j.whoGet, "groupEnd", j.end,
                "groupTitle", string(j.round.group, "groupTitle"), "smallImage", string(goods(string(j.round.group, "spuId")), "smallImage"),
                "backOk", orders.get(j.orderId).backCoupon);
    }

    /** A paid group order joins its product's current round; a full round draws its winners and starts the next. */
    void join(Order o, User user) {
        Round r = o.round;
        Join j = new Join();
        j.joinId = nextId();
        j.userId = user.userId;
        j.orderId = o.orderId;
        j.round = r;
        j.issue = r.issue;
        j.num = r.current.size() + 1;
        j.time = System.currentTimeMillis();
        o.join = j;
        r.current.add(j);
        joins.add(j);
        if (r.current.size() < integer(r.group, "groupUserNum")) return;
        List<Join> l = new ArrayList<>(r.current);
        Collections.shuffle(l, random);
        for (int i = 0; i < l.size(); i++) {
            Join x = l.get(i);
            User xu = users.get(x.userId);
            x.end = 1;
            if (i < integer(r.group, "groupUserGet")) {
                x.whoGet = 1;
                xu.coupon += integer(r.group, "groupCoupon");
                log(xu.couponLog, xu, "拼中赠送购物券", integer(r.group, "groupCoupon"), xu.coupon);
            } else {
                Order xo = orders.get(x.orderId);
                xo.status = -1;
                xu.coupon += integer(r.group, "groupUnCoupon");
                log(xu.couponLog, xu, "未拼中补贴购物券", integer(r.group, "groupUnCoupon"), xu.coupon);
                xu.amount += xo.payPrice;
                log(xu.amountLog, xu, "未拼中退款", xo.payPrice, xu.amount);
            }
        }
        r.issue++;
        r.current = new ArrayList<>();
    }

    /** The user's group joins: "1" won, "0" lost, otherwise still running. */
    List<Join> mine(User user, String type) {
        List<Join> l = new ArrayList<>();
        for (Join j : joins) {
            boolean ok = "1".equals(type) ? j.end == 1 && j.whoGet == 1 : "0".equals(type) ? j.end == 1 && j.whoGet == 0 : j.end == 0;
            if (ok && j.userId.equals(user.userId)) l.add(0, j);
        }
        return l;
    }

    Map<String, Object> log(List<Map<String, Object>> l, User user, String remark, int fee, int end) {
        Map<String, Object> x = map("logId", nextId(), "userId", user.userId, "remark", remark, "payFee", fee, "payEnd", end, "payType", "1",
                "status", 1, "createTime", now());
        l.add(0, x);
        return x;
    }

    Payment newPayment(User user, String orderId, int fee, String remark) {
        Payment x = new Payment();
        x.payId = "P" + nextId();
        x.userId = user.userId;
        x.orderId = orderId;
        x.fee = fee;
        x.remark = remark;
        x.createTime = now();
        pays.put(x.payId, x);
        return x;
    }

    static Map<String, Object> payMap(Payment x) {
        return map("payId", x.payId, "userId", x.userId, "payFee", x.fee, "status", x.status, "remark", x.remark, "createTime", x.createTime);
    }

    /** The caller's unpaid payment, by payId or by orderId. */
    Payment unpaid(PayPojo p, User user) {
        String id = p.payId != null ? p.payId : p.orderId;
        Order o = orders.get(id);
        Payment x = pays.get(o != null ? o.payId : id);
        if (x == null || !x.userId.equals(user.userId)) throw fail("支付单不存在");
        o = orders.get(x.orderId);
        if (x.status != 0 || o != null && o.status != 0) throw fail("该订单无需支付");
        return x;
    }

    Order ownOrder(JsonObject body, User user) {
        Order o = orders.get(parse(body, OrderPojo.class).orderId);
        if (o == null || !o.userId.equals(user.userId)) throw fail("订单不存在");
        return o;
    }

    static Map<String, Object> address(User user, String aid) {
        return user.addrs.stream().filter(x -> x.get("aid").equals(aid)).findFirst().orElseThrow(() -> fail("地址不存在"));
    }

    List<UserSkin> active(User user) {
        long t = System.currentTimeMillis();
        return user.skins.stream().filter(s -> s.end > t).collect(Collectors.toList());
    }

    List<User> invitees(User user) { return users.values().stream().filter(x -> user.userId.equals(x.parent)).collect(Collectors.toList()); }

    int level(User user) {
        int n = invitees(user).size();
        return n >= 20 ? 4 : n >= 10 ? 3 : n >= 5 ? 2 : n >= 1 ? 1 : 0;
    }

    User byPhone(String phone) {
        for (User x : users.values()) if (phone != null && x.username.equals(phone.trim())) return x;
        return null;
    }

    User registered(String phone) {
        User x = byPhone(phone);
        if (x == null) throw fail("该手机号未注册");
        return x;
    }

    User byInv(String code) {
        for (User x : users.values()) if (x.invCode.equalsIgnoreCase(code.trim())) return x;
        return null;
    }

    void code(String phone, String code) {
        if (phone == null || code == null || !code.trim().equals(codes.get(phone.trim()))) throw fail("验证码错误");
        codes.remove(phone.trim());
    }

    User newUser(String phone, String pwd, User inv) {
        User x = new User();
        x.userId = nextId();
        x.username = phone.trim();
        x.nickName = "用户" + x.username.substring(Math.max(0, x.username.length() - 4));
        x.pwd = pwd;
        x.parent = inv == null ? null : inv.userId;
        do {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 6; i++) s.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            x.invCode = s.toString();
        } while (byInv(x.invCode) != null);
        x.genSign = UUID.randomUUID().toString().replace("-", "");
        x.createTime = now();
        users.put(x.userId, x);
        return x;
    }

    Ok session(User x, String deviceId) {
        x.token = UUID.randomUUID().toString().replace("-", "");
        if (!blank(deviceId)) x.deviceId = deviceId;
        return new Ok("登录成功", userMap(x));
    }

    Map<String, Object> userMap(User user) {
        int act = active(user).stream().mapToInt(s -> integer(s.skin, "activity")).sum();
        User up = user.parent == null ? null : users.get(user.parent);
        return map("userId", user.userId, "username", user.username, "nickName", user.nickName, "avatar", user.avatar, "token", user.token,
                "invCode", user.invCode, "genSign", user.genSign, "shortId", user.userId, "createTime", user.createTime,
                "regInvCode", up == null ? null : up.invCode, "lat", user.lat, "lng", user.lng,
                "province", user.province, "city", user.city, "area", user.area, "address", user.address, "jpushId", user.jpushId,
                "userActive", String.valueOf(act), "userExtraActive", String.valueOf(invitees(user).size()),
                "userIncome", String.valueOf(user.integral), "tempUserIncome", String.valueOf(user.integral),
                "userLevel", 1 + user.exp / 100, "userAvailable", 1, "userExperience", user.exp, "userAuthReal", user.authReal,
                "realName", user.realName, "idCard", user.idCard, "userGroupCoupon", user.coupon, "userAmount", user.amount);
    }

    // dynamics
    Dynamic dynamic(JsonObject body) {
        String id = parse(body, DynamicPojo.class).dynamicId;
        return dynamics.stream().filter(d -> d.id.equals(id)).findFirst().orElseThrow(() -> fail("动态不存在"));
    }

    static Comment comment(Dynamic d, String id) { return d.comments.stream().filter(c -> c.id.equals(id)).findFirst().orElseThrow(() -> fail("评论不存在")); }

    Ok zan(Map<String, Long> likes, User user) {
        if (likes.remove(user.userId) != null) return new Ok("已取消点赞", null);
        likes.put(user.userId, ++seq);
        return new Ok("点赞成功", null);
    }

    Map<String, Object> dynPage(List<Dynamic> l, int cur, User user) {
        return map("current", Math.max(cur, 1), "size", 10, "total", l.size(), "pages", (l.size() + 9) / 10, "searchCount", true,
                "orders", new ArrayList<>(), "records", page(l, cur).stream().map(d -> dynamicMap(d, user, false)).collect(Collectors.toList()));
    }

    Map<String, Object> dynamicMap(Dynamic d, User me, boolean info) {
        User a = users.get(d.userId);
        int dist = 0;
        try {
            double la1 = Math.toRadians(Double.parseDouble(me.lat)), la2 = Math.toRadians(Double.parseDouble(d.lat));
            double dl = Math.toRadians(Double.parseDouble(me.lng) - Double.parseDouble(d.lng));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
            dist = (int) (12742000 * Math.asin(Math.sqrt(h)));
        } catch (RuntimeException e) {
            // a position is unknown
        }
        return map("dyId", d.id, "userId", d.userId, "nickName", a.nickName, "avatar", a.avatar, "content", d.content,
                "hour", timeAgo(d.time), "createTime", format(d.time), "zan", d.likes.size(), "zanId", d.likes.getOrDefault(me.userId, 0L),
                "city", d.city, "distance", dist, "lat", d.lat, "lng", d.lng, "picsArray", d.pics, "status", info ? "1" : 1,
                "totalCommit", String.valueOf(d.comments.size()));
    }

    Map<String, Object> commentMap(Comment c, Dynamic d, User me) {
        User a = users.get(c.userId);
        return map("commitId", c.id, "replyId", c.replyId, "dynamicId", d.id, "userId", c.userId, "byUserId", c.byUserId, "avatar", a.avatar,
                "nickName", a.nickName, "content", c.content, "zan", c.likes.size(), "zanId", c.likes.getOrDefault(me.userId, 0L),
                "remark", a.city, "hour", timeAgo(c.time), "createTime", format(c.time),
                "commitReplyList", c.replyId != null ? null : c.replies.stream().map(r -> commentMap(r, d, me)).collect(Collectors.toList()));
    }
}
