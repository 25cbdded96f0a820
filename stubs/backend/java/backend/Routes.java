// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

/**
 * The endpoints of one app module. StandInServer creates one instance of each module's class and
 * calls {@link #register} once; a module that also answers socket frames overrides
 * {@link #registerSocket}.
 */
public interface Routes {

    void register(Router r, Store s);

    /** Socket frame handlers of the module, by "type"/"action"; none by default. */
    default void registerSocket(SocketHub hub, Store s) {
    }
}
