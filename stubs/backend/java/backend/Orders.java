// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders and what paying them does. A user buys a collection piece (table "orders": id, sn,
 * userId, assetId, shardId, orderAmount, orderStatus, payType, paySn, payTime, addTime); a
 * merchant takes a voucher or a cash payment (table "merchantOrders", see MerchantRoutes). Each
 * step of a user's order leaves a message (table "orderMsgs").
 */
final class Orders {

    static final String ORDERS = "orders";
    static final String MERCHANT_ORDERS = "merchantOrders";
    static final String ORDER_MSGS = "orderMsgs";
    static final String AWARDS = "awards";
    static final String USER_AWARDS = "userAwards";

    /** Order states, shared by user and merchant orders. */
    static final int UNPAID = 0;
    static final int PAYING = 1;
    static final int PAID = 2;
    static final int FAILED = 3;
    static final int CANCELLED = 4;

    /** Order message types: waiting for payment, bought, refunded. */
    static final int MSG_UNPAID = 0;
    static final int MSG_PAID = 1;

    private static final DateTimeFormatter SN_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private Orders() {
    }

    /** A new order number, e.g. "NO20240501103000" + 4 digits. */
    static String newSn(Store s, String prefix) {
        String sn;
        do {
            sn = prefix + LocalDateTime.now().format(SN_TIME) + s.randomDigits(4);
        } while (userOrder(s, sn) != null || merchantOrder(s, sn) != null);
        return sn;
    }

    static Map<String, Object> userOrder(Store s, String sn) {
        List<Map<String, Object>> rows = s.where(ORDERS, "sn", sn);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static Map<String, Object> merchantOrder(Store s, String sn) {
        List<Map<String, Object>> rows = s.where(MERCHANT_ORDERS, "orderSn", sn);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** See {@link Store#markOrderPaid}. */
    static void markPaid(Store s, String sn) {
        Map<String, Object> order = userOrder(s, sn);
        if (order != null) {
            requireWaiting(order.get("orderStatus"), sn);
            Map<String, Object> asset = Catalog.asset(s, order.get("assetId"));
            int userId = (int) Store.num(order.get("userId"));
            Map<String, Object> shard = Catalog.issueShard(s, asset, userId);
            order.put("orderStatus", PAID);
            order.put("payTime", Store.now());
            order.put("paySn", "PAY" + s.randomDigits(16));
            order.put("shardId", shard.get("id"));
            addMessage(s, order, MSG_PAID);
            grantAwards(s, asset, userId);
            return;
        }
        Map<String, Object> merchantOrder = merchantOrder(s, sn);
        if (merchantOrder == null) {
            throw new IllegalArgumentException("no order with number " + sn);
        }
        requireWaiting(merchantOrder.get("orderStatus"), sn);
        merchantOrder.put("orderStatus", PAID);
        merchantOrder.put("payTime", Store.now());
    }

    private static void requireWaiting(Object status, String sn) {
        long value = Store.num(status);
        if (value != UNPAID && value != PAYING) {
            throw new IllegalStateException("order " + sn + " is not waiting for payment (status " + value + ")");
        }
    }

    /** Records an order message of the user's order. */
    static void addMessage(Store s, Map<String, Object> order, int type) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", order.get("userId"));
        row.put("orderSn", order.get("sn"));
        row.put("assetId", order.get("assetId"));
        row.put("shardId", order.get("shardId"));
        row.put("price", order.get("orderAmount"));
        row.put("type", type);
        row.put("addTime", Store.now());
        s.insert(ORDER_MSGS, row);
    }

    /** The buyer of a collection gets a voucher for each equity tied to it. */
    private static void grantAwards(Store s, Map<String, Object> asset, int userId) {
        for (Map<String, Object> award : s.where(AWARDS, "assetId", asset.get("id"))) {
            Map<String, Object> voucher = new LinkedHashMap<>();
            voucher.put("userId", userId);
            voucher.put("awardId", award.get("id"));
            voucher.put("usedCnt", 0);
            voucher.put("isUsed", 0);
            voucher.put("awardStatus", 1);
            voucher.put("addTime", Store.now());
            s.insert(USER_AWARDS, voucher);
        }
    }
}
