// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the app module collections (/api/adv/5, /api/user/asset/list, /api/user/transfer):
 * the pieces a user owns (table "shards": id, assetId, ownerUserId, soldIndex, mergeLevel,
 * transferFlag, price, operationId, txId, addTime, incomeTime) and giving them away.
 */
public final class CollectionsRoutes implements Routes {

    static final int COLLECTIONS_BANNER = 5;

    private Store store;

    @Override
    public void register(Router r, Store s) {
        store = s;
        r.post("/api/adv/5", req -> Reply.ok(HomeRoutes.advList(store, req, COLLECTIONS_BANNER)));
        r.post("/api/user/asset/list", this::myAssets);
        r.post("/api/user/transfer", this::transfer);
    }

    /** {assetType (0 collections, 9 blind boxes; absent = all), page, limit}: my pieces. */
    private Reply myAssets(Request req) {
        User user = req.requireUser();
        Integer assetType = req.has("assetType") ? req.intParam("assetType", 0) : null;
        return Reply.ok(Reply.pageOf(ownedPieces(store, req, user.id, assetType, user),
                req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /**
     * The pieces a user owns, newest first, with the fields of CollectionsListBean and
     * PersonalCollectionBean (price as text: one bean has it as double, the other as String).
     */
    static List<Map<String, Object>> ownedPieces(Store s, Request req, int ownerId, Integer assetType, User viewer) {
        List<Map<String, Object>> shards = s.where(Catalog.SHARDS, "ownerUserId", ownerId);
        shards.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("addTime")))
                .thenComparingLong(row -> Store.num(row.get("id"))).reversed());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> shard : shards) {
            Map<String, Object> asset = Catalog.asset(s, shard.get("assetId"));
            if (assetType != null && Store.num(asset.get("assetType")) != assetType) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", shard.get("id"));
            m.put("assetId", asset.get("id"));
            m.put("name", asset.get("name"));
            m.put("thumb", Catalog.url(req, asset.get("thumb")));
            m.put("price", Catalog.money(shard.get("price")));
            m.put("amount", asset.get("amount"));
            m.put("soldCount", asset.get("soldCount"));
            m.put("soldIndex", shard.get("soldIndex"));
            m.put("mergeLevel", shard.get("mergeLevel"));
            m.put("transferFlag", Request.text(shard.get("transferFlag")));
            m.put("views", asset.get("views"));
            m.put("countLike", s.where(CommonRoutes.LIKES, "shardId", shard.get("id")).size());
            m.put("countComment", s.where(MineRoutes.COMMENTS, "assetId", asset.get("id")).size());
            m.put("liked", viewer != null && MineRoutes.likes(s, viewer.id, shard.get("id")) ? 1 : 0);
            m.put("addTime", shard.get("addTime"));
            result.add(m);
        }
        return result;
    }

    /** {assetShardId, toPhone, operatePwd}: gives my piece to another user; data = the chain tx. */
    private Reply transfer(Request req) {
        User user = req.requireUser();
        String shardId = req.require("assetShardId", "请选择要转赠的藏品");
        String toPhone = req.require("toPhone", "请输入受赠人手机号");
        String password = req.require("operatePwd", "请输入操作密码");
        if (user.operatePwd == null || user.operatePwd.isEmpty()) {
            throw new ApiException("请先设置操作密码");
        }
        if (!user.operatePwd.equals(password)) {
            throw new ApiException("操作密码错误");
        }
        Map<String, Object> shard = store.find(Catalog.SHARDS, shardId);
        if (shard == null || !Store.same(shard.get("ownerUserId"), user.id)) {
            throw new ApiException("藏品不存在或不属于您");
        }
        if (!"1".equals(Request.text(shard.get("transferFlag")))) {
            throw new ApiException("该藏品暂不支持转赠");
        }
        User recipient = store.userByPhone(toPhone);
        if (recipient == null) {
            throw new ApiException("受赠人不存在，请确认手机号");
        }
        if (recipient.id == user.id) {
            throw new ApiException("不能转赠给自己");
        }
        Catalog.moveShard(store, shard, user.id, recipient.id);
        return Reply.ok(shard.get("txId"));
    }
}
