// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Endpoints of the app module mine: orders and payment, vouchers, bookings, the collections
 * catalogue, piece details, profiles, follows, likes, comments, circulation records, invites,
 * messages, help, login records. Also the stand-in for the outside Alipay page (GET /pay/alipay).
 * The news endpoints it shares with others (/api/news/detail/{id}, /api/news/public/{n}) are
 * AccountRoutes', the version check HomeRoutes', /api/user/upd/avatar AccountRoutes'.
 */
public final class MineRoutes implements Routes {

    static final String COMMENTS = "comments";
    static final String ASKS = "asks";
    static final String INVITES = "invites";
    static final String MERGE_CONFIGS = "mergeConfigs";
    static final String CHAT_MESSAGES = "chatMessages";

    /** The customer-service party of chats. */
    static final int SERVICE_USER_ID = 0;

    /** Pay types of /api/order/create and /api/order/payout. */
    static final int ALIPAY = 0;
    static final int CMB = 1;

    private static final String[] ORDER_STATUS_TEXT = {"待支付", "支付中", "已支付", "支付失败", "已取消"};
    private static final String[] ORDER_MSG_TEXT = {"待支付", "购买成功", "退款成功"};

    private Store store;

    @Override
    public void register(Router r, Store s) {
        store = s;
        r.post("/api/order/create", this::createOrder);
        r.post("/api/order/payout", this::payout);
        r.get("/pay/alipay", this::alipayPage);
        r.post("/api/user/order/list", this::orderList);
        r.post("/api/user/consume/list", this::consumeList);
        r.post("/api/ordermsg/list", this::orderMessages);
        r.post("/api/user/award/list", this::myVouchers);
        r.post("/api/user/token", this::mergeTip);
        r.post("/api/asset/list/", req -> assetList(req, null));
        r.post("/api/asset/list/{topicId}", req -> assetList(req, req.pathParam("topicId")));
        r.post("/api/asset/cate/{id}", this::cate);
        r.post("/api/asset/detail/{id}", this::assetDetail);
        r.get("/api/subcribe/booking", this::book);
        r.post("/api/user/subcribe/list", this::myBookings);
        r.post("/api/asset/shard/{id}", this::shard);
        r.post("/api/asset/lt/list", this::circulation);
        r.get("/api/user/otherHomePage/{uid}", this::otherHomePage);
        r.post("/api/user/asset/list/{uid}", this::otherAssets);
        r.post("/api/user/like/{userId}", this::follow);
        r.post("/api/user/likeList", this::followList);
        r.post("/api/asset/like/{id}", this::likePiece);
        r.post("/api/asset/comment/list/{assetId}", this::comments);
        r.post("/api/asset/comment/comment", this::comment);
        r.get("/api/friend/list", this::invites);
        r.post("/api/news/list/9", req -> Reply.ok(EquityRoutes.newsList(store, req, 9)));
        r.post("/api/ask/list", this::asks);
        r.post("/api/user/loginlog/list", this::loginLog);
        r.post("/api/chat/list", this::chats);
    }

    // ---------------------------------------------------------------- orders and payment

    /**
     * {id (asset), payType}: an unpaid order for one piece; data = its number. Needs real-name
     * data; an unpaid order of the same collection sends the user to the order list (code 8888).
     */
    private Reply createOrder(Request req) {
        User user = req.requireUser();
        Map<String, Object> asset = Catalog.asset(store, req.require("id", "请选择藏品"));
        int payType = req.intParam("payType", -1);
        if (payType != ALIPAY && payType != CMB) {
            throw new ApiException("请选择支付方式");
        }
        if (!user.isAuth()) {
            throw new ApiException("请先完成实名认证");
        }
        boolean waiting = !store.select(Orders.ORDERS, row -> Store.same(row.get("userId"), user.id)
                && Store.same(row.get("assetId"), asset.get("id"))
                && Store.num(row.get("orderStatus")) == Orders.UNPAID).isEmpty();
        if (waiting) {
            throw new ApiException(8888, "您有该藏品的未支付订单，请先完成支付或取消");
        }
        switch (Catalog.saleState(store, asset)) {
            case Catalog.UPCOMING:
                throw new ApiException("藏品尚未开售");
            case Catalog.ON_SALE:
                break;
            case Catalog.NOT_FOR_SALE:
                throw new ApiException("该藏品不支持购买");
            default:
                throw new ApiException("藏品已售罄");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("sn", Orders.newSn(store, "NO"));
        order.put("userId", user.id);
        order.put("assetId", asset.get("id"));
        order.put("shardId", 0);
        order.put("orderAmount", asset.get("price"));
        order.put("orderStatus", Orders.UNPAID);
        order.put("payType", payType);
        order.put("addTime", Store.now());
        store.insert(Orders.ORDERS, order);
        Orders.addMessage(store, order, Orders.MSG_UNPAID);
        return Reply.ok(order.get("sn"));
    }

    /**
     * {sn, payType}: starts paying. Alipay (0): PayBean, whose body is the link of the payment
     * page; CMB (1): CmbPayBean, the request the app posts to the bank. The order stays unpaid
     * until the payment is confirmed (Store.markOrderPaid).
     */
    private Reply payout(Request req) {
        User user = req.requireUser();
        Map<String, Object> order = Orders.userOrder(store, req.require("sn", "订单号不能为空"));
        if (order == null || !Store.same(order.get("userId"), user.id)) {
            throw new ApiException("订单不存在");
        }
        if (Store.num(order.get("orderStatus")) == Orders.CANCELLED) {
            throw new ApiException("订单已取消");
        }
        if (Store.num(order.get("orderStatus")) != Orders.UNPAID) {
            throw new ApiException("订单已支付");
        }
        int payType = req.intParam("payType", -1);
        String sn = (String) order.get("sn");
        String amount = Catalog.money(order.get("orderAmount"));
        order.put("payType", payType);
        if (payType == ALIPAY) {
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("sn", sn);
            pay.put("payType", payType);
            pay.put("amount", amount);
            pay.put("body", req.baseUrl() + "/pay/alipay?sn=" + sn);
            return Reply.ok(pay);
        }
        if (payType != CMB) {
            throw new ApiException("不支持的支付方式");
        }
        LocalDateTime now = LocalDateTime.now();
        Map<String, String> data = new TreeMap<>();
        data.put("merchantNo", "000054");
        data.put("branchNo", "0755");
        data.put("date", now.format(DateTimeFormatter.BASIC_ISO_DATE));
        data.put("dateTime", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
        data.put("orderNo", sn);
        data.put("amount", amount);
        data.put("expireTimeSpan", "30");
        data.put("payNoticeUrl", req.baseUrl() + "/pay/cmb/notice");
        data.put("payNoticePara", "");
        data.put("returnUrl", "/user/orders");
        data.put("clientIP", req.remoteIp());
        data.put("cardType", "");
        data.put("agrNo", "AGR" + user.id);
        data.put("merchantSerialNo", "SN" + store.randomDigits(12));
        data.put("userID", String.valueOf(user.id));
        data.put("mobile", user.phone);
        data.put("merchantUserName", user.realName);
        data.put("merchantUserIdType", "1");
        data.put("merchantUserIdNo", user.idNumber);
        data.put("riskLevel", "3");
        data.put("lon", "");
        data.put("lat", "");
        data.put("signNoticeUrl", req.baseUrl() + "/pay/cmb/sign");
        data.put("signNoticePara", "");
        data.put("extendInfo", "");
        data.put("extendInfoEncrypType", "");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("version", "1.0");
        body.put("charset", "UTF-8");
        body.put("signType", "SHA-256");
        body.put("sign", sign(data));
        body.put("reqData", data);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("body", body);
        return Reply.ok(pay);
    }

    /** SHA-256 of "k=v&..." (keys sorted) plus the shop key, as the bank's request asks. */
    private static String sign(Map<String, String> data) {
        StringBuilder text = new StringBuilder();
        data.forEach((key, value) -> text.append(key).append('=').append(value == null ? "" : value).append('&'));
        text.append("standInShopKey");
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in of the outside Alipay page: shows the order; paying happens outside. */
    private Reply alipayPage(Request req) {
        Map<String, Object> order = Orders.userOrder(store, req.str("sn"));
        String html;
        if (order == null) {
            html = "<html><body><h3>订单不存在</h3></body></html>";
        } else {
            Map<String, Object> asset = Catalog.asset(store, order.get("assetId"));
            html = "<html><head><meta charset=\"utf-8\"><title>支付宝支付</title></head><body>"
                    + "<h3>支付宝支付</h3><p>商品：" + asset.get("name") + "</p>"
                    + "<p>订单号：" + order.get("sn") + "</p>"
                    + "<p>金额：¥" + Catalog.money(order.get("orderAmount")) + "</p>"
                    + "<p>状态：" + ORDER_STATUS_TEXT[(int) Store.num(order.get("orderStatus"))] + "</p>"
                    + "</body></html>";
        }
        return Reply.raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** {orderStatus (absent = all), page, limit}: my orders, newest first (OrderListBean). */
    private Reply orderList(Request req) {
        User user = req.requireUser();
        Integer status = req.has("orderStatus") ? req.intParam("orderStatus", 0) : null;
        List<Map<String, Object>> rows = store.select(Orders.ORDERS, row -> Store.same(row.get("userId"), user.id)
                && (status == null || Store.num(row.get("orderStatus")) == status));
        sortNewestFirst(rows);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> order : rows) {
            Map<String, Object> asset = Catalog.asset(store, order.get("assetId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", order.get("id"));
            m.put("orderSn", order.get("sn"));
            m.put("assetId", asset.get("id"));
            m.put("assetName", asset.get("name"));
            m.put("assetUrl", Catalog.url(req, asset.get("thumb")));
            m.put("orderAmount", Catalog.money(order.get("orderAmount")));
            m.put("orderStatus", order.get("orderStatus"));
            m.put("typeDes", ORDER_STATUS_TEXT[(int) Store.num(order.get("orderStatus"))]);
            m.put("shardId", Store.num(order.get("shardId")));
            m.put("payType", order.get("payType"));
            m.put("payTime", order.get("payTime"));
            m.put("addTime", order.get("addTime"));
            result.add(m);
        }
        return Reply.ok(Reply.pageOf(result, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /** {time: "yyyy-M" (default this month), page, limit}: paid orders of the month and their sum. */
    private Reply consumeList(Request req) {
        User user = req.requireUser();
        String month = req.has("time") ? req.str("time").trim() : LocalDateTime.now().getYear() + "-"
                + LocalDateTime.now().getMonthValue();
        String[] parts = month.split("-");
        if (parts.length != 2 || !parts[0].matches("\\d{4}") || !parts[1].matches("\\d{1,2}")) {
            throw new ApiException("时间格式错误");
        }
        String prefix = String.format("%s-%02d", parts[0], Integer.parseInt(parts[1]));
        List<Map<String, Object>> rows = store.select(Orders.ORDERS, row -> Store.same(row.get("userId"), user.id)
                && Store.num(row.get("orderStatus")) == Orders.PAID
                && String.valueOf(row.get("payTime")).startsWith(prefix));
        rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("payTime"))).reversed());
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> order : rows) {
            Map<String, Object> asset = Catalog.asset(store, order.get("assetId"));
            total = total.add(Catalog.decimal(order.get("orderAmount")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", order.get("id"));
            m.put("orderSn", order.get("sn"));
            m.put("userId", user.id);
            m.put("assetId", asset.get("id"));
            m.put("assetName", asset.get("name"));
            m.put("assetUrl", Catalog.url(req, asset.get("thumb")));
            m.put("cateId", asset.get("cateId"));
            m.put("publisherId", asset.get("publisherId"));
            m.put("orderAmount", Catalog.moneyNumber(order.get("orderAmount")));
            m.put("orderStatus", order.get("orderStatus"));
            m.put("payType", order.get("payType"));
            m.put("paySn", order.get("paySn"));
            m.put("payTime", order.get("payTime"));
            m.put("shardId", order.get("shardId"));
            m.put("addTime", order.get("addTime"));
            records.add(m);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalAmount", Catalog.moneyNumber(total));
        result.put("page", Reply.pageOf(records, req.intParam("page", 1), req.intParam("limit", 10)));
        return Reply.ok(result);
    }

    /** My order messages, newest first (OrderMsgListBean). */
    private Reply orderMessages(Request req) {
        User user = req.requireUser();
        List<Map<String, Object>> rows = store.where(Orders.ORDER_MSGS, "userId", user.id);
        sortNewestFirst(rows);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> msg : rows) {
            Map<String, Object> asset = Catalog.asset(store, msg.get("assetId"));
            Map<String, Object> order = Orders.userOrder(store, (String) msg.get("orderSn"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", msg.get("id"));
            m.put("orderSn", msg.get("orderSn"));
            m.put("assetId", asset.get("id"));
            m.put("assetName", asset.get("name"));
            m.put("assetUrl", Catalog.url(req, asset.get("thumb")));
            m.put("price", Catalog.money(msg.get("price")));
            m.put("shardId", Store.num(order == null ? msg.get("shardId") : order.get("shardId")));
            m.put("type", msg.get("type"));
            m.put("typeDes", ORDER_MSG_TEXT[(int) Store.num(msg.get("type"))]);
            m.put("addTime", msg.get("addTime"));
            result.add(m);
        }
        return Reply.ok(result);
    }

    // ---------------------------------------------------------------- vouchers and merging

    /** My vouchers that can still be used, newest first (TokenBean). */
    private Reply myVouchers(Request req) {
        User user = req.requireUser();
        List<Map<String, Object>> rows = store.where(Orders.USER_AWARDS, "userId", user.id);
        sortNewestFirst(rows);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> voucher : rows) {
            Map<String, Object> award = store.find(Orders.AWARDS, voucher.get("awardId"));
            if (award == null || usableProblem(voucher, award) != null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", voucher.get("id"));
            m.put("userId", user.id);
            m.put("awardId", award.get("id"));
            m.put("merchantId", award.get("merchantId"));
            m.put("name", award.get("name"));
            m.put("img", Catalog.url(req, award.get("img")));
            m.put("introTitle", award.get("introTitle"));
            m.put("introContent", award.get("introContent"));
            m.put("address", award.get("address"));
            m.put("tel", award.get("tel"));
            m.put("awardType", award.get("awardType"));
            m.put("awardCategory", award.get("awardCategory"));
            m.put("awardPrice", Catalog.moneyNumber(award.get("awardPrice")));
            m.put("awardDiscount", award.get("awardDiscount"));
            m.put("awardStatus", voucher.get("awardStatus"));
            m.put("isUsed", voucher.get("isUsed"));
            m.put("usedCnt", voucher.get("usedCnt"));
            m.put("validTimes", award.get("validTimes"));
            m.put("addTime", Store.millis(voucher.get("addTime")));
            result.add(m);
        }
        return Reply.ok(result);
    }

    /** Why a voucher cannot be used (used up, expired, withdrawn), or null when it can. */
    static String usableProblem(Map<String, Object> voucher, Map<String, Object> award) {
        if (Store.num(voucher.get("isUsed")) != 0
                || Store.num(voucher.get("usedCnt")) >= Store.num(award.get("validTimes"))) {
            return "该权益券已使用完";
        }
        long validDays = Store.num(award.get("validDays"));
        if (validDays > 0 && System.currentTimeMillis()
                > Store.millis(voucher.get("addTime")) + validDays * 24 * 3600 * 1000L) {
            return "该权益券已过期";
        }
        if (Store.num(voucher.get("awardStatus")) != 1 || Store.num(award.get("status")) != 1) {
            return "该权益券已失效";
        }
        return null;
    }

    /**
     * TokenTipBean: the merge offer of the first active merge rule. list = one of my pieces per
     * collection of the rule's theme (ids are piece ids); state 1 once I hold three or more.
     */
    private Reply mergeTip(Request req) {
        User user = req.requireUser();
        Map<String, Object> config = store.select(MERGE_CONFIGS, row -> Store.num(row.get("status")) == 1)
                .stream().findFirst().orElse(null);
        Map<String, Object> tip = new LinkedHashMap<>();
        if (config == null) {
            tip.put("state", 0);
            tip.put("canMerge", false);
            return Reply.ok(tip);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        for (Map<String, Object> shard : store.where(Catalog.SHARDS, "ownerUserId", user.id)) {
            Map<String, Object> asset = Catalog.asset(store, shard.get("assetId"));
            if (Store.same(asset.get("cateId"), config.get("cateId"))
                    && !Store.same(asset.get("id"), config.get("mergeAssetId"))
                    && Store.num(shard.get("mergeLevel")) < Store.num(config.get("mergeLevel"))
                    && seen.add(asset.get("id"))) {
                Map<String, Object> m = fullAsset(req, asset);
                m.put("id", shard.get("id"));
                m.put("txId", shard.get("txId"));
                m.put("operationId", shard.get("operationId"));
                list.add(m);
            }
        }
        boolean canMerge = list.size() >= 3;
        Map<String, Object> configView = new LinkedHashMap<>();
        for (String key : new String[] {"id", "cateId", "name", "content", "mergeAssetId", "mergeLevel"}) {
            configView.put(key, config.get(key));
        }
        tip.put("config", configView);
        tip.put("state", canMerge ? 1 : 0);
        tip.put("canMerge", canMerge);
        Map<String, Object> target = store.find(Catalog.ASSETS, config.get("mergeAssetId"));
        tip.put("toAsset", target == null ? null : fullAsset(req, target));
        tip.put("list", list);
        return Reply.ok(tip);
    }

    /** An asset with the fields of TokenTipBean.ListBean (price there is a whole number). */
    private Map<String, Object> fullAsset(Request req, Map<String, Object> a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.get("id"));
        m.put("assetId", a.get("chainId"));
        m.put("assetHash", a.get("chainId"));
        m.put("name", a.get("name"));
        m.put("shortDesc", a.get("shortDesc"));
        m.put("thumb", Catalog.url(req, a.get("thumb")));
        m.put("assetUrl", Catalog.url(req, a.get("assetUrl")));
        m.put("advImg", Catalog.url(req, a.get("thumb")));
        m.put("images", new ArrayList<>());
        m.put("cateId", a.get("cateId"));
        m.put("amount", a.get("amount"));
        m.put("price", Catalog.decimal(a.get("price")).setScale(0, RoundingMode.HALF_UP).intValue());
        m.put("soldCount", a.get("soldCount"));
        m.put("orderCount", a.get("soldCount"));
        m.put("applyNum", store.where(Catalog.SUBSCRIPTIONS, "assetId", a.get("id")).size());
        m.put("ownerCnt", store.where(Catalog.SHARDS, "assetId", a.get("id")).size());
        m.put("saleWay", a.get("saleWay"));
        m.put("isNotSale", Store.num(a.get("isNotSale")));
        m.put("assetStatus", 1);
        m.put("status", Catalog.saleState(store, a));
        m.put("publisher", a.get("publisher"));
        m.put("publisherId", a.get("publisherId"));
        m.put("creatorAddr", a.get("creatorAddr"));
        m.put("presaleStartTime", Catalog.presaleStartTime(a));
        m.put("presaleEndTime", Catalog.presaleEndTime(a));
        m.put("startTime", Catalog.startTime(a));
        m.put("endTime", a.get("endTime"));
        m.put("publishTime", a.get("publishTime"));
        m.put("addTime", a.get("publishTime"));
        m.put("views", a.get("views"));
        return m;
    }

    // ---------------------------------------------------------------- catalogue and bookings

    /** All collections for sale, or those of one theme, newest start first (BookListBean). */
    private Reply assetList(Request req, String topicId) {
        List<Map<String, Object>> assets = store.select(Catalog.ASSETS, row -> Store.num(row.get("isNotSale")) == 0
                && (topicId == null || Store.same(row.get("cateId"), topicId)));
        assets.sort(Comparator.comparing((Map<String, Object> a) -> Catalog.startTime(a)).reversed());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> asset : assets) {
            Map<String, Object> m = bookItem(req, asset);
            m.put("id", asset.get("id"));
            m.put("booking", Catalog.booked(store, req.user(), asset.get("id")));
            result.add(m);
        }
        return Reply.ok(result);
    }

    /** The BookListBean fields of an asset; timeStatus/status: 0 upcoming, 1 on sale, 2 over. */
    private Map<String, Object> bookItem(Request req, Map<String, Object> asset) {
        int state = Catalog.saleState(store, asset);
        int shown = state == Catalog.UPCOMING || state == Catalog.ON_SALE ? state : Catalog.ENDED;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("assetId", asset.get("id"));
        m.put("name", asset.get("name"));
        m.put("assetName", asset.get("name"));
        m.put("thumb", Catalog.url(req, asset.get("thumb")));
        m.put("assetImg", Catalog.url(req, asset.get("thumb")));
        m.put("shortDesc", asset.get("shortDesc"));
        m.put("amount", asset.get("amount"));
        m.put("price", Catalog.money(asset.get("price")));
        m.put("orderCount", asset.get("soldCount"));
        m.put("startTime", Catalog.startTime(asset));
        m.put("realStartTime", Catalog.startTime(asset));
        m.put("endTime", asset.get("endTime"));
        m.put("publishTime", asset.get("publishTime"));
        m.put("publishDate", String.valueOf(asset.get("publishTime")).split(" ")[0]);
        m.put("timeStatus", shown);
        m.put("status", shown);
        m.put("toStartEndSecond", Catalog.secondsLeft(asset, state));
        m.put("timeText", "发售时间：" + Catalog.startTime(asset));
        m.put("sendType", 0);
        m.put("isSend", 0);
        return m;
    }

    /** TopicDesBean of a theme. */
    private Reply cate(Request req) {
        Map<String, Object> cate = store.find(Catalog.CATES, req.pathParam("id"));
        if (cate == null) {
            throw new ApiException("主题不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Request.text(cate.get("id")));
        m.put("name", cate.get("name"));
        m.put("iconUrl", Catalog.url(req, cate.get("iconUrl")));
        m.put("details", cate.get("details"));
        m.put("seriesNum", cate.get("seriesNum"));
        m.put("issueNum", cate.get("issueNum"));
        m.put("sortBy", cate.get("sortBy"));
        m.put("status", cate.get("status"));
        m.put("deleted", 0);
        m.put("addTime", Store.millis(cate.get("addTime")));
        m.put("updateTime", Store.millis(cate.get("addTime")));
        return Reply.ok(m);
    }

    /**
     * CollectionBean of an asset (each read counts as a view). timeStatus: 4 upcoming, 5 upcoming
     * and booked by me, 1 on sale, 2 sold out or over, 3 not for sale (merge only).
     */
    private Reply assetDetail(Request req) {
        Map<String, Object> a = Catalog.asset(store, req.pathParam("id"));
        a.put("views", Store.num(a.get("views")) + 1);
        int state = Catalog.saleState(store, a);
        boolean booked = Catalog.booked(store, req.user(), a.get("id"));
        int timeStatus;
        String showTime;
        switch (state) {
            case Catalog.UPCOMING:
                timeStatus = booked ? 5 : 4;
                showTime = "开售时间 " + Catalog.startTime(a);
                break;
            case Catalog.ON_SALE:
                timeStatus = 1;
                showTime = "截止时间 " + a.get("endTime");
                break;
            case Catalog.NOT_FOR_SALE:
                timeStatus = 3;
                showTime = "合成获得";
                break;
            default:
                timeStatus = 2;
                showTime = "已售罄";
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.get("id"));
        m.put("name", a.get("name"));
        m.put("shortDesc", a.get("shortDesc"));
        m.put("thumb", Catalog.url(req, a.get("thumb")));
        m.put("assetUrl", Catalog.url(req, a.get("assetUrl")));
        m.put("price", Catalog.money(a.get("price")));
        m.put("amount", Request.text(a.get("amount")));
        m.put("subCount", String.valueOf(store.where(Catalog.SUBSCRIPTIONS, "assetId", a.get("id")).size()));
        m.put("ltCount", String.valueOf(store.where(Catalog.CIRCULATIONS, "assetId", a.get("id")).size()));
        m.put("sale_way", a.get("saleWay"));
        m.put("timeStatus", timeStatus);
        m.put("booking", booked);
        m.put("toStartEndSecond", Catalog.secondsLeft(a, state));
        m.put("showTime", showTime);
        m.put("startTime", Catalog.startTime(a));
        m.put("realStartTime", Catalog.startTime(a));
        m.put("endTime", a.get("endTime"));
        if (Store.num(a.get("saleWay")) == 2) {
            long presaleEnd = Store.millis(Catalog.presaleEndTime(a));
            m.put("preStartTime", Catalog.presaleStartTime(a));
            m.put("lotsTime", Catalog.presaleEndTime(a));
            m.put("noticeTime", Store.format(presaleEnd + (Store.millis(Catalog.startTime(a)) - presaleEnd) / 2));
            m.put("buyTime", Catalog.startTime(a));
        }
        m.put("publisher", a.get("publisher"));
        m.put("cateId", a.get("cateId"));
        List<Map<String, Object>> related = new ArrayList<>();
        for (Map<String, Object> other : store.select(Catalog.ASSETS, row -> Store.same(row.get("cateId"), a.get("cateId"))
                && !Store.same(row.get("id"), a.get("id")) && Store.num(row.get("isNotSale")) == 0)) {
            if (related.size() == 6) {
                break;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", other.get("id"));
            item.put("name", other.get("name"));
            item.put("thumb", Catalog.url(req, other.get("thumb")));
            item.put("amount", Request.text(other.get("amount")));
            item.put("price", Catalog.money(other.get("price")));
            related.add(item);
        }
        m.put("correlationAssertList", related);
        return Reply.ok(m);
    }

    /** GET {assetId}: books a reminder for an upcoming collection. */
    private Reply book(Request req) {
        User user = req.requireUser();
        Map<String, Object> asset = Catalog.asset(store, req.require("assetId", "请选择藏品"));
        int state = Catalog.saleState(store, asset);
        if (state == Catalog.ON_SALE) {
            throw new ApiException("该藏品已开售，无需预约");
        }
        if (state != Catalog.UPCOMING) {
            throw new ApiException("该藏品已结束发售");
        }
        if (Catalog.booked(store, user, asset.get("id"))) {
            throw new ApiException("您已预约过该藏品");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", user.id);
        row.put("assetId", asset.get("id"));
        row.put("addTime", Store.now());
        store.insert(Catalog.SUBSCRIPTIONS, row);
        return Reply.ok();
    }

    /** My bookings, newest first (BookListBean; status 0 upcoming, 1 on sale, 2 over). */
    private Reply myBookings(Request req) {
        User user = req.requireUser();
        List<Map<String, Object>> rows = store.where(Catalog.SUBSCRIPTIONS, "userId", user.id);
        sortNewestFirst(rows);
        String[] statusText = {"已预约", "抢购中", "已结束"};
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> m = bookItem(req, Catalog.asset(store, row.get("assetId")));
            m.put("id", row.get("id"));
            m.put("userId", user.id);
            m.put("booking", true);
            m.put("statusText", statusText[(int) Store.num(m.get("status"))]);
            m.put("addTime", row.get("addTime"));
            result.add(m);
        }
        return Reply.ok(result);
    }

    // ---------------------------------------------------------------- pieces and circulation

    /** AssetShardBean of a piece. */
    private Reply shard(Request req) {
        Map<String, Object> shard = store.find(Catalog.SHARDS, req.pathParam("id"));
        if (shard == null) {
            throw new ApiException("藏品不存在");
        }
        Map<String, Object> asset = Catalog.asset(store, shard.get("assetId"));
        User owner = store.user((int) Store.num(shard.get("ownerUserId")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", shard.get("id"));
        m.put("operationId", shard.get("operationId"));
        m.put("dbAssetId", asset.get("id"));
        m.put("assetId", asset.get("chainId"));
        m.put("assetName", asset.get("name"));
        m.put("assetUrl", Catalog.url(req, asset.get("assetUrl")));
        m.put("amount", asset.get("amount"));
        m.put("soldCount", asset.get("soldCount"));
        m.put("soldIndex", shard.get("soldIndex"));
        m.put("mergeLevel", shard.get("mergeLevel"));
        m.put("mergeShardId", 0);
        m.put("mergeAssetId", 0);
        m.put("createAddr", asset.get("creatorAddr"));
        m.put("ownerUserId", shard.get("ownerUserId"));
        m.put("ownerAddr", owner == null ? null : owner.address);
        m.put("toUserId", shard.get("ownerUserId"));
        m.put("toAddr", owner == null ? null : owner.address);
        m.put("nickname", owner == null ? null : owner.nickName);
        m.put("txId", shard.get("txId"));
        m.put("txTime", Store.millis(shard.get("incomeTime")));
        m.put("incomeTime", Store.millis(shard.get("incomeTime")));
        m.put("addTime", Store.millis(shard.get("addTime")));
        m.put("price", Catalog.moneyNumber(shard.get("price")));
        m.put("status", 1);
        return Reply.ok(m);
    }

    /** {assetId, page, limit}: who got pieces of the collection, newest first (CirculationBean). */
    private Reply circulation(Request req) {
        Map<String, Object> asset = Catalog.asset(store, req.require("assetId", "请选择藏品"));
        List<Map<String, Object>> rows = store.where(Catalog.CIRCULATIONS, "assetId", asset.get("id"));
        sortNewestFirst(rows);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            User to = store.user((int) Store.num(row.get("toUserId")));
            User from = store.user((int) Store.num(row.get("fromUserId")));
            Map<String, Object> shard = store.find(Catalog.SHARDS, row.get("shardId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.get("id"));
            m.put("userId", row.get("toUserId"));
            m.put("nickName", to == null ? "已注销用户" : to.nickName);
            m.put("avatarUrl", to == null ? null : Catalog.url(req, to.avatarUrl));
            m.put("fromUserId", row.get("fromUserId"));
            m.put("fromNickName", from == null ? null : from.nickName);
            m.put("type", row.get("type"));
            m.put("typeDes", Store.num(row.get("type")) == Catalog.TRANSFERRED ? "转赠" : "购买");
            m.put("soldIndex", shard == null ? 0 : Store.num(shard.get("soldIndex")));
            m.put("txId", row.get("txId"));
            m.put("addTime", row.get("addTime"));
            result.add(m);
        }
        return Reply.ok(Reply.pageOf(result, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    // ---------------------------------------------------------------- profiles, follows, likes

    /** GET: another user's profile card (PersonalHomePageBean). */
    private Reply otherHomePage(Request req) {
        User target = store.user((int) req.longParam("uid", 0));
        if (target == null) {
            throw new ApiException("用户不存在");
        }
        return Reply.ok(CommonRoutes.homePageOf(store, req, target, req.user()));
    }

    /** {page, limit}: another user's pieces, unless that user hides them. */
    private Reply otherAssets(Request req) {
        User target = store.user((int) req.longParam("uid", 0));
        if (target == null) {
            throw new ApiException("用户不存在");
        }
        User viewer = req.user();
        List<Map<String, Object>> pieces = target.assetShow == 1 || (viewer != null && viewer.id == target.id)
                ? CollectionsRoutes.ownedPieces(store, req, target.id, null, viewer) : new ArrayList<>();
        return Reply.ok(Reply.pageOf(pieces, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /** Follows or unfollows a user; data = {follow: now following}. */
    private Reply follow(Request req) {
        User user = req.requireUser();
        User target = store.user((int) req.longParam("userId", 0));
        if (target == null) {
            throw new ApiException("用户不存在");
        }
        if (target.id == user.id) {
            throw new ApiException("不能关注自己");
        }
        List<Map<String, Object>> rows = store.select(CommonRoutes.FOLLOWS, row -> Store.same(row.get("userId"), user.id)
                && Store.same(row.get("followedId"), target.id));
        Map<String, Object> result = new LinkedHashMap<>();
        if (rows.isEmpty()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.id);
            row.put("followedId", target.id);
            row.put("addTime", Store.now());
            store.insert(CommonRoutes.FOLLOWS, row);
            result.put("follow", true);
        } else {
            store.delete(CommonRoutes.FOLLOWS, rows.get(0).get("id"));
            result.put("follow", false);
        }
        return Reply.ok(result);
    }

    /** The users I follow, newest first (FollowListBean). */
    private Reply followList(Request req) {
        User user = req.requireUser();
        List<Map<String, Object>> rows = store.where(CommonRoutes.FOLLOWS, "userId", user.id);
        sortNewestFirst(rows);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            User followed = store.user((int) Store.num(row.get("followedId")));
            if (followed == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.get("id"));
            m.put("followedId", followed.id);
            m.put("followedName", followed.nickName);
            m.put("avater", Catalog.url(req, followed.avatarUrl));
            m.put("follow", true);
            m.put("addTime", row.get("addTime"));
            result.add(m);
        }
        return Reply.ok(result);
    }

    static boolean likes(Store s, int userId, Object shardId) {
        return !s.select(CommonRoutes.LIKES, row -> Store.same(row.get("userId"), userId)
                && Store.same(row.get("shardId"), shardId)).isEmpty();
    }

    /** Likes or unlikes a piece; data = {liked, countLike}. */
    private Reply likePiece(Request req) {
        User user = req.requireUser();
        Map<String, Object> shard = store.find(Catalog.SHARDS, req.pathParam("id"));
        if (shard == null) {
            throw new ApiException("藏品不存在");
        }
        List<Map<String, Object>> rows = store.select(CommonRoutes.LIKES, row -> Store.same(row.get("userId"), user.id)
                && Store.same(row.get("shardId"), shard.get("id")));
        if (rows.isEmpty()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.id);
            row.put("shardId", shard.get("id"));
            row.put("addTime", Store.now());
            store.insert(CommonRoutes.LIKES, row);
        } else {
            store.delete(CommonRoutes.LIKES, rows.get(0).get("id"));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("liked", rows.isEmpty());
        result.put("countLike", store.where(CommonRoutes.LIKES, "shardId", shard.get("id")).size());
        return Reply.ok(result);
    }

    // ---------------------------------------------------------------- comments

    /**
     * The comments of a collection as a tree (CommentsBean): top-level comments newest first, each
     * with its replies ("children", oldest first), which may have replies of their own.
     */
    private Reply comments(Request req) {
        Map<String, Object> asset = Catalog.asset(store, req.pathParam("assetId"));
        List<Map<String, Object>> top = store.select(COMMENTS, row -> Store.same(row.get("assetId"), asset.get("id"))
                && Store.num(row.get("pid")) == 0);
        sortNewestFirst(top);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : top) {
            result.add(commentTree(req, row, 0));
        }
        return Reply.ok(result);
    }

    private Map<String, Object> commentTree(Request req, Map<String, Object> row, int depth) {
        User sender = store.user((int) Store.num(row.get("senderId")));
        User receiver = store.user((int) Store.num(row.get("receiveId")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", row.get("id"));
        m.put("pid", row.get("pid"));
        m.put("assetId", row.get("assetId"));
        m.put("senderId", row.get("senderId"));
        m.put("senderName", sender == null ? "已注销用户" : sender.nickName);
        m.put("avater", sender == null ? null : Catalog.url(req, sender.avatarUrl));
        m.put("receiveId", row.get("receiveId"));
        m.put("receiveName", receiver == null ? null : receiver.nickName);
        m.put("content", row.get("content"));
        m.put("addTime", row.get("addTime"));
        List<Map<String, Object>> children = new ArrayList<>();
        if (depth < 2) {
            List<Map<String, Object>> replies = store.where(COMMENTS, "pid", row.get("id"));
            replies.sort(Comparator.comparingLong(r -> Store.num(r.get("id"))));
            for (Map<String, Object> reply : replies) {
                children.add(commentTree(req, reply, depth + 1));
            }
        }
        m.put("children", children);
        return m;
    }

    /** {pid (0 = new comment), receiveId (0 = the replied comment's author), assetId, content}. */
    private Reply comment(Request req) {
        User user = req.requireUser();
        Map<String, Object> asset = Catalog.asset(store, req.require("assetId", "请选择藏品"));
        String content = req.require("content", "评论内容不能为空");
        if (content.length() > 200) {
            throw new ApiException("评论内容不能超过200字");
        }
        long pid = req.longParam("pid", 0);
        long receiveId = req.longParam("receiveId", 0);
        if (pid != 0) {
            Map<String, Object> parent = store.find(COMMENTS, pid);
            if (parent == null || !Store.same(parent.get("assetId"), asset.get("id"))) {
                throw new ApiException("回复的评论不存在");
            }
            if (receiveId == 0) {
                receiveId = Store.num(parent.get("senderId"));
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("assetId", asset.get("id"));
        row.put("pid", pid);
        row.put("senderId", user.id);
        row.put("receiveId", receiveId);
        row.put("content", content);
        row.put("addTime", Store.now());
        store.insert(COMMENTS, row);
        return Reply.ok();
    }

    // ---------------------------------------------------------------- invites, help, records, chats

    /**
     * GET {assetId, userId}: the friends I invited for a collection (InviteInfoBean); without an
     * assetId (the invite entry of the Mine tab), those of all collections.
     */
    private Reply invites(Request req) {
        User user = req.requireUser();
        Map<String, Object> asset = req.has("assetId") ? Catalog.asset(store, req.str("assetId")) : null;
        List<Map<String, Object>> rows = store.select(INVITES, row -> Store.same(row.get("inviterId"), user.id)
                && (asset == null || Store.same(row.get("assetId"), asset.get("id"))));
        sortNewestFirst(rows);
        List<Map<String, Object>> friends = new ArrayList<>();
        int bought = 0;
        for (Map<String, Object> row : rows) {
            User friend = store.user((int) Store.num(row.get("inviteeId")));
            if (friend == null) {
                continue;
            }
            boolean purchased = !store.select(Orders.ORDERS, order -> Store.same(order.get("userId"), friend.id)
                    && Store.same(order.get("assetId"), row.get("assetId"))
                    && Store.num(order.get("orderStatus")) == Orders.PAID).isEmpty();
            bought += purchased ? 1 : 0;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", friend.id);
            m.put("nickName", friend.nickName);
            m.put("avatarUrl", Catalog.url(req, friend.avatarUrl));
            m.put("phone", friend.maskedPhone());
            m.put("purchased", purchased);
            m.put("statusText", purchased ? "已购买" : "已注册");
            m.put("addTime", row.get("addTime"));
            friends.add(m);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        Object name = asset == null ? "数字藏品" : asset.get("name");
        result.put("assetName", name);
        result.put("inviteContact", String.valueOf(friends.size()));
        result.put("purchaseContact", String.valueOf(bought));
        result.put("inviteText", "我发现了数字藏品《" + name + "》，快来和我一起收藏吧！");
        result.put("tabulation", friends);
        return Reply.ok(result);
    }

    /** The help questions in order (HelpCenterItemBean: ask, answer lines, icon). */
    private Reply asks(Request req) {
        List<Map<String, Object>> rows = new ArrayList<>(store.table(ASKS));
        rows.sort(Comparator.comparingLong(row -> Store.num(row.get("sort"))));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.get("id"));
            m.put("ask", row.get("ask"));
            m.put("answer", row.get("answer"));
            m.put("icon", Catalog.url(req, row.get("icon")));
            result.add(m);
        }
        return Reply.ok(result);
    }

    /** {page, limit}: my logins, newest first (RecentlyLoginListBean, addTime in milliseconds). */
    private Reply loginLog(Request req) {
        User user = req.requireUser();
        List<Map<String, Object>> rows = store.where(Store.LOGIN_LOGS, "userId", user.id);
        rows.sort(Comparator.comparingLong((Map<String, Object> row) -> Store.millis(row.get("addTime")))
                .thenComparingLong(row -> Store.num(row.get("id"))).reversed());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.get("id"));
            m.put("userId", user.id);
            m.put("device", row.get("device"));
            m.put("ip", row.get("ip"));
            m.put("addTime", Store.millis(row.get("addTime")));
            result.add(m);
        }
        return Reply.ok(Reply.pageOf(result, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /**
     * My conversations, latest first (MessageCenterBean): the other party, the last message and
     * how many of theirs I have not read. Messages: table "chatMessages" (senderId, receiverId,
     * content, msgType 0 text / 1 image, isRead, addTime); user 0 is customer service.
     */
    private Reply chats(Request req) {
        User user = req.requireUser();
        Map<Long, Map<String, Object>> last = new LinkedHashMap<>();
        Map<Long, Integer> unread = new LinkedHashMap<>();
        List<Map<String, Object>> rows = store.select(CHAT_MESSAGES, row -> Store.same(row.get("senderId"), user.id)
                || Store.same(row.get("receiverId"), user.id));
        rows.sort(Comparator.comparingLong(row -> Store.num(row.get("id"))));
        for (Map<String, Object> row : rows) {
            boolean mine = Store.same(row.get("senderId"), user.id);
            long other = Store.num(mine ? row.get("receiverId") : row.get("senderId"));
            last.put(other, row);
            unread.merge(other, !mine && Store.num(row.get("isRead")) == 0 ? 1 : 0, Integer::sum);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<Long, Map<String, Object>> entry : last.entrySet()) {
            Map<String, Object> msg = entry.getValue();
            User other = store.user(entry.getKey().intValue());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", entry.getKey());
            String name = other == null ? "已注销用户" : other.nickName;
            m.put("nickName", entry.getKey() == SERVICE_USER_ID ? "我的客服" : name);
            m.put("avater", other == null ? null : Catalog.url(req, other.avatarUrl));
            m.put("content", msg.get("content"));
            m.put("msgType", msg.get("msgType"));
            m.put("unreadCount", unread.get(entry.getKey()));
            m.put("addTime", msg.get("addTime"));
            result.add(m);
        }
        result.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("addTime"))).reversed());
        return Reply.ok(result);
    }

    /** Newest first by addTime text, then by id. */
    private static void sortNewestFirst(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("addTime")))
                .thenComparingLong(row -> Store.num(row.get("id"))).reversed());
    }
}
