// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the app module common (shared requests: /api/order/cancel, /api/user/homePage,
 * /api/upload). /api/auth/detail and /api/user/info are AccountRoutes'.
 */
public final class CommonRoutes implements Routes {

    static final String FOLLOWS = "follows";
    static final String LIKES = "likes";

    private Store store;

    @Override
    public void register(Router r, Store s) {
        store = s;
        r.post("/api/order/cancel", this::cancelOrder);
        r.get("/api/user/homePage", this::homePage);
        r.post("/api/upload", this::upload);
    }

    /** {orderSn}: cancels the user's unpaid order, which frees its piece. */
    private Reply cancelOrder(Request req) {
        User user = req.requireUser();
        Map<String, Object> order = Orders.userOrder(store, req.require("orderSn", "订单号不能为空"));
        if (order == null || !Store.same(order.get("userId"), user.id)) {
            throw new ApiException("订单不存在");
        }
        if (Store.num(order.get("orderStatus")) != Orders.UNPAID) {
            throw new ApiException("订单当前状态不可取消");
        }
        order.put("orderStatus", Orders.CANCELLED);
        order.put("cancelTime", Store.now());
        return Reply.ok();
    }

    /** The logged-in user's profile card (PersonalHomePageBean and ShareUserBean shape). */
    private Reply homePage(Request req) {
        User user = req.requireUser();
        return Reply.ok(homePageOf(store, req, user, user));
    }

    /**
     * A user's profile card as {@code viewer} sees it: counts are text (ShareUserBean declares
     * them as String, PersonalHomePageBean as int; both read "3"). A user who hides personal info
     * shows others no signature and background.
     */
    static Map<String, Object> homePageOf(Store s, Request req, User target, User viewer) {
        boolean self = viewer != null && viewer.id == target.id;
        boolean follows = viewer != null && !self && isFollowing(s, viewer.id, target.id);
        boolean open = self || target.personalShow == 1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", target.id);
        m.put("nickName", target.nickName);
        m.put("avatarUrl", Catalog.url(req, target.avatarUrl));
        m.put("personalSign", open ? target.personalSignature : null);
        m.put("personalBg", open ? Catalog.url(req, target.personalBg) : null);
        m.put("countFollow", String.valueOf(s.where(FOLLOWS, "userId", target.id).size()));
        m.put("countLike", String.valueOf(likesReceived(s, target.id)));
        m.put("isFollow", follows ? 1 : 0);
        m.put("like", follows);
        return m;
    }

    static boolean isFollowing(Store s, int userId, int followedId) {
        return !s.select(FOLLOWS, row -> Store.same(row.get("userId"), userId)
                && Store.same(row.get("followedId"), followedId)).isEmpty();
    }

    /** Likes on the pieces the user owns. */
    private static int likesReceived(Store s, int userId) {
        int count = 0;
        for (Map<String, Object> shard : s.where(Catalog.SHARDS, "ownerUserId", userId)) {
            count += s.where(LIKES, "shardId", shard.get("id")).size();
        }
        return count;
    }

    /** Multipart, part "file": keeps the image and answers with its link. */
    private Reply upload(Request req) {
        req.requireUser();
        Request.Part part = req.part("file");
        if (part == null && !req.parts().isEmpty()) {
            part = req.parts().get(0);
        }
        if (part == null || part.bytes.length == 0) {
            throw new ApiException("请选择要上传的文件");
        }
        String name = store.saveFile(part.filename, part.contentType, part.bytes);
        return Reply.ok(req.baseUrl() + "/files/" + name);
    }
}
