package unnamed;

import com.galvirio.nft.common.bean.UserInfoBean;

/**
 * The logged-in user's profile, as last loaded from the server.
 */
public class UserInfoHolder {
    public static UserInfoBean userInfo;
}
