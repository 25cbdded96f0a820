// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the app module home (/api/index, /api/adv/6, /api/system/app/version,
 * /api/hostList). Adverts (table "advs") are shown by position "advType": 1 home banner,
 * 5 collections banner, 6 home pop-up.
 */
public final class HomeRoutes implements Routes {

    static final String ADVS = "advs";
    static final String VERSIONS = "versions";

    static final int HOME_BANNER = 1;
    static final int POPUP_AD = 6;

    private final DownloadHost downloads;
    private Store store;

    HomeRoutes(DownloadHost downloads) {
        this.downloads = downloads;
    }

    @Override
    public void register(Router r, Store s) {
        store = s;
        r.post("/api/index", this::index);
        r.post("/api/adv/6", req -> Reply.ok(advList(store, req, POPUP_AD)));
        r.post("/api/system/app/version", this::version);
        r.post("/api/hostList", this::hotList);
    }

    /** HomeBean: banner, themes, and the first hot collections. */
    private Reply index(Request req) {
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("banner", advList(store, req, HOME_BANNER));
        List<Map<String, Object>> rows = store.select(Catalog.CATES, row -> Store.num(row.get("status")) == 1);
        rows.sort(Comparator.comparingLong(row -> Store.num(row.get("sortBy"))));
        List<Map<String, Object>> cates = new ArrayList<>();
        for (Map<String, Object> cate : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", cate.get("id"));
            m.put("name", cate.get("name"));
            m.put("iconUrl", Catalog.url(req, cate.get("iconUrl")));
            m.put("seriesNum", cate.get("seriesNum"));
            m.put("issueNum", cate.get("issueNum"));
            cates.add(m);
        }
        home.put("cateList", cates);
        List<Map<String, Object>> hot = hotItems(req);
        home.put("hotList", new ArrayList<>(hot.subList(0, Math.min(4, hot.size()))));
        return Reply.ok(home);
    }

    /** {page, limit}: HomePageBean, a page of collections for sale, on sale first. */
    private Reply hotList(Request req) {
        return Reply.ok(Reply.pageOf(hotItems(req), req.intParam("page", 1), req.intParam("limit", 10)));
    }

    private List<Map<String, Object>> hotItems(Request req) {
        List<Map<String, Object>> assets = store.select(Catalog.ASSETS, row -> Store.num(row.get("isNotSale")) == 0);
        int[] order = {1, 0, 2};
        assets.sort(Comparator.<Map<String, Object>>comparingInt(a -> order[Catalog.saleState(store, a)])
                .thenComparing(a -> Catalog.startTime(a), Comparator.reverseOrder()));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> asset : assets) {
            items.add(hotItem(req, asset));
        }
        return items;
    }

    /** One HomePageBean.ListBean. */
    private Map<String, Object> hotItem(Request req, Map<String, Object> a) {
        Map<String, Object> cate = store.find(Catalog.CATES, a.get("cateId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.get("id"));
        m.put("name", a.get("name"));
        m.put("cateId", a.get("cateId"));
        m.put("cateName", cate == null ? null : cate.get("name"));
        m.put("description", a.get("shortDesc"));
        m.put("thumb", Catalog.url(req, a.get("thumb")));
        m.put("img", Catalog.url(req, a.get("assetUrl")));
        m.put("advImg", Catalog.url(req, a.get("thumb")));
        m.put("images", Catalog.url(req, a.get("assetUrl")));
        m.put("amount", a.get("amount"));
        m.put("price", Catalog.moneyNumber(a.get("price")));
        m.put("soldNum", a.get("soldCount"));
        m.put("publishName", a.get("publisher"));
        m.put("publisherId", a.get("publisherId"));
        m.put("publishTime", a.get("publishTime"));
        m.put("presaleStartTime", Catalog.presaleStartTime(a));
        m.put("presaleEndTime", Catalog.presaleEndTime(a));
        m.put("startTime", Catalog.startTime(a));
        m.put("realStartTime", Catalog.startTime(a));
        m.put("endTime", a.get("endTime"));
        m.put("status", Catalog.saleState(store, a));
        m.put("views", a.get("views"));
        Map<String, Object> adv = new LinkedHashMap<>();
        adv.put("title", a.get("name"));
        adv.put("img", Catalog.url(req, a.get("thumb")));
        adv.put("content", a.get("shortDesc"));
        m.put("advContent", adv);
        Map<String, Object> intro = new LinkedHashMap<>();
        intro.put("title", "作品介绍");
        intro.put("content", a.get("description"));
        m.put("introInfo", intro);
        return m;
    }

    /**
     * The shown adverts of one position, by "sort": {id, title, url (the image), content,
     * advType, addTime} (HomeBean.BannerEntity, AdBean and collections' BannerBean).
     */
    static List<Map<String, Object>> advList(Store s, Request req, int advType) {
        List<Map<String, Object>> rows = s.select(ADVS, row -> Store.same(row.get("advType"), advType)
                && Store.num(row.get("isShow")) != 0);
        rows.sort(Comparator.comparingLong(row -> Store.num(row.get("sort"))));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.get("id"));
            m.put("title", row.get("title"));
            m.put("url", Catalog.url(req, row.get("url")));
            m.put("content", row.get("content"));
            m.put("advType", row.get("advType"));
            m.put("addTime", row.get("addTime"));
            result.add(m);
        }
        return result;
    }

    /** {platform}: the newest version of the platform (CheckVersionBean). */
    private Reply version(Request req) {
        String platform = req.has("platform") ? req.str("platform") : "1";
        Map<String, Object> newest = store.select(VERSIONS, row -> Store.same(row.get("platform"), platform)
                        && Store.num(row.get("deleted")) == 0).stream()
                .max(Comparator.comparingLong(row -> Store.num(row.get("id"))))
                .orElseThrow(() -> new ApiException("暂无版本信息"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", newest.get("id"));
        m.put("version", newest.get("version"));
        m.put("platform", Request.text(newest.get("platform")));
        // A published file (a bare name) is linked on the download host, which both of the app's
        // downloaders read; a full link stays as it is.
        String file = newest.get("path") == null ? "" : String.valueOf(newest.get("path"));
        m.put("path", file.isEmpty() || file.contains("://") ? Catalog.url(req, file) : downloads.url(file));
        m.put("upContent", newest.get("upContent"));
        m.put("isUpdate", newest.get("isUpdate"));
        m.put("isReview", newest.get("isReview"));
        m.put("deleted", newest.get("deleted"));
        m.put("addTime", Store.millis(newest.get("addTime")));
        m.put("updateTime", Store.millis(newest.get("updateTime")));
        return Reply.ok(m);
    }
}
