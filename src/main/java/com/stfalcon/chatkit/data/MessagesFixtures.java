/*
 * Builds sample chat messages: single text, image and voice messages, plus a batch of back-dated
 * messages for the list. Every message gets its sender from getUser, which returns one of two
 * users, with id "0" or "1".
 */
package com.stfalcon.chatkit.data;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.Message;
import unnamed.User;

public final class MessagesFixtures extends FixturesData {

    /**
     * Throwing here blocks instantiation, even through reflection.
     */
    private MessagesFixtures() {
        throw new AssertionError();
    }

    public static Message getImageMessage() {
        Message message =
                new Message(a(), getUser(), null);
        message.setImage(new Message.ImageInfo(b()));
        return message;
    }

    /**
     * Builds ten groups of messages. Group i is dated i*i+1 days before startDate, or before now
     * when startDate is null, so group 0 is one day back and group 3 is ten days back. In even
     * groups, the messages at j = 0 and j = 3 are images.
     */
    public static ArrayList<Message> getMessages(Date startDate) {
        ArrayList<Message> messages = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            int count = a.nextInt(5) + 1;
            for (int j = 0; j < count; j++) {
                Message message;
                if (i % 2 == 0 && j % 3 == 0) {
                    message = getImageMessage();
                } else {
                    message = getTextMessage();
                }
                Calendar calendar = Calendar.getInstance();
                if (startDate != null) calendar.setTime(startDate);
                calendar.add(Calendar.DATE, -(i * i + 1));
                message.setCreatedAt(calendar.getTime());
                messages.add(message);
            }
        }
        return messages;
    }

    public static Message getTextMessage() {
        return getTextMessage(c());
    }

    public static Message getTextMessage(String text) {
        return new Message(a(), getUser(), text);
    }

    /**
     * One flag picks the id and both list indexes, so id "0" always pairs with the index-0 entries
     * and id "1" with the index-1 entries.
     */
    private static User getUser() {
        boolean even = a.nextBoolean();
        return new User(even ? "0" : "1", c.get(even ? 0 : 1), b.get(even ? 0 : 1), true);
    }

    public static Message getVoiceMessage() {
        Message message = new Message(a(), getUser(), null);
        message.setVoice(new Message.VoiceInfo("http://example.com", 30 + a.nextInt(200)));
        return message;
    }
}
