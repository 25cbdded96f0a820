// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

/**
 * Endpoints of the app module home (/api/index, /api/adv/6, /api/system/app/version, /api/hostList).
 * Empty for now; seed data goes in seed/home.json.
 */
public final class HomeRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
    }
}
