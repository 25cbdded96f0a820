/*
 * Data binding's mapper for the chat module. It turns the chat_activity_chat layout, once the root
 * view's tag is checked, into an ActivityChatBindingImpl, and returns null for every other layout.
 * It also maps tags to layout ids and binding-variable ids to names.
 */
package com.stfalcon.chatkit;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChatBindingImpl;

/**
 * Maps the chat module's data-bound layout (chat_activity_chat) to its binding class.
 */
public class ChatDataBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Data binding asks these two mappers about any layout for which this one returns null.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.chat_activity_chat) {
            return null;
        }
        Object tag = view.getTag();
        // A view whose tag doesn't match was not inflated as this bound layout, so binding it
        // fails with an exception instead.
        if (!"layout/chat_activity_chat_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for chat_activity_chat is invalid. Received: " + tag);
        }
        return new ActivityChatBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This path is used for layouts whose root splits into several views; there is no such
        // layout here, so it always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout is known for the tag.
        return "layout/chat_activity_chat_0".equals(tag) ? R.layout.chat_activity_chat : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.NAMES.get(id);
    }

    private static class BrIdNames {
        static final SparseArray<String> NAMES = new SparseArray<String>(8);

        static {
            // The array position is the variable id, so id 4 maps to itemViewModel, and ids
            // outside 0 to 7 give null from SparseArray.get.
            String[] names = {"_all", "clickListener", "isShowLine", "isShowRemark", "itemViewModel",
                    "remark", "typeName", "viewModel"};
            for (int i = 0; i < names.length; i++) {
                NAMES.put(i, names[i]);
            }
        }
    }
}
