// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All state of the stand-in, in memory: users, sessions (token to user id), SMS codes with an
 * outbox tests can read, uploaded files, and generic tables for the other modules.
 *
 * <p>Seed data comes from the class path resources "seed/&lt;module&gt;.json" (a missing file is
 * skipped). In a seed file the key "users" lists {@link User}s; every other array becomes a table
 * of that name (rows of several files with the same key end up in one table); any other value is
 * kept as a single value ({@link #value}); keys starting with "_" (e.g. "_comment") are skipped.
 * {@link #reset} throws everything away and reloads.
 *
 * <p>Times in seed rows may be given relative to the moment of loading, so countdowns and
 * "this month" lists always have something to show: a field "&lt;name&gt;InHours": n becomes
 * "&lt;name&gt;" = now plus n hours (n may be negative or fractional), and "&lt;name&gt;AgoMin": n
 * becomes now minus n minutes, but never before the start of the current month. Both are written
 * as "yyyy-MM-dd HH:mm:ss".
 *
 * <p>Every public method is synchronized on the store, and the server runs each handler while
 * holding that lock, so handlers may read and change things without further care.
 */
public final class Store {

    /** Modules whose seed files are loaded, in this order. */
    public static final List<String> MODULES =
            List.of("account", "common", "home", "equity", "collections", "mine", "merchant", "chat");

    /** How long an SMS code stays valid. */
    public static final long CODE_TTL_MILLIS = 5 * 60 * 1000L;

    /** Table of login records, rows shaped like the app's RecentlyLoginListBean. */
    public static final String LOGIN_LOGS = "loginLogs";

    private static final Type ROW_TYPE = new TypeToken<LinkedHashMap<String, Object>>() { }.getType();
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE_TIME = Pattern.compile("(.+)(InHours|AgoMin)");

    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final List<Sms> outbox = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private int fileCount;

    public Store() {
        reset();
    }

    /** Forgets everything (users, sessions, codes, outbox, files, tables) and reloads the seeds. */
    public synchronized void reset() {
        users.clear();
        tables.clear();
        values.clear();
        sessions.clear();
        codes.clear();
        outbox.clear();
        files.clear();
        fileCount = 0;
        for (String module : MODULES) {
            loadSeed(module);
        }
    }

    private void loadSeed(String module) {
        String resource = "seed/" + module + ".json";
        InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            return;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                if (key.startsWith("_")) {
                    continue; // "_comment" and the like
                }
                if (key.equals("users")) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        users.add(Json.GSON.fromJson(element, User.class));
                    }
                } else if (value.isJsonArray()) {
                    List<Map<String, Object>> rows = table(key);
                    for (JsonElement element : value.getAsJsonArray()) {
                        Map<String, Object> row = Json.GSON.fromJson(element, ROW_TYPE);
                        resolveRelativeTimes(row);
                        rows.add(row);
                    }
                } else {
                    values.put(key, Json.GSON.fromJson(value, Object.class));
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("bad seed file " + resource + ": " + e.getMessage(), e);
        }
    }

    /** Turns the relative time fields of a seed row into times (see the class comment). */
    private static void resolveRelativeTimes(Map<String, Object> row) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        LocalDateTime monthStart = now.toLocalDate().withDayOfMonth(1).atStartOfDay();
        for (String key : new ArrayList<>(row.keySet())) {
            Matcher m = RELATIVE_TIME.matcher(key);
            if (!m.matches() || !(row.get(key) instanceof Number)) {
                continue;
            }
            double amount = ((Number) row.remove(key)).doubleValue();
            LocalDateTime time;
            if (m.group(2).equals("InHours")) {
                time = now.plusSeconds(Math.round(amount * 3600));
            } else {
                time = now.minusSeconds(Math.round(amount * 60));
                if (time.isBefore(monthStart)) {
                    time = monthStart;
                }
            }
            row.put(m.group(1), time.format(TIME_FORMAT));
        }
    }

    // ---------------------------------------------------------------- users

    /** The live list of users. */
    public synchronized List<User> users() {
        return users;
    }

    public synchronized User user(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    public synchronized User userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (User user : users) {
            if (phone.trim().equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    /** A new account for a phone number, as SMS login makes it: no password, default nickname. */
    public synchronized User createUser(String phone) {
        User user = new User();
        int maxId = 0;
        for (User u : users) {
            maxId = Math.max(maxId, u.id);
        }
        user.id = maxId + 1;
        user.phone = phone;
        user.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        user.address = "0x" + randomHex(40);
        user.addTime = now();
        users.add(user);
        return user;
    }

    /** Deletes the account and ends its sessions. */
    public synchronized void removeUser(int id) {
        users.removeIf(user -> user.id == id);
        closeSessions(id);
    }

    // ---------------------------------------------------------------- sessions

    /** Starts a session and returns its token. */
    public synchronized String openSession(User user) {
        String token = randomHex(32);
        sessions.put(token, user.id);
        return token;
    }

    /** The user of a session token, or null. */
    public synchronized User userForToken(String token) {
        Integer id = token == null ? null : sessions.get(token.trim());
        return id == null ? null : user(id);
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    public synchronized void closeSessions(int userId) {
        sessions.values().removeIf(id -> id == userId);
    }

    // ---------------------------------------------------------------- SMS codes

    /** Makes a 6-digit code for (phone, type), replacing an older one, and "sends" it. */
    public synchronized String sendCode(String phone, String type) {
        String code = randomDigits(6);
        codes.put(phone + "|" + type, new Code(code, System.currentTimeMillis() + CODE_TTL_MILLIS));
        outbox.add(new Sms(phone, type, code, now()));
        System.out.println("[stand-in] SMS to " + phone + " (" + type + "): " + code);
        return code;
    }

    /** True when the code is the valid one for (phone, type); a right code is used up. */
    public synchronized boolean useCode(String phone, String type, String code) {
        String key = phone + "|" + type;
        Code stored = codes.get(key);
        if (stored == null || code == null) {
            return false;
        }
        if (stored.expiresAt < System.currentTimeMillis()) {
            codes.remove(key);
            return false;
        }
        if (!stored.code.equals(code.trim())) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    /** The last code sent to a phone (any type), or null. */
    public synchronized String lastSms(String phone) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).phone.equals(phone)) {
                return outbox.get(i).code;
            }
        }
        return null;
    }

    /** Every SMS sent since the last reset, oldest first. */
    public synchronized List<Sms> outbox() {
        return new ArrayList<>(outbox);
    }

    // ---------------------------------------------------------------- login records

    /** Records a login; the row has the fields of the app's RecentlyLoginListBean. */
    public synchronized Map<String, Object> addLoginRecord(User user, String device, String ip) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", nextId(LOGIN_LOGS));
        row.put("userId", user.id);
        row.put("addTime", System.currentTimeMillis());
        row.put("device", device == null ? "" : device);
        row.put("ip", ip);
        return insert(LOGIN_LOGS, row);
    }

    // ---------------------------------------------------------------- generic tables

    /** The live rows of a table; an unknown table is created empty. */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** The row whose "id" equals {@code id} (13, 13L and "13" are all the same id), or null. */
    public synchronized Map<String, Object> find(String table, Object id) {
        for (Map<String, Object> row : table(table)) {
            if (same(row.get("id"), id)) {
                return row;
            }
        }
        return null;
    }

    /** The rows that pass the filter, in table order (a new list; the rows are live). */
    public synchronized List<Map<String, Object>> select(String table, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (filter.test(row)) {
                result.add(row);
            }
        }
        return result;
    }

    /** The rows whose field equals the value (compared as by {@link #same}). */
    public synchronized List<Map<String, Object>> where(String table, String field, Object value) {
        return select(table, row -> same(row.get(field), value));
    }

    /** Adds a row; it gets the next id when it has none. Returns the row. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("id") == null) {
            row.put("id", nextId(table));
        }
        table(table).add(row);
        return row;
    }

    public synchronized boolean delete(String table, Object id) {
        return table(table).removeIf(row -> same(row.get("id"), id));
    }

    /** One more than the largest numeric id in the table (1 for an empty table). */
    public synchronized long nextId(String table) {
        long max = 0;
        for (Map<String, Object> row : table(table)) {
            Object id = row.get("id");
            if (id instanceof Number) {
                max = Math.max(max, ((Number) id).longValue());
            } else if (id instanceof String && ((String) id).matches("\\d+")) {
                max = Math.max(max, Long.parseLong((String) id));
            }
        }
        return max + 1;
    }

    /** Equality that ignores the number type and number-versus-text: 13 == 13L == 13.0 == "13". */
    public static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if (a == null || b == null) {
            return a == b;
        }
        return Objects.equals(Request.text(a), Request.text(b));
    }

    /** A number field as long: Number or numeric text; null or anything else is 0. */
    public static long num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return (long) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- single values

    /** A non-array top-level value of a seed file (or one put here), e.g. a settings object. */
    public synchronized Object value(String key) {
        return values.get(key);
    }

    public synchronized void putValue(String key, Object value) {
        values.put(key, value);
    }

    // ---------------------------------------------------------------- files

    /** Keeps an uploaded file; returns the name it is served under at /files/&lt;name&gt;. */
    public synchronized String saveFile(String originalName, String contentType, byte[] bytes) {
        String clean = originalName == null ? "file" : originalName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (++fileCount) + "-" + clean;
        files.put(name, new StoredFile(name, contentType, bytes));
        return name;
    }

    public synchronized StoredFile file(String name) {
        return files.get(name);
    }

    // ---------------------------------------------------------------- payments

    /**
     * What the payment provider's callback would do (there is no HTTP route for it): marks the
     * unpaid order with this number as paid. A user's order (table "orders", field "sn") then gets
     * its collection shard, an order message and the equity vouchers of the collection; a
     * merchant's order (table "merchantOrders", field "orderSn") becomes a bill. Fails with
     * IllegalArgumentException for an unknown number and IllegalStateException for an order that
     * is not waiting for payment.
     */
    public synchronized void markOrderPaid(String sn) {
        Orders.markPaid(this, sn);
    }

    // ---------------------------------------------------------------- helpers

    /** Current local time as "yyyy-MM-dd HH:mm:ss", the format the app shows. */
    public static String now() {
        return LocalDateTime.now().format(TIME_FORMAT);
    }

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm:ss" (local time). */
    public static String format(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
                .format(TIME_FORMAT);
    }

    /**
     * A time field as epoch milliseconds: a number is taken as it is, a text must be
     * "yyyy-MM-dd HH:mm:ss"; null or anything else is 0.
     */
    public static long millis(Object time) {
        if (time instanceof Number) {
            return ((Number) time).longValue();
        }
        if (time instanceof String) {
            try {
                return LocalDateTime.parse((String) time, TIME_FORMAT)
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (DateTimeParseException e) {
                return 0;
            }
        }
        return 0;
    }

    /** A time field as "yyyy-MM-dd HH:mm:ss", whether it is kept as text or as epoch milliseconds. */
    public static String timeText(Object time) {
        if (time instanceof Number) {
            return format(((Number) time).longValue());
        }
        return time == null ? null : String.valueOf(time);
    }

    public synchronized String randomDigits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public synchronized String randomHex(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    private static final class Code {
        final String code;
        final long expiresAt;

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** One message in the SMS outbox. */
    public static final class Sms {
        public final String phone;
        public final String type;
        public final String code;
        public final String time;

        Sms(String phone, String type, String code, String time) {
            this.phone = phone;
            this.type = type;
            this.code = code;
            this.time = time;
        }
    }

    /** An uploaded file kept in memory. */
    public static final class StoredFile {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
