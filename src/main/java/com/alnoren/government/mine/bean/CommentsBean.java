/*
 * A comment and its replies form a tree: the top level holds a list of ChildrenEntity, and each
 * ChildrenEntity again holds its own list. Code that shows every reply must walk these lists
 * recursively and handle a null or empty children list at any depth.
 */
package com.alnoren.government.mine.bean;

import java.util.List;

/**
 * A comment of a collection (/api/asset/comment/list) with its replies; replies may have replies of their own.
 */
public class CommentsBean {

    private long id;
    private String senderName;
    private String avater;
    private String content;
    private String addTime;
    /**
     * Stays null if the response leaves it out.
     */
    private List<ChildrenEntity> children;

    public long getId() {
        return id;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getAvater() {
        return avater;
    }

    public String getContent() {
        return content;
    }

    public String getAddTime() {
        return addTime;
    }

    public List<ChildrenEntity> getChildren() {
        return children;
    }

    /** A reply to a comment, with its own replies. */
    public static class ChildrenEntity {

        private long id;
        private String senderName;
        private String avater;
        private String content;
        private String addTime;
        /**
         * Only replies have receiveName, the name of the one being answered; top-level comments
         * have no receiver field.
         */
        private String receiveName;
        /**
         * The element type is the owning class itself, so the nesting depth is set by the data,
         * not by the class.
         */
        private List<ChildrenEntity> children;

        public long getId() {
            return id;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getAvater() {
            return avater;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public List<ChildrenEntity> getChildren() {
            return children;
        }
    }
}
