// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

/**
 * Endpoints of the app module collections (/api/adv/5, /api/user/asset/list, /api/user/transfer).
 * Empty for now; seed data goes in seed/collections.json.
 */
public final class CollectionsRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
    }
}
