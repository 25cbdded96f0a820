// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

/**
 * Endpoints of the app module mine (orders, subscriptions, assets, comments, friends, login log, messages).
 * Empty for now; seed data goes in seed/mine.json.
 */
public final class MineRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
    }
}
