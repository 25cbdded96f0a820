// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

/**
 * Endpoints of the app module chat (chat endpoints and socket frames).
 * Empty for now; seed data goes in seed/chat.json.
 */
public final class ChatRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
    }
}
