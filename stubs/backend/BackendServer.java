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
    interface H { Object run(JsonObject b, U u); }

    static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    /** A success answer with its own message. */
    static class Ok {
        final String msg; final Object data;
        Ok(String msg, Object data) { this.msg = msg; this.data = data; }
    }

    static class U {
        String userId, username, nickName, avatar = "", pwd, token, invCode, genSign, parent, deviceId, jpushId;
        String lat, lng, province, city = "", area, street, address, realName, idCard, tradePwd, createTime;
        int exp, integral, coupon, amount, pond, authReal, continuity;
        LocalDate signDay, skinDay;
        JsonObject shiMing;
        final List<Map<String, Object>> expLog = new ArrayList<>(), couponLog = new ArrayList<>(), pondLog = new ArrayList<>(),
                amountLog = new ArrayList<>(), addrs = new ArrayList<>();
        final Set<String> collects = new LinkedHashSet<>();
        final List<S> skins = new ArrayList<>();
        final Map<String, Map<String, Object>> apply = new TreeMap<>();
    }

    static class S { JsonObject sk; long start, end; }

    static class O {
        String orderId, payId, userId, spuId, title, smallImage, addressName, addressPhone, address, creatTime, remark;
        int type, status, price, payPrice, orderNum, coupon, backCoupon;
        GR r; J join;
    }

    static class P { String payId, userId, orderId, createTime, remark; int fee, status; }

    static class GR { JsonObject g; int issue = 1; List<J> cur = new ArrayList<>(); }

    static class J { String joinId, userId, orderId; GR r; int issue, num, whoGet, end; long time; }

    static class D extends C {
        String city, lat, lng; List<String> pics;
        final List<C> commits = new ArrayList<>();
    }

    static class C {
        String cid, rid, userId, by, content; long time = System.currentTimeMillis();
        final Map<String, Long> likes = new HashMap<>(); final List<C> replies = new ArrayList<>();
    }

    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final Set<String> PUB = new HashSet<>(Arrays.asList("smsCode", "login", "register", "forget", "unBindJPushId",
            "homePage", "newTipList", "ziXunList", "sxyList", "rankList", "rankRule", "aboutMe", "skinList", "shopHome",
            "goodsSearch", "goodsInfo", "groupType", "groupProductList", "groupInfo", "lastIssue"));
    final Map<String, H> api = new HashMap<>();
    final Map<String, U> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>(), sent = new HashMap<>();
    final Map<String, O> orders = new LinkedHashMap<>();
    final Map<String, P> pays = new HashMap<>();
    final Map<String, GR> rounds = new LinkedHashMap<>();
    final List<J> joins = new ArrayList<>();
    final List<D> dyns = new ArrayList<>();
    final List<String> feed = new ArrayList<>();
    final Map<String, byte[]> oss = new ConcurrentHashMap<>();
    final Random rnd = new Random();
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
            data = G.fromJson(txt.replace("@img/", "http://127.0.0.1:" + port() + "/oss/img/"), JsonObject.class);
        }
        for (JsonElement e : arr("groups")) {
            GR r = new GR();
            r.g = e.getAsJsonObject();
            rounds.put(str(r.g, "productId"), r);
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
        O o = orders.get(orderId);
        P x = pays.get(o != null ? o.payId : orderId);
        if (x == null || x.status != 0) throw new IllegalStateException("no unpaid payment " + orderId);
        o = orders.get(x.orderId);
        if (o != null && o.status != 0) throw new IllegalStateException("order not unpaid " + o.orderId);
        x.status = 1;
        if (o == null) return;
        o.status = 1;
        U u = users.get(o.userId);
        u.pond += o.payPrice / 100;
        log(u.pondLog, u, "购物积累", o.payPrice / 100, u.pond);
        JsonObject g = goods(o.spuId);
        g.addProperty("sales", gi(g, "sales") + o.orderNum);
        if (o.r != null) join(o, u);
    }

    /** The shop's word that a paid order was sent (status 1 -> 2). */
    public synchronized void markShipped(String orderId) {
        O o = orders.get(orderId);
        if (o == null || o.status != 1) throw new IllegalStateException("order not paid " + orderId);
        o.status = 2;
    }

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(5);
        Map<String, Object> res = new LinkedHashMap<>();
        try {
            H h = api.get(name);
            if (h == null) throw new Fail("404", "没有这个接口：" + name);
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonObject b = body.trim().startsWith("{") ? G.fromJson(body, JsonObject.class) : new JsonObject();
            Object d;
            synchronized (this) {
                U u = users.get(ex.getRequestHeaders().getFirst("uid"));
                if (u != null && (u.token == null || !u.token.equals(ex.getRequestHeaders().getFirst("token")))) u = null;
                if (u == null && !PUB.contains(name)) throw new Fail("401", "请先登录");
                d = h.run(b, u);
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
        send(ex, 200, "application/json;charset=utf-8", G.toJson(res).getBytes(UTF_8));
    }

    private void oss(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(5);
        String mt = ex.getRequestMethod();
        if ("PUT".equals(mt) || "POST".equals(mt)) {
            oss.put(key, ex.getRequestBody().readAllBytes());
            send(ex, 200, "text/plain", key.getBytes(UTF_8));
            return;
        }
        byte[] b = oss.get(key);
        if (b == null && (key.startsWith("img/") || key.matches("pic[1-3]\\.png"))) {
            BufferedImage im = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = im.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((key.hashCode() & 255) / 255f, .4f, .9f)));
            g.fillRect(0, 0, 160, 160);
            g.setColor(Color.WHITE);
            g.fillOval(40, 40, 80, 80);
            g.dispose();
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(im, "png", o);
            oss.put(key, b = o.toByteArray());
        }
        String type = URLConnection.guessContentTypeFromName(key);
        if (b == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        else send(ex, 200, type == null ? "application/octet-stream" : type, b);
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    void on(String name, H h) { api.put(name, h); }

    private void routes() {
        // accounts
        on("smsCode", (b, u) -> {
            LoginPojo p = p(b, LoginPojo.class);
            if (blank(p.phone)) throw no("请输入手机号");
            String code = String.format("%06d", rnd.nextInt(1000000));
            codes.put(p.phone.trim(), code);
            sent.put(p.phone.trim(), code);
            System.out.println("[sms] " + p.phone.trim() + " 验证码 " + code);
            return new Ok("验证码已发送", null);
        });
        on("login", (b, u) -> {
            LoginPojo p = p(b, LoginPojo.class);
            U x = byPhone(p.phone);
            if (!blank(p.code)) {
                code(p.phone, p.code);
                if (x == null) x = newUser(p.phone, null, null);
            } else if (x == null || x.pwd == null || !x.pwd.equals(p.password)) throw no("手机号或密码错误");
            return session(x, p.deviceId);
        });
        on("register", (b, u) -> {
            LoginPojo p = p(b, LoginPojo.class);
            if (blank(p.phone) || blank(p.password)) throw no("请输入手机号和密码");
            if (byPhone(p.phone) != null) throw no("该手机号已注册");
            U inv = blank(p.regInvCode) ? null : byInv(p.regInvCode);
            if (!blank(p.regInvCode) && inv == null) throw no("邀请码不存在");
            code(p.phone, p.code);
            return session(newUser(p.phone, p.password, inv), p.deviceId);
        });
        on("forget", (b, u) -> {
            LoginPojo p = p(b, LoginPojo.class);
            U x = registered(p.phone);
            if (blank(p.password)) throw no("请输入密码");
            code(p.phone, p.code);
            x.pwd = p.password;
            return session(x, p.deviceId);
        });
        on("unBindJPushId", (b, u) -> {
            LoginPojo p = p(b, LoginPojo.class);
            U x = registered(p.phone);
            if (x.pwd != null && !x.pwd.equals(p.password)) throw no("密码错误");
            code(p.phone, p.code);
            x.deviceId = x.jpushId = x.token = null;
            return null;
        });
        on("userInfo", (b, u) -> userMap(u));
        on("logout", (b, u) -> {
            u.token = null;
            return null;
        });
        on("updateUserInfo", (b, u) -> {
            UserInfoPojo p = p(b, UserInfoPojo.class);
            if (p.regInvCode != null) {
                U inv = byInv(p.regInvCode);
                if (inv == null || inv == u) throw no("邀请码不存在");
                if (u.parent != null) throw no("已经绑定过邀请人");
                u.parent = inv.userId;
            }
            if (p.nickName != null) u.nickName = p.nickName.trim();
            if (p.avatar != null) u.avatar = p.avatar;
            return null;
        });
        on("updateLngLat", (b, u) -> {
            LnglatPojo p = p(b, LnglatPojo.class);
            u.lng = p.lng;
            u.lat = p.lat;
            u.city = p.city == null ? u.city : p.city;
            u.area = p.area;
            u.street = p.street;
            u.address = p.address;
            u.jpushId = p.jiguangId;
            return null;
        });
        on("tradePwd", (b, u) -> {
            TradePojo p = p(b, TradePojo.class);
            if (blank(p.tradePwd)) throw no("请输入交易密码");
            code(u.username, p.code);
            u.tradePwd = p.tradePwd;
            return null;
        });

        // home, tasks, growth
        on("homePage", (b, u) -> m("estimatedIntegral", String.valueOf(u == null ? 0 : u.integral),
                "bannerList", arr("banners"), "advList", arr("advs"), "goodsList", arr("goods")));
        on("newTipList", (b, u) -> {
            String t = String.valueOf(p(b, DynamicPojo.class).type);
            return list(arr("tips")).stream().filter(e -> t.equals(str(e.getAsJsonObject(), "tipType"))).collect(Collectors.toList());
        });
        on("ziXunList", (b, u) -> page(list(arr("news")), p(b, EmptyPojo.class).cur));
        on("sxyList", (b, u) -> arr("sxy"));
        on("rankList", (b, u) -> {
            List<U> l = new ArrayList<>(users.values());
            l.sort((x, y) -> x.amount != y.amount ? y.amount - x.amount : kids(y).size() - kids(x).size());
            List<Map<String, Object>> r = new ArrayList<>();
            for (U x : l.subList(0, Math.min(20, l.size()))) {
                r.add(m("num", r.size() + 1, "userId", x.userId, "shortId", x.userId, "nickName", x.nickName, "avatar", x.avatar,
                        "count", kids(x).size(), "amountChange", x.amount));
            }
            return r;
        });
        on("rankRule", (b, u) -> arr("rankRule"));
        on("aboutMe", (b, u) -> data.get("about"));
        on("expInfo", (b, u) -> {
            LocalDate t = LocalDate.now();
            boolean signed = t.equals(u.signDay);
            int c = signed || t.minusDays(1).equals(u.signDay) ? u.continuity : 0;
            return m("days", arr("days"), "curPos", signed ? (c - 1) % 7 + 1 : c % 7, "dayIsSign", signed, "continuity", c,
                    "userExperience", u.exp, "expTaskList", arr("expTasks"));
        });
        on("expDaySign", (b, u) -> {
            LocalDate t = LocalDate.now();
            if (t.equals(u.signDay)) throw no("今天已经签到过了");
            u.continuity = t.minusDays(1).equals(u.signDay) ? u.continuity + 1 : 1;
            u.signDay = t;
            int e = gi(arr("days").get((u.continuity - 1) % 7).getAsJsonObject(), "giveExp");
            u.exp += e;
            u.expLog.add(0, m("logId", id(), "userId", u.userId, "payType", "1", "payTypeStr", "每日签到", "remark", "每日签到",
                    "exp", e, "expEnd", u.exp, "status", 1, "createTime", now()));
            return null;
        });
        on("expList", (b, u) -> page(u.expLog, p(b, EmptyPojo.class).cur));
        on("skinList", (b, u) -> arr("skins"));
        on("skinCurList", (b, u) -> {
            boolean ing = !"0".equals(p(b, SkinPojo.class).type);
            List<JsonObject> r = new ArrayList<>();
            for (S s : u.skins) {
                if ((s.end > System.currentTimeMillis()) != ing) continue;
                JsonObject x = s.sk.deepCopy();
                x.addProperty("startTime", fmt(s.start));
                x.addProperty("endTime", fmt(s.end));
                r.add(x);
            }
            return r;
        });
        on("createOneSkin", (b, u) -> {
            JsonObject sk = find("skins", "skinId", p(b, SkinPojo.class).skinId);
            if (sk == null) throw no("任务不存在");
            if (active(u).stream().filter(s -> s.sk == sk).count() >= gi(sk, "maxGet")) throw no("该任务已达领取上限");
            if (u.integral < gi(sk, "exchange")) throw no("积分不足");
            u.integral -= gi(sk, "exchange");
            S s = new S();
            s.sk = sk;
            s.start = System.currentTimeMillis();
            s.end = s.start + gi(sk, "activityValidity") * 86400000L;
            u.skins.add(s);
            return null;
        });
        on("todaySignInfo", (b, u) -> {
            int n = active(u).size();
            boolean done = LocalDate.now().equals(u.skinDay);
            return m("list", new ArrayList<>(feed), "tip", n == 0 ? "暂无进行中的任务，去任务列表兑换吧" : "进行中的任务" + n + "个，每天可领取一次",
                    "count", done ? 0 : n, "okCount", done ? n : 0, "estimatedIntegral", String.valueOf(u.integral));
        });
        on("skinSign", (b, u) -> {
            List<S> l = active(u);
            if (l.isEmpty()) throw no("暂无进行中的任务");
            if (LocalDate.now().equals(u.skinDay)) throw no("今天已经领取过了");
            int sum = 0;
            for (S s : l) sum += gi(s.sk, "dayGet");
            u.integral += sum;
            u.skinDay = LocalDate.now();
            feed.add(0, mask(u.username) + " 领取了" + sum + "积分");
            if (feed.size() > 10) feed.remove(10);
            return new Ok("操作成功，获得" + sum + "积分", null);
        });

        // shop and group buying
        on("shopHome", (b, u) -> m("bannerList", arr("banners"), "categoryList", arr("categories"), "haoWuList", arr("goods"),
                "goodsList", arr("goods")));
        on("goodsSearch", (b, u) -> {
            GoodsPojo p = p(b, GoodsPojo.class);
            String k = blank(p.search) ? "" : p.search.trim();
            return page(list(arr("goods")).stream().filter(e -> (str(e.getAsJsonObject(), "pname") + str(e.getAsJsonObject(), "pinfo"))
                    .contains(k)).collect(Collectors.toList()), p.cur);
        });
        on("goodsInfo", (b, u) -> {
            String spu = p(b, GroupPojo.class).spuId;
            JsonObject g = goods(spu);
            return info(g, rounds.values().stream().filter(r -> spu.equals(str(r.g, "spuId"))).findFirst().orElse(null), u);
        });
        on("groupType", (b, u) -> arr("groupTypes"));
        on("groupProductList", (b, u) -> {
            String t = p(b, EmptyPojo.class).type;
            return rounds.values().stream().filter(r -> blank(t) || t.equals(str(r.g, "type"))).map(this::grp).collect(Collectors.toList());
        });
        on("groupInfo", (b, u) -> {
            GR r = round(p(b, GroupPojo.class).spuId);
            return info(goods(str(r.g, "spuId")), r, u);
        });
        on("lastIssue", (b, u) -> {
            GroupPojo p = p(b, GroupPojo.class);
            GR r = round(p.spuId);
            return joins.stream().filter(j -> j.r == r && j.issue == p.curIssue).map(this::joinMap).collect(Collectors.toList());
        });
        on("collectIt", (b, u) -> {
            String spu = str(goods(p(b, GroupPojo.class).spuId), "spuId");
            if (u.collects.remove(spu)) return new Ok("已取消收藏", null);
            u.collects.add(spu);
            return new Ok("收藏成功", null);
        });
        on("collectList", (b, u) -> page(u.collects.stream().map(this::goods).collect(Collectors.toList()), p(b, EmptyPojo.class).cur));
        H del = (b, u) -> {
            GroupPojo p = p(b, GroupPojo.class);
            int total = gi(goods(p.spuId), "price") * Math.max(p.orderNum, 1);
            int c = Math.min(u.coupon, total / 5);
            return m("delCoupon", c, "delPrice", total - c);
        };
        on("delInfo", del);
        on("deductionInfo", del);

        // orders and money
        on("orderCreate", (b, u) -> {
            OrderPojo p = p(b, OrderPojo.class);
            Map<String, Object> a = u.addrs.stream().filter(x -> x.get("aid").equals(p.aid)).findFirst().orElse(null);
            if (a == null) throw no("请选择收货地址");
            O o = new O();
            int cap;
            if ("2".equals(p.type)) {
                o.r = round(p.spuId);
                o.spuId = str(o.r.g, "spuId");
                o.title = str(o.r.g, "groupTitle");
                o.price = gi(o.r.g, "groupPrice");
                o.orderNum = 1;
                cap = gi(o.r.g, "groupCoupon") / 2;
            } else {
                o.spuId = str(goods(p.spuId), "spuId");
                o.title = str(goods(o.spuId), "pname");
                o.price = gi(goods(o.spuId), "price");
                o.orderNum = blank(p.orderNum) ? 1 : num(p.orderNum, "购买数量有误");
                if (o.orderNum < 1) throw no("购买数量有误");
                cap = o.price * o.orderNum / 5;
            }
            o.coupon = blank(p.coupon) ? 0 : num(p.coupon, "购物券有误");
            if (o.coupon < 0 || o.coupon > cap || o.coupon > u.coupon) throw no("购物券不足或超出可抵扣额度");
            o.smallImage = str(goods(o.spuId), "smallImage");
            o.payPrice = o.price * o.orderNum - o.coupon;
            o.orderId = (o.r != null ? "G" : "S") + id();
            o.type = o.r != null ? 2 : 1;
            o.userId = u.userId;
            o.remark = p.remark;
            o.creatTime = now();
            o.addressName = (String) a.get("name");
            o.addressPhone = (String) a.get("phone");
            o.address = Arrays.asList("province", "city", "area", "detail").stream().map(a::get).filter(Objects::nonNull)
                    .map(String::valueOf).collect(Collectors.joining(" "));
            if (o.coupon > 0) {
                u.coupon -= o.coupon;
                log(u.couponLog, u, "订单抵扣", -o.coupon, u.coupon);
            }
            orders.put(o.orderId, o);
            P x = pay(u, o.orderId, o.payPrice, o.title);
            o.payId = x.payId;
            return payMap(x);
        });
        on("payInfo", (b, u) -> payMap(unpaid(p(b, PayPojo.class), u)));
        on("aliPay", (b, u) -> {
            P x = unpaid(p(b, PayPojo.class), u);
            String amt = String.format("%.2f", x.fee / 100.0);
            String biz = G.toJson(m("out_trade_no", x.payId, "total_amount", amt, "subject", x.remark, "product_code", "QUICK_MSECURITY_PAY"));
            String body = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, UTF_8) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + URLEncoder.encode(now(), UTF_8) + "&version=1.0";
            return m("body", body, "success", true, "outTradeNo", x.payId, "totalAmount", amt);
        });
        on("myOrderList", (b, u) -> {
            OrderPojo p = p(b, OrderPojo.class);
            List<O> l = new ArrayList<>();
            for (O o : orders.values()) {
                if (o.userId.equals(u.userId) && (blank(p.orderType) || p.orderType.equals(String.valueOf(o.status)))) l.add(0, o);
            }
            return page(l, p.cur).stream().map(o -> m("orderId", o.orderId, "title", o.title, "status", String.valueOf(o.status),
                    "price", o.price, "payPrice", String.valueOf(o.payPrice), "orderNum", o.orderNum, "backCoupon", String.valueOf(o.backCoupon),
                    "orderType", String.valueOf(o.type), "smallImage", o.smallImage)).collect(Collectors.toList());
        });
        on("orderInfo", (b, u) -> {
            O o = own(b, u);
            return m("orderId", o.orderId, "userId", o.userId, "spuId", o.spuId, "title", o.title, "smallImage", o.smallImage,
                    "status", o.status, "orderType", o.type, "price", o.price, "orderNum", o.orderNum, "payPrice", o.payPrice,
                    "orPayPrice", o.price * o.orderNum, "realCoupon", o.coupon, "backCoupon", o.backCoupon, "creatTime", o.creatTime,
                    "addressName", o.addressName, "addressPhone", o.addressPhone, "address", o.address, "remark", o.remark);
        });
        on("cancelOrder", (b, u) -> {
            O o = own(b, u);
            if (o.status != 0) throw no("只有待付款的订单可以取消");
            o.status = -1;
            if (o.coupon > 0) {
                u.coupon += o.coupon;
                log(u.couponLog, u, "取消订单退回", o.coupon, u.coupon);
            }
            return null;
        });
        on("sureOrder", (b, u) -> {
            O o = own(b, u);
            if (o.status != 2) throw no("订单还未发货");
            o.status = 3;
            return null;
        });
        on("backCoupon", (b, u) -> {
            O o = own(b, u);
            if (o.join == null || o.join.whoGet != 1) throw no("拼中的订单才能回购");
            if (o.backCoupon != 0) throw no("该订单已回购");
            o.backCoupon = 1;
            o.status = 3;
            int v = gi(o.r.g, "groupCoupon") / 2;
            u.amount += v;
            log(u.amountLog, u, "回购购物券", v, u.amount);
            return null;
        });
        on("couponList", (b, u) -> m("coupon", u.coupon, "list", page(u.couponLog, p(b, EmptyPojo.class).cur)));
        on("pondChangeList", (b, u) -> m("exchange", u.pond, "sumPond", users.values().stream().mapToInt(x -> x.pond).sum(),
                "list", page(u.pondLog, p(b, EmptyPojo.class).cur)));
        on("toChange", (b, u) -> {
            int n = num(p(b, ChangePojo.class).change, "请输入正确的数量");
            if (n <= 0 || n > u.pond) throw no("积累池数量不足");
            u.pond -= n;
            u.integral += n;
            log(u.pondLog, u, "兑换积分", -n, u.pond);
            return null;
        });
        on("applyList", (b, u) -> m("amount", u.amount, "list", page(u.amountLog, p(b, EmptyPojo.class).cur)));
        on("toApply", (b, u) -> {
            ApplyPojo p = p(b, ApplyPojo.class);
            int n = num(p.amount, "请输入提现金额");
            if (n <= 0) throw no("请输入提现金额");
            if (!u.apply.containsKey(p.type)) throw no("请先设置提现账号");
            if (n > u.amount) throw no("可提现余额不足");
            u.amount -= n;
            Map<String, Object> l = log(u.amountLog, u, "提现到" + ("1".equals(p.type) ? "银行卡" : "支付宝"), -n, u.amount);
            l.put("payType", "2");
            l.put("status", 0);
            return null;
        });
        on("addApplyInfo", (b, u) -> {
            ApplyPojo p = p(b, ApplyPojo.class);
            if (blank(p.applyName) || blank(p.applyNum)) throw no("请输入姓名和账号");
            if (!"1".equals(p.type) && !"2".equals(p.type)) throw no("账号类型有误");
            if ("1".equals(p.type) && blank(p.applyExtra)) throw no("请输入银行名称");
            u.apply.put(p.type, m("uaId", id(), "userId", u.userId, "applyType", p.type, "applyName", p.applyName.trim(),
                    "applyNum", p.applyNum.trim(), "applyExtra", p.applyExtra));
            return null;
        });
        on("meApplyInfo", (b, u) -> m("amount", u.amount, "bank", u.apply.get("1"), "ali", u.apply.get("2"),
                "list", new ArrayList<>(u.apply.values())));
        on("meGroupInfo", (b, u) -> m("countZhong", mine(u, "1").size(), "countUnZhong", mine(u, "0").size(), "countIng", mine(u, "-1").size()));
        on("meGroupList", (b, u) -> {
            EmptyPojo p = p(b, EmptyPojo.class);
            return page(mine(u, p.type), p.cur).stream().map(this::joinMap).collect(Collectors.toList());
        });
        on("groupLevelInfo", (b, u) -> {
            U up = u.parent == null ? null : users.get(u.parent);
            return m("userId", u.userId, "shortId", u.userId, "userAvatar", u.avatar, "nickName", u.nickName,
                    "groupLevel", level(u), "userAmount", u.amount, "directNum", kids(u).size(),
                    "indirectNum", kids(u).stream().mapToInt(x -> kids(x).size()).sum(), "puserId", u.parent,
                    "pnickName", up == null ? null : up.nickName, "createTime", u.createTime);
        });
        on("directList", (b, u) -> {
            List<U> l = kids(u);
            if ("2".equals(p(b, EmptyPojo.class).type)) l = l.stream().flatMap(x -> kids(x).stream()).collect(Collectors.toList());
            return l.stream().map(x -> m("userId", x.userId, "avatar", x.avatar, "nickName", x.nickName, "createTime", x.createTime,
                    "directNum", String.valueOf(kids(x).size()), "groupLevel", level(x), "countOrder",
                    String.valueOf(orders.values().stream().filter(o -> o.userId.equals(x.userId) && o.status > 0).count())))
                    .collect(Collectors.toList());
        });

        // addresses
        on("addressList", (b, u) -> u.addrs);
        on("addressCU", (b, u) -> {
            AddressPojo p = p(b, AddressPojo.class);
            if (blank(p.name) || blank(p.phone) || blank(p.detail)) throw no("请填写完整的收货信息");
            Map<String, Object> a = blank(p.aid) ? m("aid", id(), "userId", u.userId, "createTime", now()) : addr(u, p.aid);
            if (blank(p.aid)) u.addrs.add(a);
            a.put("name", p.name.trim());
            a.put("phone", p.phone.trim());
            a.put("detail", p.detail.trim());
            String[] k = {"province", "city", "area", "street"};
            String[] v = {p.province, p.city, p.area, p.street};
            for (int i = 0; i < k.length; i++) if (v[i] != null) a.put(k[i], v[i]);
            boolean def = "1".equals(p.def) || u.addrs.size() == 1;
            a.put("def", def ? "1" : "0");
            if (def) {
                u.addrs.forEach(x -> x.put("def", x == a ? "1" : "0"));
                u.addrs.remove(a);
                u.addrs.add(0, a);
            }
            return u.addrs;
        });
        on("addressDel", (b, u) -> {
            Map<String, Object> a = addr(u, p(b, AddressPojo.class).aid);
            u.addrs.remove(a);
            if ("1".equals(a.get("def")) && !u.addrs.isEmpty()) u.addrs.get(0).put("def", "1");
            return u.addrs;
        });

        // dynamics
        on("createDynamic", (b, u) -> {
            DynamicPojo p = p(b, DynamicPojo.class);
            if (blank(p.content)) throw no("请输入你想说的");
            D d = new D();
            d.cid = "D" + id();
            d.userId = u.userId;
            d.content = p.content;
            d.pics = p.pics == null ? new ArrayList<>() : p.pics;
            d.city = u.city;
            d.lat = u.lat;
            d.lng = u.lng;
            dyns.add(0, d);
            return null;
        });
        on("dynamicList", (b, u) -> dynPage(dyns, p(b, EmptyPojo.class).cur, u));
        on("oneDynamicList", (b, u) -> {
            DynamicPojo p = p(b, DynamicPojo.class);
            String uid = blank(p.uid) ? u.userId : p.uid;
            return dynPage(dyns.stream().filter(d -> d.userId.equals(uid)).collect(Collectors.toList()), p.cur, u);
        });
        on("dynamicInfo", (b, u) -> dyn(dyn(b), u, true));
        on("zanDynamic", (b, u) -> zan(dyn(b).likes, u));
        on("commitDynamic", (b, u) -> {
            DynamicPojo p = p(b, DynamicPojo.class);
            D d = dyn(b);
            if (blank(p.content)) throw no("请输入评论内容");
            C c = new C();
            c.cid = "C" + id();
            c.userId = u.userId;
            c.content = p.content;
            d.commits.add(0, c);
            return null;
        });
        on("commitList", (b, u) -> {
            D d = dyn(b);
            int cur = p(b, DynamicPojo.class).cur;
            return m("total", d.commits.size(), "current", Math.max(cur, 1), "size", 10, "pages", (d.commits.size() + 9) / 10,
                    "searchCount", true, "records", page(d.commits, cur).stream().map(c -> cm(c, d, u)).collect(Collectors.toList()));
        });
        on("commitReply", (b, u) -> {
            DynamicPojo p = p(b, DynamicPojo.class);
            C c = commit(dyn(b), p.commitId);
            if (blank(p.content)) throw no("请输入回复内容");
            C r = new C();
            r.cid = c.cid;
            r.rid = "R" + id();
            r.userId = u.userId;
            r.by = c.userId;
            r.content = p.content;
            c.replies.add(r);
            return null;
        });
        on("zanCommit", (b, u) -> zan(commit(dyn(b), p(b, DynamicPojo.class).commitId).likes, u));
        on("zanReply", (b, u) -> {
            String rid = p(b, DynamicPojo.class).replyId;
            return zan(dyn(b).commits.stream().flatMap(c -> c.replies.stream()).filter(r -> r.rid.equals(rid)).findFirst()
                    .orElseThrow(() -> no("回复不存在")).likes, u);
        });
        on("delMeDynamic", (b, u) -> {
            D d = dyn(b);
            if (!d.userId.equals(u.userId)) throw no("只能删除自己的动态");
            dyns.remove(d);
            return null;
        });

        // real-name (a stand-in: records what was sent, verifies nobody)
        on("preTokenGetToken", (b, u) -> {
            u.shiMing = b;
            return m("token", UUID.randomUUID().toString().replace("-", ""));
        });
        on("shiMingCheck", (b, u) -> {
            if (blank(str(b, "name")) || blank(str(b, "idNumber"))) throw no("实名信息不完整");
            if (pays.values().stream().noneMatch(x -> x.userId.equals(u.userId) && x.orderId == null && x.status == 1)) throw no("请先支付实名认证费用");
            u.shiMing = b;
            u.realName = str(b, "name");
            u.idCard = str(b, "idNumber");
            u.authReal = 1;
            return null;
        });
        on("shiMingCreate", (b, u) -> {
            if (u.authReal > 0) throw no("已经实名过了");
            return payMap(pay(u, null, gi(data, "shiMingFee"), "实名认证"));
        });
    }

    // ---- helpers
    static <T> T p(JsonObject b, Class<T> c) { return G.fromJson(b, c); }

    static Fail no(String msg) { return new Fail("500", msg); }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    static int num(String s, String err) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw no(err);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int gi(JsonObject o, String k) { return Integer.parseInt(str(o, k)); }

    static String fmt(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    static String now() { return fmt(System.currentTimeMillis()); }

    static String ago(long t) {
        long s = (System.currentTimeMillis() - t) / 1000;
        return s < 60 ? "刚刚" : s < 3600 ? s / 60 + "分钟前" : s < 86400 ? s / 3600 + "小时前" : fmt(t).substring(5, 10);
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

    String id() { return String.valueOf(++seq); }

    JsonArray arr(String k) { return data.getAsJsonArray(k); }

    JsonObject find(String arr, String key, String v) {
        for (JsonElement e : arr(arr)) if (str(e.getAsJsonObject(), key).equals(v)) return e.getAsJsonObject();
        return null;
    }

    JsonObject goods(String spuId) {
        JsonObject g = find("goods", "spuId", spuId);
        if (g == null) throw no("商品不存在");
        return g;
    }

    GR round(String id) {
        for (GR r : rounds.values()) if (str(r.g, "productId").equals(id) || str(r.g, "spuId").equals(id)) return r;
        throw no("拼团商品不存在");
    }

    JsonObject grp(GR r) {
        JsonObject y = r.g.deepCopy();
        JsonObject g = goods(str(r.g, "spuId"));
        y.addProperty("curIssue", r.issue);
        y.addProperty("groupId", str(r.g, "productId") + "-" + r.issue);
        y.addProperty("isShow", 1);
        y.add("smallImage", g.get("smallImage"));
        y.add("otPrice", g.get("otPrice"));
        return y;
    }

    JsonObject info(JsonObject g, GR r, U u) {
        JsonObject x = g.deepCopy();
        x.addProperty("integral", x.get("integral").getAsDouble());
        x.addProperty("isCollect", u != null && u.collects.contains(str(g, "spuId")) ? 1 : 0);
        if (r != null) x.add("groupProduct", grp(r));
        x.add("curUsersList", G.toJsonTree(r == null ? new ArrayList<>() : r.cur.stream().map(this::joinMap).collect(Collectors.toList())));
        return x;
    }

    Map<String, Object> joinMap(J j) {
        U x = users.get(j.userId);
        return m("joinId", j.joinId, "groupId", str(j.r.g, "productId") + "-" + j.issue, "userId", j.userId, "name", x.nickName,
                "avatar", x.avatar, "createTime", fmt(j.time), "curIssue", j.issue, "curNum", j.num, "whoGet", j.whoGet, "groupEnd", j.end,
                "groupTitle", str(j.r.g, "groupTitle"), "smallImage", str(goods(str(j.r.g, "spuId")), "smallImage"),
                "backOk", orders.get(j.orderId).backCoupon);
    }

    /** A paid group order joins its product's current round; a full round draws its winners and starts the next. */
    void join(O o, U u) {
        GR r = o.r;
        J j = new J();
        j.joinId = id();
        j.userId = u.userId;
        j.orderId = o.orderId;
        j.r = r;
        j.issue = r.issue;
        j.num = r.cur.size() + 1;
        j.time = System.currentTimeMillis();
        o.join = j;
        r.cur.add(j);
        joins.add(j);
        if (r.cur.size() < gi(r.g, "groupUserNum")) return;
        List<J> l = new ArrayList<>(r.cur);
        Collections.shuffle(l, rnd);
        for (int i = 0; i < l.size(); i++) {
            J x = l.get(i);
            U xu = users.get(x.userId);
            x.end = 1;
            if (i < gi(r.g, "groupUserGet")) {
                x.whoGet = 1;
                xu.coupon += gi(r.g, "groupCoupon");
                log(xu.couponLog, xu, "拼中赠送购物券", gi(r.g, "groupCoupon"), xu.coupon);
            } else {
                O xo = orders.get(x.orderId);
                xo.status = -1;
                xu.coupon += gi(r.g, "groupUnCoupon");
                log(xu.couponLog, xu, "未拼中补贴购物券", gi(r.g, "groupUnCoupon"), xu.coupon);
                xu.amount += xo.payPrice;
                log(xu.amountLog, xu, "未拼中退款", xo.payPrice, xu.amount);
            }
        }
        r.issue++;
        r.cur = new ArrayList<>();
    }

    /** The user's group joins: "1" won, "0" lost, otherwise still running. */
    List<J> mine(U u, String type) {
        List<J> l = new ArrayList<>();
        for (J j : joins) {
            boolean ok = "1".equals(type) ? j.end == 1 && j.whoGet == 1 : "0".equals(type) ? j.end == 1 && j.whoGet == 0 : j.end == 0;
            if (ok && j.userId.equals(u.userId)) l.add(0, j);
        }
        return l;
    }

    Map<String, Object> log(List<Map<String, Object>> l, U u, String remark, int fee, int end) {
        Map<String, Object> x = m("logId", id(), "userId", u.userId, "remark", remark, "payFee", fee, "payEnd", end, "payType", "1",
                "status", 1, "createTime", now());
        l.add(0, x);
        return x;
    }

    P pay(U u, String orderId, int fee, String remark) {
        P x = new P();
        x.payId = "P" + id();
        x.userId = u.userId;
        x.orderId = orderId;
        x.fee = fee;
        x.remark = remark;
        x.createTime = now();
        pays.put(x.payId, x);
        return x;
    }

    static Map<String, Object> payMap(P x) {
        return m("payId", x.payId, "userId", x.userId, "payFee", x.fee, "status", x.status, "remark", x.remark, "createTime", x.createTime);
    }

    /** The caller's unpaid payment, by payId or by orderId. */
    P unpaid(PayPojo p, U u) {
        String id = p.payId != null ? p.payId : p.orderId;
        O o = orders.get(id);
        P x = pays.get(o != null ? o.payId : id);
        if (x == null || !x.userId.equals(u.userId)) throw no("支付单不存在");
        o = orders.get(x.orderId);
        if (x.status != 0 || o != null && o.status != 0) throw no("该订单无需支付");
        return x;
    }

    O own(JsonObject b, U u) {
        O o = orders.get(p(b, OrderPojo.class).orderId);
        if (o == null || !o.userId.equals(u.userId)) throw no("订单不存在");
        return o;
    }

    static Map<String, Object> addr(U u, String aid) {
        return u.addrs.stream().filter(x -> x.get("aid").equals(aid)).findFirst().orElseThrow(() -> no("地址不存在"));
    }

    List<S> active(U u) {
        long t = System.currentTimeMillis();
        return u.skins.stream().filter(s -> s.end > t).collect(Collectors.toList());
    }

    List<U> kids(U u) { return users.values().stream().filter(x -> u.userId.equals(x.parent)).collect(Collectors.toList()); }

    int level(U u) {
        int n = kids(u).size();
        return n >= 20 ? 4 : n >= 10 ? 3 : n >= 5 ? 2 : n >= 1 ? 1 : 0;
    }

    U byPhone(String phone) {
        for (U x : users.values()) if (phone != null && x.username.equals(phone.trim())) return x;
        return null;
    }

    U registered(String phone) {
        U x = byPhone(phone);
        if (x == null) throw no("该手机号未注册");
        return x;
    }

    U byInv(String code) {
        for (U x : users.values()) if (x.invCode.equalsIgnoreCase(code.trim())) return x;
        return null;
    }

    void code(String phone, String code) {
        if (phone == null || code == null || !code.trim().equals(codes.get(phone.trim()))) throw no("验证码错误");
        codes.remove(phone.trim());
    }

    U newUser(String phone, String pwd, U inv) {
        U x = new U();
        x.userId = id();
        x.username = phone.trim();
        x.nickName = "用户" + x.username.substring(Math.max(0, x.username.length() - 4));
        x.pwd = pwd;
        x.parent = inv == null ? null : inv.userId;
        do {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 6; i++) s.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(rnd.nextInt(32)));
            x.invCode = s.toString();
        } while (byInv(x.invCode) != null);
        x.genSign = UUID.randomUUID().toString().replace("-", "");
        x.createTime = now();
        users.put(x.userId, x);
        return x;
    }

    Ok session(U x, String deviceId) {
        x.token = UUID.randomUUID().toString().replace("-", "");
        if (!blank(deviceId)) x.deviceId = deviceId;
        return new Ok("登录成功", userMap(x));
    }

    Map<String, Object> userMap(U u) {
        int act = active(u).stream().mapToInt(s -> gi(s.sk, "activity")).sum();
        U up = u.parent == null ? null : users.get(u.parent);
        return m("userId", u.userId, "username", u.username, "nickName", u.nickName, "avatar", u.avatar, "token", u.token,
                "invCode", u.invCode, "genSign", u.genSign, "shortId", u.userId, "createTime", u.createTime,
                "regInvCode", up == null ? null : up.invCode, "lat", u.lat, "lng", u.lng,
                "province", u.province, "city", u.city, "area", u.area, "address", u.address, "jpushId", u.jpushId,
                "userActive", String.valueOf(act), "userExtraActive", String.valueOf(kids(u).size()),
                "userIncome", String.valueOf(u.integral), "tempUserIncome", String.valueOf(u.integral),
                "userLevel", 1 + u.exp / 100, "userAvailable", 1, "userExperience", u.exp, "userAuthReal", u.authReal,
                "realName", u.realName, "idCard", u.idCard, "userGroupCoupon", u.coupon, "userAmount", u.amount);
    }

    // dynamics
    D dyn(JsonObject b) {
        String id = p(b, DynamicPojo.class).dynamicId;
        return dyns.stream().filter(d -> d.cid.equals(id)).findFirst().orElseThrow(() -> no("动态不存在"));
    }

    static C commit(D d, String id) { return d.commits.stream().filter(c -> c.cid.equals(id)).findFirst().orElseThrow(() -> no("评论不存在")); }

    Ok zan(Map<String, Long> likes, U u) {
        if (likes.remove(u.userId) != null) return new Ok("已取消点赞", null);
        likes.put(u.userId, ++seq);
        return new Ok("点赞成功", null);
    }

    Map<String, Object> dynPage(List<D> l, int cur, U u) {
        return m("current", Math.max(cur, 1), "size", 10, "total", l.size(), "pages", (l.size() + 9) / 10, "searchCount", true,
                "orders", new ArrayList<>(), "records", page(l, cur).stream().map(d -> dyn(d, u, false)).collect(Collectors.toList()));
    }

    Map<String, Object> dyn(D d, U me, boolean info) {
        U a = users.get(d.userId);
        int dist = 0;
        try {
            double la1 = Math.toRadians(Double.parseDouble(me.lat)), la2 = Math.toRadians(Double.parseDouble(d.lat));
            double dl = Math.toRadians(Double.parseDouble(me.lng) - Double.parseDouble(d.lng));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
            dist = (int) (12742000 * Math.asin(Math.sqrt(h)));
        } catch (RuntimeException e) {
            // a position is unknown
        }
        return m("dyId", d.cid, "userId", d.userId, "nickName", a.nickName, "avatar", a.avatar, "content", d.content,
                "hour", ago(d.time), "createTime", fmt(d.time), "zan", d.likes.size(), "zanId", d.likes.getOrDefault(me.userId, 0L),
                "city", d.city, "distance", dist, "lat", d.lat, "lng", d.lng, "picsArray", d.pics, "status", info ? (Object) "1" : 1,
                "totalCommit", String.valueOf(d.commits.size()));
    }

    Map<String, Object> cm(C c, D d, U me) {
        U a = users.get(c.userId);
        return m("commitId", c.cid, "replyId", c.rid, "dynamicId", d.cid, "userId", c.userId, "byUserId", c.by, "avatar", a.avatar,
                "nickName", a.nickName, "content", c.content, "zan", c.likes.size(), "zanId", c.likes.getOrDefault(me.userId, 0L),
                "remark", a.city, "hour", ago(c.time), "createTime", fmt(c.time),
                "commitReplyList", c.rid != null ? null : c.replies.stream().map(r -> cm(r, d, me)).collect(Collectors.toList()));
    }
}
