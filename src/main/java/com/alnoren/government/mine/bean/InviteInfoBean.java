/*
 * Read-only holder that pairs the invite page's texts with the list of invited friends, both from
 * the same response.
 */
package com.alnoren.government.mine.bean;

import java.util.List;

/**
 * The friends I invited for a collection (/api/friend/list) and the texts of the invite page.
 */
public class InviteInfoBean {

    private String assetName;
    /**
     * inviteContact and purchaseContact are separate texts, both kept verbatim.
     */
    private String inviteContact;
    private String purchaseContact;
    private String inviteText;
    /**
     * tabulation stays null unless the response fills it, so readers check for null as well as for
     * an empty list.
     */
    private List<TabulationBean> tabulation;

    public String getAssetName() {
        return assetName;
    }

    public String getInviteContact() {
        return inviteContact;
    }

    public String getPurchaseContact() {
        return purchaseContact;
    }

    public String getInviteText() {
        return inviteText;
    }

    public List<TabulationBean> getTabulation() {
        return tabulation;
    }

    /** An invited friend; purchased tells whether they bought the collection. */
    public static class TabulationBean {

        private String nickName;
        private String avatarUrl;
        /**
         * phone is stored as text, exactly as received.
         */
        private String phone;
        /**
         * purchased is a flag of its own; statusText is a separate string and is never derived
         * from it here.
         */
        private boolean purchased;
        private String statusText;
        private String addTime;

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isPurchased() {
            return purchased;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
