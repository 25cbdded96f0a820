/*
 * Posts a long comment on the thread for asset "6" and checks that the folding text view collapses
 * and expands it on taps; native graphics make text measurement real, so the view can decide where
 * to fold.
 */
package com.alnoren.government.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.main.MainJobsTest;
import com.alnoren.government.mine.bean.CommentsBean;
import com.alnoren.government.mine.ui.activity.CommentsActivity;
import com.galvirio.nft.common.widget.ExpandableTextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import testsupport.AppTestBase;
import unnamed.AppRouter;
import unnamed.CommentsAdapter;

/**
 * W9: a long comment shows folded with "...展开" and unfolds and folds again on a tap (text is
 * measured, so graphics are native).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentTextJobsTest extends AppTestBase {

    @Test
    public void aLongCommentFoldsAndUnfolds() {
        MainJobsTest.startSignedIn(server.store(), 1);
        AppRouter.routeComments("6");
        CommentsActivity comments = openNext(CommentsActivity.class);
        RecyclerView thread = comments.findViewById(R.id.list);
        List<CommentsBean> shown = ((CommentsAdapter) thread.getAdapter()).getData();
        // The thread starts with two comments; the posted one makes three.
        waitUntil("the comments", () -> shown.size() == 2);
        StringBuilder text = new StringBuilder();
        // Six copies of a 22-character sentence give 132 characters, long enough to fold.
        for (int i = 0; i < 6; i++) {
            text.append("这件藏品的配色和线条都很耐看，值得细细品味。");
        }
        EditText input = comments.findViewById(R.id.et_comment);
        input.setText(text);
        // The send action of the input posts the comment, as the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil("my comment", () -> shown.size() == 3);
        thread.scrollToPosition(0);
        runFor(0);

        // The new comment is the first row, which was scrolled into view and bound above.
        ExpandableTextView body = thread.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_expand);
        assertTrue(body.getText().toString().endsWith("...展开"));
        body.performClick();
        // Unfolded, the view shows the full text followed by two tabs and "收起".
        assertEquals(text + "\t\t收起", body.getText().toString());
        body.performClick();
        assertTrue(body.getText().toString().endsWith("...展开"));
    }
}
