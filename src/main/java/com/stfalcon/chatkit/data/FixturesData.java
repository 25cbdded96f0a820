package com.stfalcon.chatkit.data;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

/**
 * Demo data for the message list: a random source (a), two avatars (b) and two user names (c) at
 * matching indexes, and random ids (a()), image URLs (b()) and texts (c()).
 */
abstract class FixturesData {

    static final SecureRandom a = new SecureRandom();

    static final ArrayList<String> b = new ArrayList<>(Arrays.asList(
            "http://example.com/avatar/1.png",
            "http://example.com/avatar/2.png"));

    static final ArrayList<String> c = new ArrayList<>(Arrays.asList("小云", "阿岫"));

    private static final ArrayList<String> IMAGES = new ArrayList<>(Arrays.asList(
            "http://example.com/image/1.jpg",
            "http://example.com/image/2.jpg",
            "http://example.com/image/3.jpg"));

    private static final ArrayList<String> TEXTS = new ArrayList<>(Arrays.asList(
            "你好，在吗？",
            "刚收到藏品，画面很精致。",
            "周末一起看展吧。",
            "好的，没问题。",
            "这款藏品还有吗？",
            "谢谢！"));

    /** A new random message id. */
    static String a() {
        return Long.toString(UUID.randomUUID().getLeastSignificantBits());
    }

    /** One of the demo image URLs. */
    static String b() {
        return IMAGES.get(a.nextInt(IMAGES.size()));
    }

    /** One of the demo texts. */
    static String c() {
        return TEXTS.get(a.nextInt(TEXTS.size()));
    }
}
