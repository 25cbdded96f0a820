package com.alnoren.government.mine;

import static com.alnoren.government.main.MainJobsTest.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.main.MainJobsTest;
import com.alnoren.government.main.ui.MainActivity;
import com.alnoren.government.mine.ui.activity.MessageCenterActivity;
import com.alnoren.government.mine.ui.activity.MessageListActivity;
import com.alnoren.government.mine.ui.activity.OrderMessageListActivity;

import com.alnoren.government.mine.ui.activity.CollectionDetailActivity;
import com.alnoren.government.mine.ui.activity.MyCollectionDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import java.util.Map;

import testsupport.AppTestBase;

/**
 * M24-M31: the message center and its lists, the help center, about us, the agreements, recent
 * logins and the in-app web page.
 */
public class MessagesJobsTest extends AppTestBase {

    @Test
    public void theMessageCenterListsChatsAndTheLatestSystemMessageAndOpensEachList() {
        MessageCenterActivity center = openMessageCenter(1);
        RecyclerView chats = center.findViewById(R.id.list);
        settle("the chats", () -> chats.getChildCount() == 3);
        waitUntil("the latest system message", () -> hasText(center.getWindow().getDecorView(), "您的藏品《青绿山水·云岫》已到账"));
        String other = server.store().user(4).nickName;
        assertEquals(other, text(chats.getChildAt(0), R.id.tv_title));
        assertEquals("451号", text(chats.getChildAt(0), R.id.tv_content));
        assertEquals(server.store().user(2).nickName, text(chats.getChildAt(1), R.id.tv_title));
        assertEquals("我的客服", text(chats.getChildAt(2), R.id.tv_title));
        assertEquals("1", text(chats.getChildAt(2), R.id.tv_topic));

        chats.getChildAt(0).performClick();
        Intent chat = nextStartedActivity();
        assertEquals("com.stfalcon.chatkit.ui.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals(4L, chat.getLongExtra("userId", -1));
        assertEquals(other, chat.getStringExtra("userName"));

        ((View) center.findViewById(R.id.tv_system_title).getParent()).performClick();
        assertEquals(MessageListActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        ((View) MineJobsTest.find(center.getWindow().getDecorView(), "订单消息").getParent()).performClick();
        assertEquals(OrderMessageListActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSystemMessageOpensItsNewsDetail() {
        MessageCenterActivity center = openMessageCenter(1);
        ((View) center.findViewById(R.id.tv_system_title).getParent()).performClick();
        MessageListActivity list = openNext(MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.list);
        settle("the system messages", () -> rows.getChildCount() == 4);
        assertEquals("实名认证提醒", text(rows.getChildAt(1), R.id.tv_title));
        rows.getChildAt(1).performClick();
        Intent detail = nextStartedActivity();
        assertEquals("com.alnoren.government.equity.activity.NewsDetailActivity", detail.getComponent().getClassName());
        assertEquals("51", detail.getStringExtra("id"));
    }

    @Test
    public void orderMessagesOfferPayingOrTheBoughtPiece() {
        MessageCenterActivity center = openMessageCenter(1);
        ((View) MineJobsTest.find(center.getWindow().getDecorView(), "订单消息").getParent()).performClick();
        OrderMessageListActivity list = openNext(OrderMessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.list);
        settle("the order messages", () -> rows.getAdapter().getItemCount() == 5 && rows.getChildCount() > 1);
        View toPay = rows.getChildAt(0);
        assertEquals(View.GONE, toPay.findViewById(R.id.tv_detail).getVisibility());
        toPay.findViewById(R.id.tv_pay).performClick();
        Intent pay = nextStartedActivity();
        assertEquals(CollectionDetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(8L, pay.getLongExtra("id", -1));

        View bought = rows.getChildAt(1);
        assertEquals(View.GONE, bought.findViewById(R.id.tv_pay).getVisibility());
        bought.findViewById(R.id.tv_detail).performClick();
        Intent piece = nextStartedActivity();
        assertEquals(MyCollectionDetailActivity.class.getName(), piece.getComponent().getClassName());
        assertEquals(1L, piece.getLongExtra("id", -1)); // the piece of order NO202401150930001024
    }

    @Test
    public void aUserWithoutMessagesSeesEmptyLists() {
        for (Map<String, Object> news : server.store().where("news", "newsType", 9)) {
            server.store().delete("news", news.get("id"));
        }
        MessageCenterActivity center = openMessageCenter(3);
        RecyclerView chats = center.findViewById(R.id.list);
        SmartRefreshLayout refresh = (SmartRefreshLayout) chats.getParent().getParent();
        runFor(1000);
        settle("the chat list", () -> refresh.getState() == RefreshState.None);
        assertEquals(0, chats.getAdapter().getItemCount());

        ((View) center.findViewById(R.id.tv_system_title).getParent()).performClick();
        MessageListActivity system = openNext(MessageListActivity.class);
        runFor(1000);
        assertEquals(0, ((RecyclerView) system.findViewById(R.id.list)).getAdapter().getItemCount());

        ((View) MineJobsTest.find(center.getWindow().getDecorView(), "订单消息").getParent()).performClick();
        OrderMessageListActivity orders = openNext(OrderMessageListActivity.class);
        settle("the empty view", () -> hasText(orders.getWindow().getDecorView(), "暂无数据"));
    }

    private MessageCenterActivity openMessageCenter(int userId) {
        MainActivity main = MainJobsTest.startSignedIn(server.store(), userId);
        main.findViewById(com.alnoren.government.home.R.id.iv_message).performClick();
        return openNext(MessageCenterActivity.class);
    }

    /** Waits while the clock runs on too, so that delayed work (the auto-refresh) happens. */
    private static void settle(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            runFor(50);
            return condition.getAsBoolean();
        });
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
