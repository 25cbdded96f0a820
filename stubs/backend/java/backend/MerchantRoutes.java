// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

/**
 * Endpoints of the app module merchant (/api/merchant/...: bills, sub-accounts, orders, pay QR).
 * Empty for now; seed data goes in seed/merchant.json.
 */
public final class MerchantRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
    }
}
