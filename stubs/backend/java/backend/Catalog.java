// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What several modules need to know about the collections on sale (table "assets") and the
 * pieces users own (table "shards"): the sale state by time and stock, image links, and the
 * issuing and moving of pieces with their circulation records (table "circulations").
 *
 * <p>An asset row has: id, cateId, name, shortDesc, description, thumb, assetUrl (file names or
 * links), price, amount (pieces issued), soldCount, assetType (0 collection, 9 blind box),
 * saleWay (1 direct sale, 2 presale with booking, 3 merge only), isNotSale (1 = only to be had by
 * merging), publisherId, publisher, creatorAddr, chainId (the id on the chain), views, and the
 * times presaleStartTime, presaleEndTime (both optional), startTime, endTime, publishTime
 * ("yyyy-MM-dd HH:mm:ss").
 */
final class Catalog {

    static final String CATES = "cates";
    static final String ASSETS = "assets";
    static final String SHARDS = "shards";
    static final String CIRCULATIONS = "circulations";
    static final String SUBSCRIPTIONS = "subscriptions";

    /** Sale states of an asset. */
    static final int UPCOMING = 0;
    static final int ON_SALE = 1;
    static final int ENDED = 2;
    static final int NOT_FOR_SALE = 3;

    /** Circulation record types. */
    static final int BOUGHT = 1;
    static final int TRANSFERRED = 2;

    private Catalog() {
    }

    /** A link to a file: a full link stays as it is, a bare name is served from this server. */
    static String url(Request req, Object file) {
        if (file == null || String.valueOf(file).isEmpty()) {
            return null;
        }
        String name = String.valueOf(file);
        if (name.startsWith("http://") || name.startsWith("https://")) {
            return name;
        }
        return req.baseUrl() + "/files/" + name;
    }

    /** The asset row, or code 500 "藏品不存在". */
    static Map<String, Object> asset(Store s, Object id) {
        Map<String, Object> asset = s.find(ASSETS, id);
        if (asset == null) {
            throw new ApiException("藏品不存在");
        }
        return asset;
    }

    static String startTime(Map<String, Object> asset) {
        return (String) asset.get("startTime");
    }

    static String presaleStartTime(Map<String, Object> asset) {
        Object time = asset.get("presaleStartTime");
        return time == null ? startTime(asset) : (String) time;
    }

    static String presaleEndTime(Map<String, Object> asset) {
        Object time = asset.get("presaleEndTime");
        return time == null ? startTime(asset) : (String) time;
    }

    /** Pieces sold plus pieces held by unpaid orders. */
    static long reserved(Store s, Map<String, Object> asset) {
        long pending = s.select(Orders.ORDERS, order -> Store.same(order.get("assetId"), asset.get("id"))
                && Store.num(order.get("orderStatus")) == Orders.UNPAID).size();
        return Store.num(asset.get("soldCount")) + pending;
    }

    /** UPCOMING before the start, ON_SALE until the end while pieces are left, else ENDED. */
    static int saleState(Store s, Map<String, Object> asset) {
        if (Store.num(asset.get("isNotSale")) != 0) {
            return NOT_FOR_SALE;
        }
        long now = System.currentTimeMillis();
        if (now < Store.millis(startTime(asset))) {
            return UPCOMING;
        }
        if (now >= Store.millis(asset.get("endTime")) || reserved(s, asset) >= Store.num(asset.get("amount"))) {
            return ENDED;
        }
        return ON_SALE;
    }

    /** Seconds to the start (upcoming) or to the end (on sale); 0 otherwise. */
    static long secondsLeft(Map<String, Object> asset, int state) {
        long now = System.currentTimeMillis();
        if (state == UPCOMING) {
            return Math.max(0, (Store.millis(startTime(asset)) - now) / 1000);
        }
        if (state == ON_SALE) {
            return Math.max(0, (Store.millis(asset.get("endTime")) - now) / 1000);
        }
        return 0;
    }

    /** Whether the user booked a reminder for the asset. */
    static boolean booked(Store s, User user, Object assetId) {
        return user != null && !s.select(SUBSCRIPTIONS, row -> Store.same(row.get("userId"), user.id)
                && Store.same(row.get("assetId"), assetId)).isEmpty();
    }

    /** An amount of money as text with two decimals, e.g. "39.90". */
    static String money(Object value) {
        return decimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal decimal(Object value) {
        if (value == null || String.valueOf(value).isBlank()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(Request.text(value).trim());
    }

    /** An amount of money as a JSON number (for fields the app declares as double). */
    static double moneyNumber(Object value) {
        return decimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Issues the next piece of the asset to the user (a purchase): a new shard with the next
     * edition number, and a circulation record.
     */
    static Map<String, Object> issueShard(Store s, Map<String, Object> asset, int userId) {
        long index = Store.num(asset.get("soldCount")) + 1;
        asset.put("soldCount", index);
        Map<String, Object> shard = new LinkedHashMap<>();
        shard.put("assetId", asset.get("id"));
        shard.put("ownerUserId", userId);
        shard.put("soldIndex", index);
        shard.put("mergeLevel", 1);
        shard.put("transferFlag", Store.num(asset.get("assetType")) == 9 ? "0" : "1");
        shard.put("price", asset.get("price"));
        shard.put("operationId", "op" + s.randomHex(16));
        shard.put("txId", "0x" + s.randomHex(64));
        shard.put("addTime", Store.now());
        shard.put("incomeTime", Store.now());
        s.insert(SHARDS, shard);
        addCirculation(s, shard, 0, userId, BOUGHT);
        return shard;
    }

    /** Gives the shard to another user, with a new chain transaction and a circulation record. */
    static void moveShard(Store s, Map<String, Object> shard, int fromUserId, int toUserId) {
        shard.put("ownerUserId", toUserId);
        shard.put("fromUserId", fromUserId);
        shard.put("txId", "0x" + s.randomHex(64));
        shard.put("incomeTime", Store.now());
        addCirculation(s, shard, fromUserId, toUserId, TRANSFERRED);
    }

    private static void addCirculation(Store s, Map<String, Object> shard, int fromUserId, int toUserId, int type) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("assetId", shard.get("assetId"));
        row.put("shardId", shard.get("id"));
        row.put("fromUserId", fromUserId);
        row.put("toUserId", toUserId);
        row.put("type", type);
        row.put("txId", shard.get("txId"));
        row.put("addTime", Store.now());
        s.insert(CIRCULATIONS, row);
    }
}
