// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

/**
 * Endpoints of the app module equity (/api/news/list/0, /api/adv/detail/{id}, /api/asset/award/list, /api/news/one/0).
 * Empty for now; seed data goes in seed/equity.json.
 */
public final class EquityRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
    }
}
