// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

/**
 * Endpoints of the app module common (shared requests: /api/order/cancel, /api/user/homePage, /api/upload).
 * Empty for now; seed data goes in seed/common.json.
 */
public final class CommonRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
    }
}
