/*
 * Read-only holder of one page of ownership changes; list stays null unless the response fills it,
 * so readers check for null as well as for an empty list.
 */
package com.alnoren.government.mine.bean;

import java.util.List;

/**
 * A page of ownership records of a collection (/api/asset/lt/list).
 */
public class CirculationBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One change of owner; userId is the new owner. */
    public static class ListBean {

        private long userId;
        private String nickName;
        private String avatarUrl;
        private String typeDes;
        /**
         * soldIndex is an int as received; no meaning is computed from it here.
         */
        private int soldIndex;
        /**
         * txId and addTime are both kept as strings and are never parsed.
         */
        private String txId;
        private String addTime;

        public long getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getTypeDes() {
            return typeDes;
        }

        public int getSoldIndex() {
            return soldIndex;
        }

        public String getTxId() {
            return txId;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
