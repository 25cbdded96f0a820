/*
 * Exercises the chat screen and the merchant chat service against the test backend. The screen
 * tests sign in by writing a session token and a user id into SpUtils, route to ChatActivity with
 * a peer id and a name, and read MessagesList rows. In these rows position 0 is the newest
 * message, and an own message's bubble sits on the right. The service test binds YfmChatService
 * through YfmServiceManager, sends socket commands and reads the replies the service re-broadcasts
 * as JSON frames, picking them by their type field. Stored messages are checked in the backend's
 * chatMessages table.
 */
package com.stfalcon.chatkit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.alnoren.government.merchant.YfmServiceManager;
import com.alnoren.government.merchant.service.YfmChatService;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.PicassoProvider;
import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.data.MessagesFixtures;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testsupport.AppTestBase;
import unnamed.AppRouter;
import unnamed.Message;
import unnamed.SpUtils;

/**
 * K1-K4: chatting with a user and with customer service, the socket chat commands, the demo
 * messages.
 */
public class ChatJobsTest extends AppTestBase {

    /** Robolectric 4.18 installs no content provider of the manifest; Picasso needs its own. */
    @Before
    public void installPicasso() {
        // Registers Picasso's content provider under the app's authority before each test, so
        // Picasso has a context when message images load.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.galvirio.nft.government.com.squareup.picasso");
    }

    @Test
    public void aUserSendsTextAndAPictureThatTheOtherUserThenSees() throws Exception {
        // User 1 opens the conversation with peer 2, whose history holds three messages.
        signIn("13800000001");
        AppRouter.routeChat(2L, "商户二");
        ChatActivity chat = openNext(ChatActivity.class);
        MessagesList list = chat.findViewById(R.id.messagesList);
        waitUntil("the history", () -> list.getAdapter().getItemCount() == 3);
        runFor(100);
        assertEquals("周末正常营业，早九点到晚九点。", textAt(list, 0));
        // The newest message comes from the peer and sits on the left; the one before it is the
        // user's own and sits on the right.
        assertFalse(onRight(list, 0));
        assertTrue(onRight(list, 1));

        MessageInput input = chat.findViewById(R.id.input);
        input.getInputEditText().setText("周末见");
        input.findViewById(R.id.messageSendButton).performClick();
        waitUntil("the sent text", () -> list.getAdapter().getItemCount() == 4);
        runFor(100);
        assertEquals("周末见", textAt(list, 0));
        assertTrue(onRight(list, 0));
        // A sent text clears the input field.
        assertEquals("", input.getInputEditText().getText().toString());

        input.findViewById(R.id.attachmentButton).performClick();
        // Lets 400 ms of delayed work run before the bottom panel's visibility is checked.
        runFor(400);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_bottom_other).getVisibility());
        chat.findViewById(R.id.tv_album).performClick();
        // The album tap starts the picker activity. Its intent is only taken off the queue,
        // because the pick is delivered below through the picker's result callback.
        nextStartedActivity();
        File picture = File.createTempFile("pick", ".png");
        // The temp file holds only the four signature bytes of a PNG; just its path is passed on.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        // Calls the picker's result listener as a user's choice would, which makes the screen
        // upload the file and send it as a message.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        waitUntil("the sent picture", () -> list.getAdapter().getItemCount() == 5);
        List<Map<String, Object>> rows = server.store().table("chatMessages");
        // The last stored row is the picture: msgType 1, and content a URL under the backend's
        // /files/ path.
        Map<String, Object> sent = rows.get(rows.size() - 1);
        assertEquals(1L, ((Number) sent.get("msgType")).longValue());
        assertTrue(String.valueOf(sent.get("content")).startsWith(server.baseUrl() + "/files/"));

        // Switches to user 2 within the same test. The conversation with peer 1 must show all five
        // messages: the picture newest and on the left, and the text before it also on the left.
        signIn("13800000002");
        AppRouter.routeChat(1L, "用户一");
        MessagesList other = openNext(ChatActivity.class).findViewById(R.id.messagesList);
        waitUntil("the other side's history", () -> other.getAdapter().getItemCount() == 5);
        runFor(100);
        assertEquals(View.VISIBLE, rowAt(other, 0).findViewById(R.id.messageImage).getVisibility());
        assertFalse(onRight(other, 0));
        assertEquals("周末见", textAt(other, 1));
        assertFalse(onRight(other, 1));
    }

    @Test
    public void aMerchantWritesToCustomerServiceAndBlankTextIsRefused() {
        signIn("13800000002");
        // Peer id 0 opens the customer service conversation, which holds two messages.
        AppRouter.routeChat(0L, "我的客服");
        ChatActivity chat = openNext(ChatActivity.class);
        MessagesList list = chat.findViewById(R.id.messagesList);
        waitUntil("the service conversation", () -> list.getAdapter().getItemCount() == 2);
        runFor(100);
        assertEquals("您好，收款一般在次日到账，可在账单中查看明细。", textAt(list, 0));
        assertFalse(onRight(list, 0));
        assertTrue(onRight(list, 1));

        MessageInput input = chat.findViewById(R.id.input);
        View send = input.findViewById(R.id.messageSendButton);
        input.getInputEditText().setText("   ");
        // Text of spaces only disables send. The click that follows must change neither the list
        // nor the stored rows.
        assertFalse(send.isEnabled());
        send.performClick();
        runFor(500);
        // stored is read after the blank click, so the check below shows that the real send added
        // exactly one row.
        int stored = server.store().table("chatMessages").size();
        assertEquals(2, list.getAdapter().getItemCount());

        input.getInputEditText().setText("请问如何开发票？");
        send.performClick();
        waitUntil("the sent text", () -> list.getAdapter().getItemCount() == 3);
        List<Map<String, Object>> rows = server.store().table("chatMessages");
        assertEquals(stored + 1, rows.size());
        // The new row sits at index stored and is addressed to receiver 0, the service
        // conversation.
        assertEquals(0L, ((Number) rows.get(stored).get("receiverId")).longValue());
    }

    @Test
    public void theChatServiceSendsEachCommandAndRebroadcastsTheAnswers() throws Exception {
        // The token of user 2's session is also the credential for the socket login below.
        String token = signIn("13800000002");
        Application app = RuntimeEnvironment.getApplication();
        List<JSONObject> frames = new ArrayList<>();
        // Collects every broadcast sent under the service's action. The "message" extra is parsed
        // into a JSONObject, and a parse failure fails the test.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    frames.add(new JSONObject(intent.getStringExtra("message")));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        }, new IntentFilter("com.alnoren.government.merchant"));
        Intent intent = new Intent(app, YfmChatService.class);
        // Robolectric creates and starts the service. Its binder is then registered with the
        // shadow application, so bindService connects YfmServiceManager.serviceConnection to this
        // very instance.
        YfmChatService started = Robolectric.buildService(YfmChatService.class, intent).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, YfmChatService.class), started.onBind(intent));
        app.bindService(intent, YfmServiceManager.serviceConnection, Context.BIND_AUTO_CREATE);
        // The socket opens on other threads, so the test waits for both the bound service and an
        // open socket.
        waitUntil("the socket", () -> YfmServiceManager.getYfmService() != null && started.socketClient.isOpen());
        YfmChatService service = YfmServiceManager.getYfmService();

        service.getChatList();
        // A command sent before login is answered with a login frame carrying code 401.
        assertEquals(401, await(frames, "reviceLogin").getInt("code"));
        service.login("2", token);
        assertEquals("商户二", await(frames, "reviceLogin").getJSONObject("data").getString("nickName"));
        // After a login with user id 2 and its token, the login frame carries the user's nickname
        // and the unread-message frame holds one entry.
        assertEquals(1, await(frames, "reviceUnreadMessageList").getJSONArray("data").length());
        service.getChatList();
        assertEquals(2, await(frames, "reviceContact").getJSONArray("data").length());
        service.sendTextMsg("2", "1", "到店了");
        // The confirm frame carries the stored message's id in data; the backend row with that id
        // holds the sent text.
        String id = await(frames, "confirm").getString("data");
        assertEquals("到店了", server.store().find("chatMessages", id).get("content"));
        service.readMsg("0", "2", "105");
        // readMsg's third argument comes back as the data of the confirm frame.
        assertEquals("105", await(frames, "confirm").getString("data"));
        service.getHistoryMsg("2", "1", 1);
        JSONObject page = await(frames, "reviceChatDot").getJSONObject("data");
        // Page 1 of the history between users 2 and 1 counts four messages. The newest comes
        // first, and its body is a JSON text of the form {"msg":...}.
        assertEquals(4, page.getInt("totalCount"));
        assertEquals("{\"msg\":\"到店了\"}", page.getJSONArray("list").getJSONObject(0).getString("body"));
        service.getUserInfo("1");
        // A user-info request is answered with a friend-offline frame whose accid is the asked
        // user id.
        assertEquals("1", await(frames, "reviceFriendOffline").getJSONObject("data").getString("accid"));
        service.addFriends("2", "1");
        assertEquals(0, await(frames, "reviceAddFriend").getInt("code"));
        service.socketClient.send("{\"action\":\"ping\"}");
        // A raw ping sent on the socket is answered with a frame of type connent.
        assertEquals("连接正常", await(frames, "connent").getString("msg"));
        service.socketClient.send("{\"type\":\"shareInvite\",\"shareUserId\":\"2\"}");
        // A raw share-invite frame is answered with an apply-result frame whose data holds
        // inviteCount 0.
        assertEquals(0, await(frames, "box_chating_apply_result").getJSONObject("data").getInt("inviteCount"));
        started.onDestroy();
    }

    @Test
    public void theDemoFixturesFillTheListAfterTheHistory() {
        signIn("13800000001");
        AppRouter.routeChat(2L, "商户二");
        ChatActivity chat = openNext(ChatActivity.class);
        MessagesList list = chat.findViewById(R.id.messagesList);
        waitUntil("the history", () -> list.getAdapter().getItemCount() == 3);
        // Called directly, loadMessages adds the demo fixtures after the history; a second of
        // looper time lets them arrive.
        chat.loadMessages();
        runFor(1000);
        assertTrue(list.getAdapter().getItemCount() > 3);
        // Row 3 must be scrolled into view before it has a view holder to read; it is expected to
        // be an image message.
        list.scrollToPosition(3);
        runFor(100);
        assertEquals(View.VISIBLE, rowAt(list, 3).findViewById(R.id.messageImage).getVisibility());
        Message voice = MessagesFixtures.getVoiceMessage();
        assertEquals("http://example.com", voice.getVoice().getUrl());
        assertNotNull(voice.getUser().getName());
    }

    /** Signs in as the app does after a login: the session token and user id are stored. */
    private String signIn(String phone) {
        // The user is found by phone in the backend store and a new session is opened for it, so
        // the token is valid for HTTP requests and for the socket login.
        backend.User user = server.store().userByPhone(phone);
        String token = server.store().openSession(user);
        SpUtils.getInstance().put("accessToken", token);
        SpUtils.getInstance().put("userId", String.valueOf(user.id));
        return token;
    }

    /** Waits for the next broadcast frame of that type and takes it off the list. */
    private static JSONObject await(List<JSONObject> frames, String type) {
        // The one-element array lets the lambda hand back the frame it found, and the earliest
        // matching frame wins. Removing it makes a second await for the same type wait for a new
        // frame, as with the two reviceLogin and the two confirm frames.
        JSONObject[] found = new JSONObject[1];
        waitUntil("a " + type + " frame", () -> {
            for (JSONObject frame : frames) {
                if (type.equals(frame.optString("type"))) {
                    found[0] = frame;
                    return true;
                }
            }
            return false;
        });
        frames.remove(found[0]);
        return found[0];
    }

    private static View rowAt(MessagesList list, int position) {
        // Only laid-out rows have a view holder, so callers scroll or wait until the position is
        // on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String textAt(MessagesList list, int position) {
        return ((TextView) rowAt(list, position).findViewById(R.id.messageText)).getText().toString();
    }

    /** An own message's bubble ends at the row's right edge. */
    private static boolean onRight(MessagesList list, int position) {
        View row = rowAt(list, position);
        // Compares the bubble's right edge with the row's inner right edge. Equality means right
        // alignment, that is, an own message.
        return row.findViewById(R.id.messageBubble).getRight() == row.getWidth() - row.getPaddingRight();
    }
}
