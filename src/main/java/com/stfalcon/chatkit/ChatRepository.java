/*
 * Holds the chat network calls behind one lazily created instance. Each method builds its
 * parameters, posts them through NetworkModel's request helpers and returns a new live data at
 * once, which the response fills later. The history with a user and the history with customer
 * service come back as lists of different element types.
 */
package com.stfalcon.chatkit;

import android.util.ArrayMap;

import java.util.List;

import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;

import unnamed.Comment;
import unnamed.MessageBean;
import unnamed.NetworkModel;

/**
 * The chat repository: a conversation's messages and sending one. User 0 is customer service.
 */
public class ChatRepository extends NetworkModel {

    /**
     * volatile, together with the second null check inside the lock, means threads racing on the
     * first call create one instance and each sees it fully built.
     */
    private static volatile ChatRepository instance = null;

    public static ChatRepository getInstance() {
        if (instance == null) {
            synchronized ( ChatRepository.class) {
                if (instance == null) {
                    instance = new ChatRepository();
                }
            }
        }
        return instance;
    }

    //与用户的聊天记录，从早到晚；自己发的 position 为 "right"
    public MutableResponseLiveData<List<Comment>> getChatHistory(long userId) {
        MutableResponseLiveData<List<Comment>> liveEvent = new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", userId);
        // Comment.class gives the element type that the returned list is read into.
        postRequestByList("/api/chat/history", params, liveEvent, Comment.class);
        return liveEvent;
    }

    //与客服的聊天记录，从早到晚；自己发的 msgType 为 1
    public MutableResponseLiveData<List<MessageBean>> getCustomChat() {
        MutableResponseLiveData<List<MessageBean>> liveEvent = new MutableResponseLiveData<>();
        // No parameters are sent here; unlike getChatHistory, there is no user id.
        postRequestByList("/api/chat/custom", null, liveEvent, MessageBean.class);
        return liveEvent;
    }

    //发送消息：type 0 文字，1 图片（content 为图片地址）；userId 0 为客服
    public MutableResponseLiveData<Object> postChatAdd(String content, long userId, int type) {
        MutableResponseLiveData<Object> liveEvent = new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("content", content);
        params.put("userId", userId);
        params.put("type", type);
        postRequest("/api/chat/add", params, liveEvent, Object.class);
        return liveEvent;
    }
}
