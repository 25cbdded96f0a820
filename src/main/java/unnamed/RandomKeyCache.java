/*
 * Process-wide holder of Slot objects keyed by sequential numeric strings, plus a generator of
 * random alphanumeric keys. store takes the next id from a shared static counter and files the
 * slot under it.
 */
package unnamed;

import java.util.HashMap;

public class RandomKeyCache {

    public static class Slot {

    }

    public static RandomKeyCache instance;

    public static RandomKeyCache getInstance() {
        if (instance == null) {
            instance = new RandomKeyCache();
        }
        return instance;
    }

    public HashMap<String, Slot> pendingObjects = new HashMap<>();

    private static int idCounter = 0;

    public String randomKey() {

        // Math.random lies in [0,1), so the length is 3 to 23; for example, 0.5 gives ceil(13) =
        // 13 characters.
        int length = (int) Math.ceil((Math.random() * 20) + 3);
        char[] symbiols = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        int symMax = symbiols.length;
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < length; i++) {
            ret.append(symbiols[(int) (Math.random() * symMax)]);
        }
        return ret.toString();
    }

    public static int nextId() {
        return (++idCounter);
    }

    public String store(Slot t) {

        // Ids start at 1, and the returned string is the map key, so the first store returns "1".
        int id = nextId();
        try {
            pendingObjects.put("" + id, t);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return id + "";
    }

}
