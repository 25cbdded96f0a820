package unnamed;

/**
 * A chat user: id ("0" marks the signed-in user in ChatActivity), name, avatar URL and whether the
 * user is online.
 */
public class User implements ChatUser {

    private final String id;
    private final String name;
    private final String avatar;
    private final boolean online;

    public User(String id, String name, String avatar, boolean online) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.online = online;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public boolean isOnline() {
        return online;
    }
}
