package unnamed;

import com.galvirio.nft.common.bean.UserInfoBean;

/**
 * The logged-in user's profile, as last loaded from the server.
 */
public class UserInfoHolder {
    public static UserInfoBean userInfo;

    /**
     * Phone number of the last user who logged in on this device with a code or a password: the
     * username that fingerprint login and fingerprint binding send. Kept in the preferences so that
     * a later launch can log in by fingerprint.
     */
    public static String LOGIN_USERNAME = SpUtils.getInstance().getString("login_username");

    public static void setLoginUsername(String phone) {
        LOGIN_USERNAME = phone;
        SpUtils.getInstance().put("login_username", phone);
    }
}
