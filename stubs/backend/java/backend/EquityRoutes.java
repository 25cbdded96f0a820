// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the app module equity (/api/news/list/0, /api/adv/detail/{id},
 * /api/asset/award/list, /api/news/one/0). /api/news/detail/{id} is AccountRoutes'.
 *
 * <p>News (table "news", shared with the account module) have a "newsType": 0 bulletin,
 * 2 privacy policy, 3 user agreement, 4 about us, 5 login tip, 9 system message. Equities (table
 * "awards") are what a collection's buyer gets vouchers for, redeemed at a merchant.
 */
public final class EquityRoutes implements Routes {

    static final String NEWS = "news";

    private Store store;

    @Override
    public void register(Router r, Store s) {
        store = s;
        r.post("/api/news/list/0", req -> Reply.ok(newsList(store, req, 0)));
        r.post("/api/news/one/0", this::newestBulletin);
        r.post("/api/adv/detail/{id}", this::advDetail);
        r.post("/api/asset/award/list", this::awardList);
    }

    /**
     * The shown news of a type, newest first, with the fields of the app's news beans
     * (InformationBulletinListBean, SystemMsgBean): id, title, content, pureText, publishTime,
     * isShow, iconUrl, publisher, newsType, addTime, views.
     */
    static List<Map<String, Object>> newsList(Store s, Request req, int newsType) {
        List<Map<String, Object>> rows = s.select(NEWS, row -> Store.same(row.get("newsType"), newsType)
                && Store.num(row.get("isShow")) != 0);
        rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("publishTime")))
                .reversed());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> m = new LinkedHashMap<>(row);
            m.put("iconUrl", Catalog.url(req, row.get("iconUrl")));
            result.add(m);
        }
        return result;
    }

    /** NewsBean: the newest bulletin. */
    private Reply newestBulletin(Request req) {
        List<Map<String, Object>> rows = newsList(store, req, 0);
        if (rows.isEmpty()) {
            return Reply.ok();
        }
        return Reply.ok(rows.get(0));
    }

    /** An advert's article (InformationBulletinListBean shape: title, addTime, content). */
    private Reply advDetail(Request req) {
        Map<String, Object> adv = store.find(HomeRoutes.ADVS, req.pathParam("id"));
        if (adv == null || Store.num(adv.get("isShow")) == 0) {
            throw new ApiException("内容不存在或已下架");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", adv.get("id"));
        m.put("title", adv.get("title"));
        m.put("content", adv.get("content"));
        m.put("url", Catalog.url(req, adv.get("url")));
        m.put("addTime", adv.get("addTime"));
        return Reply.ok(m);
    }

    /** Every equity on offer (AwardListBean), newest first. */
    private Reply awardList(Request req) {
        List<Map<String, Object>> rows = store.select(Orders.AWARDS, row -> Store.num(row.get("status")) == 1);
        rows.sort(Comparator.comparingLong((Map<String, Object> row) -> Store.millis(row.get("addTime"))).reversed());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            result.add(awardOf(req, row));
        }
        return Reply.ok(result);
    }

    static Map<String, Object> awardOf(Request req, Map<String, Object> award) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", award.get("id"));
        m.put("merchantId", award.get("merchantId"));
        m.put("awardType", award.get("awardType"));
        m.put("awardCategory", award.get("awardCategory"));
        m.put("name", award.get("name"));
        m.put("introTitle", award.get("introTitle"));
        m.put("introContent", award.get("introContent"));
        m.put("img", Catalog.url(req, award.get("img")));
        m.put("tel", award.get("tel"));
        m.put("address", award.get("address"));
        m.put("lng", award.get("lng"));
        m.put("lat", award.get("lat"));
        m.put("validDays", award.get("validDays"));
        m.put("validTimes", award.get("validTimes"));
        m.put("assetId", award.get("assetId"));
        m.put("awardPrice", Catalog.moneyNumber(award.get("awardPrice")));
        m.put("awardDiscount", award.get("awardDiscount"));
        m.put("status", award.get("status"));
        m.put("addTime", Store.millis(award.get("addTime")));
        return m;
    }
}
