package unnamed;

/**
 * The author of a chat message as the message list shows it: the id tells own messages from the
 * other side's.
 */
public interface ChatUser {
    String getId();

    String getName();

    String getAvatar();
}
