// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import org.java_websocket.WebSocket;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat: the conversations between two users, or between a user and customer service (user 0),
 * kept as rows of the table "chatMessages" (senderId, receiverId, content, msgType 0 text / 1
 * image URL, isRead, addTime), which MineRoutes' /api/chat/list (the message centre) reads too.
 *
 * <p>REST, used by the chat screen: /api/chat/history {userId} (the conversation with a user, as
 * the app's Comment), /api/chat/custom (the one with customer service, as its MessageBean; both
 * oldest first, and reading them marks the other side's messages read) and /api/chat/add
 * {content, userId, type} (sends one; the receiver's open sockets get it at once).
 *
 * <p>Socket frames {"action": ...} of the app's chat services, each answered with a frame whose
 * "type" the app's receivers know: login {accid, token} → reviceLogin, then
 * reviceUnreadMessageList; addFriend {accid, faccid} → reviceAddFriend (the user then follows the
 * friend); readMessage {from, to, message_id} → confirm; contact → reviceContact;
 * historyMessage {from, to, page, page_size} → reviceChatDot; userInfo {accid} →
 * reviceFriendOnline or reviceFriendOffline; sendMessage {from, to, type, body} → confirm to the
 * sender and reviceChatDot to the receiver; ping → connent; {"type":"shareInvite", shareUserId}
 * → box_chating_apply_result (the friends the user has invited). Every frame but ping needs a
 * logged-in socket (login, or a token in the socket URL); otherwise the answer is reviceLogin
 * with code 401. A text message's body is {"msg": text} as a string, as the app sends it.
 */
public final class ChatRoutes implements Routes {

    static final String MESSAGES = MineRoutes.CHAT_MESSAGES;
    static final int SERVICE = MineRoutes.SERVICE_USER_ID;

    private Store store;
    private SocketHub hub;

    @Override
    public void register(Router r, Store s) {
        store = s;
        r.post("/api/chat/history", this::history);
        r.post("/api/chat/custom", this::customHistory);
        r.post("/api/chat/add", this::add);
    }

    @Override
    public void registerSocket(SocketHub h, Store s) {
        hub = h;
        hub.on("login", this::login);
        hub.on("addFriend", signedIn(this::addFriend));
        hub.on("readMessage", signedIn(this::readMessage));
        hub.on("contact", signedIn(this::contacts));
        hub.on("historyMessage", signedIn(this::historyMessage));
        hub.on("userInfo", signedIn(this::userInfo));
        hub.on("sendMessage", signedIn(this::sendMessage));
        hub.on("shareInvite", signedIn(this::shareInvite));
        hub.on("ping", (conn, msg) -> hub.send(conn, frame("connent", 0, "连接正常", null)));
    }

    // ---------------------------------------------------------------- REST

    /** {userId}: the conversation with that user, as the app's Comment (position "right" = mine). */
    private Reply history(Request req) {
        User user = req.requireUser();
        long other = req.longParam("userId", SERVICE);
        if (other != SERVICE) {
            party(other);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : readConversation(user.id, other)) {
            boolean mine = Store.same(row.get("senderId"), user.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", Store.num(row.get("msgType")));
            m.put("position", mine ? "right" : "left");
            m.put("addTime", Store.timeText(row.get("addTime")));
            m.put("avatar", avatar(req, Store.num(row.get("senderId"))));
            m.put("content", row.get("content"));
            result.add(m);
        }
        return Reply.ok(result);
    }

    /** The conversation with customer service, as the app's MessageBean (msgType 1 = mine). */
    private Reply customHistory(Request req) {
        User user = req.requireUser();
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : readConversation(user.id, SERVICE)) {
            boolean mine = Store.same(row.get("senderId"), user.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", Store.num(row.get("msgType")));
            m.put("content", row.get("content"));
            m.put("avater", avatar(req, Store.num(row.get("senderId"))));
            m.put("addTime", Store.millis(row.get("addTime")));
            m.put("msgType", mine ? 1 : 0);
            result.add(m);
        }
        return Reply.ok(result);
    }

    /** {content, userId, type}: sends a text (type 0) or an image URL (type 1). */
    private Reply add(Request req) {
        User user = req.requireUser();
        String content = req.require("content", "消息内容不能为空");
        long to = req.longParam("userId", SERVICE);
        Map<String, Object> row = send(user.id, to, (int) req.longParam("type", 0), content);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", row.get("id"));
        m.put("type", row.get("msgType"));
        m.put("position", "right");
        m.put("addTime", row.get("addTime"));
        m.put("avatar", avatar(req, user.id));
        m.put("content", content);
        return Reply.ok(m);
    }

    // ---------------------------------------------------------------- the conversations

    /** The messages between two parties, oldest first; the other side's ones to me become read. */
    private List<Map<String, Object>> readConversation(long me, long other) {
        List<Map<String, Object>> rows = conversation(me, other);
        for (Map<String, Object> row : rows) {
            if (Store.same(row.get("receiverId"), me)) {
                row.put("isRead", 1);
            }
        }
        return rows;
    }

    private List<Map<String, Object>> conversation(long a, long b) {
        List<Map<String, Object>> rows = store.select(MESSAGES, row ->
                (Store.same(row.get("senderId"), a) && Store.same(row.get("receiverId"), b))
                        || (Store.same(row.get("senderId"), b) && Store.same(row.get("receiverId"), a)));
        rows.sort(Comparator.comparingLong(row -> Store.num(row.get("id"))));
        return rows;
    }

    /** Stores a message and pushes it to the receiver's open sockets. */
    private Map<String, Object> send(long from, long to, int type, String content) {
        if (type != 0 && type != 1) {
            throw new ApiException("消息类型错误");
        }
        if (from == to) {
            throw new ApiException("不能给自己发消息");
        }
        if (to != SERVICE) {
            party(to);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("senderId", from);
        row.put("receiverId", to);
        row.put("content", content);
        row.put("msgType", type);
        row.put("isRead", 0);
        row.put("addTime", Store.now());
        store.insert(MESSAGES, row);
        if (hub != null && to != SERVICE) {
            hub.pushToUser((int) to, frame("reviceChatDot", 0, "新消息", Map.of("list", List.of(socketMessage(row)))));
        }
        return row;
    }

    /** The user a message goes to or comes from; code 500 "用户不存在" when there is none. */
    private User party(long id) {
        User user = store.user((int) id);
        if (user == null) {
            throw new ApiException("用户不存在");
        }
        return user;
    }

    private String avatar(Request req, long userId) {
        User user = userId == SERVICE ? null : store.user((int) userId);
        return user == null ? null : Catalog.url(req, user.avatarUrl);
    }

    // ---------------------------------------------------------------- socket

    /** Runs the handler only for a socket that belongs to a user. */
    private SocketHub.Handler signedIn(SignedInHandler handler) {
        return (conn, msg) -> {
            Integer userId = hub.userOf(conn);
            User user = userId == null ? null : store.user(userId);
            if (user == null) {
                hub.send(conn, frame("reviceLogin", Reply.NOT_LOGGED_IN, "请先登录", null));
                return;
            }
            handler.handle(conn, user, msg);
        };
    }

    private interface SignedInHandler {
        void handle(WebSocket conn, User user, Map<String, Object> msg);
    }

    private void login(WebSocket conn, Map<String, Object> msg) {
        User user = store.userForToken(Request.text(msg.get("token")));
        if (user == null || !String.valueOf(user.id).equals(Request.text(msg.get("accid")))) {
            hub.send(conn, frame("reviceLogin", Reply.NOT_LOGGED_IN, "登录已失效，请重新登录", null));
            return;
        }
        hub.bind(conn, user.id);
        hub.send(conn, frame("reviceLogin", 0, "登录成功", userCard(user.id)));
        List<Map<String, Object>> unread = new ArrayList<>();
        for (Map<String, Object> row : store.select(MESSAGES, row -> Store.same(row.get("receiverId"), user.id)
                && Store.num(row.get("isRead")) == 0)) {
            unread.add(socketMessage(row));
        }
        hub.send(conn, frame("reviceUnreadMessageList", 0, "未读消息", unread));
    }

    /** {accid, faccid}: the user follows faccid; both get reviceAddFriend when online. */
    private void addFriend(WebSocket conn, User user, Map<String, Object> msg) {
        long friendId = Store.num(msg.get("faccid"));
        User friend = store.user((int) friendId);
        if (friend == null || friend.id == user.id) {
            hub.send(conn, frame("reviceAddFriend", Reply.ERROR, "用户不存在", null));
            return;
        }
        if (!CommonRoutes.isFollowing(store, user.id, friend.id)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.id);
            row.put("followedId", friend.id);
            row.put("addTime", Store.now());
            store.insert(CommonRoutes.FOLLOWS, row);
        }
        Map<String, Object> data = Map.of("accid", String.valueOf(user.id), "faccid", String.valueOf(friend.id));
        hub.send(conn, frame("reviceAddFriend", 0, "添加成功", data));
        hub.pushToUser(friend.id, frame("reviceAddFriend", 0, "新的好友", data));
    }

    /** {from, to, message_id}: marks my received message read. */
    private void readMessage(WebSocket conn, User user, Map<String, Object> msg) {
        Map<String, Object> row = store.find(MESSAGES, msg.get("message_id"));
        if (row == null || !Store.same(row.get("receiverId"), user.id)) {
            hub.send(conn, frame("confirm", Reply.ERROR, "消息不存在", null));
            return;
        }
        row.put("isRead", 1);
        hub.send(conn, frame("confirm", 0, "已读", String.valueOf(row.get("id"))));
    }

    /** My conversations, latest first, with the other side's card and my unread count. */
    private void contacts(WebSocket conn, User user, Map<String, Object> msg) {
        Map<Long, Map<String, Object>> last = new LinkedHashMap<>();
        Map<Long, Integer> unread = new LinkedHashMap<>();
        List<Map<String, Object>> rows = store.select(MESSAGES, row -> Store.same(row.get("senderId"), user.id)
                || Store.same(row.get("receiverId"), user.id));
        rows.sort(Comparator.comparingLong(row -> Store.num(row.get("id"))));
        for (Map<String, Object> row : rows) {
            boolean mine = Store.same(row.get("senderId"), user.id);
            long other = Store.num(mine ? row.get("receiverId") : row.get("senderId"));
            last.remove(other);
            last.put(other, row);
            unread.merge(other, !mine && Store.num(row.get("isRead")) == 0 ? 1 : 0, Integer::sum);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<Long, Map<String, Object>> entry : last.entrySet()) {
            Map<String, Object> m = userCard(entry.getKey());
            m.put("lastMessage", socketMessage(entry.getValue()));
            m.put("unreadCount", unread.get(entry.getKey()));
            result.add(0, m);
        }
        hub.send(conn, frame("reviceContact", 0, "聊天列表", result));
    }

    /** {from, to, page, page_size}: one page of the conversation, newest first. */
    private void historyMessage(WebSocket conn, User user, Map<String, Object> msg) {
        long other = Store.num(msg.get("to"));
        if (other == user.id) {
            other = Store.num(msg.get("from"));
        }
        List<Map<String, Object>> rows = conversation(user.id, other);
        List<Map<String, Object>> newestFirst = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newestFirst.add(socketMessage(rows.get(i)));
        }
        int page = (int) Math.max(1, Store.num(msg.get("page")));
        int pageSize = (int) Math.max(1, Store.num(msg.get("page_size")));
        hub.send(conn, frame("reviceChatDot", 0, "历史消息", Reply.pageOf(newestFirst, page, pageSize)));
    }

    /** {accid}: the user's card, answered as reviceFriendOnline or reviceFriendOffline. */
    private void userInfo(WebSocket conn, User user, Map<String, Object> msg) {
        long id = Store.num(msg.get("accid"));
        if (id != SERVICE && store.user((int) id) == null) {
            hub.send(conn, frame("reviceFriendOffline", Reply.ERROR, "用户不存在", null));
            return;
        }
        boolean online = id == SERVICE || hub.isOnline((int) id);
        hub.send(conn, frame(online ? "reviceFriendOnline" : "reviceFriendOffline", 0,
                online ? "在线" : "离线", userCard(id)));
    }

    /** {from, to, type, body}: stores the message; confirm carries its id. */
    private void sendMessage(WebSocket conn, User user, Map<String, Object> msg) {
        int type = (int) Store.num(msg.get("type"));
        String body = Request.text(msg.get("body"));
        String content = body;
        if (type == 0 && body != null && body.trim().startsWith("{")) {
            content = Request.text(Json.parseObject(body).get("msg"));
        }
        if (content == null || content.isBlank()) {
            hub.send(conn, frame("confirm", Reply.ERROR, "消息内容不能为空", null));
            return;
        }
        Map<String, Object> row;
        try {
            row = send(user.id, Store.num(msg.get("to")), type, content);
        } catch (ApiException e) {
            hub.send(conn, frame("confirm", Reply.ERROR, e.getMessage(), null));
            return;
        }
        hub.send(conn, frame("confirm", 0, "发送成功", String.valueOf(row.get("id"))));
    }

    /** {shareUserId}: the friends this user has invited so far. */
    private void shareInvite(WebSocket conn, User user, Map<String, Object> msg) {
        List<Map<String, Object>> invitees = new ArrayList<>();
        for (Map<String, Object> row : store.where(MineRoutes.INVITES, "inviterId", user.id)) {
            invitees.add(userCard(Store.num(row.get("inviteeId"))));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shareUserId", String.valueOf(user.id));
        data.put("inviteCount", invitees.size());
        data.put("list", invitees);
        hub.send(conn, frame("box_chating_apply_result", 0, "邀请结果", data));
    }

    /** {accid, nickName, avatar} of a user (0 = customer service). */
    private Map<String, Object> userCard(long id) {
        User user = id == SERVICE ? null : store.user((int) id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accid", String.valueOf(id));
        m.put("nickName", id == SERVICE ? "我的客服" : user == null ? "已注销用户" : user.nickName);
        m.put("avatar", user == null ? null : user.avatarUrl);
        return m;
    }

    /** A stored message as the socket sends it (a text's body is {"msg": text} as a string). */
    private static Map<String, Object> socketMessage(Map<String, Object> row) {
        int type = (int) Store.num(row.get("msgType"));
        Object content = row.get("content");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message_id", String.valueOf(row.get("id")));
        m.put("from", Request.text(row.get("senderId")));
        m.put("to", Request.text(row.get("receiverId")));
        m.put("type", type);
        m.put("body", type == 0 ? Json.toJson(Map.of("msg", String.valueOf(content))) : content);
        m.put("isRead", Store.num(row.get("isRead")));
        m.put("addTime", Store.timeText(row.get("addTime")));
        return m;
    }

    /** An answer frame: {type, code, msg, data}. */
    private static Map<String, Object> frame(String type, int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }
}
