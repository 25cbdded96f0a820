/*
 * Holds one page of shopping history together with a total amount, in three nested levels. The
 * outer object carries the total and a PageBean. PageBean carries the paging numbers and a list of
 * ListBean. Each ListBean is one order row. Every level is only fields with getters and setters:
 * nothing checks that the paging numbers agree with the list size, and nothing computes the total
 * from the rows.
 */
package com.alnoren.government.mine.bean;

import java.util.List;

public class ShoppingHistoryBean {

    /**
     * Kept as a double, so sums of money amounts can carry binary rounding error; it is stored
     * exactly as set and is not derived from the orders in the list.
     */
    private double totalAmount;
    /**
     * Null until setPage is called, so callers must check it before reading page data.
     */
    private PageBean page;

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Static nested class, so it can be created without an outer ShoppingHistoryBean instance.
     */
    public static class PageBean {

        /**
         * All four paging numbers are set independently; for example, totalPage is not derived
         * from totalCount and pageSize, so 25 records with a page size of 10 give 3 pages only if
         * the value set says so.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until setList is called; setList stores the given reference without copying it, so
         * later changes to that list show through getList.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order row in the page, with the asset bought, the order and payment identifiers, the
         * amount and the status.
         */
        public static class ListBean {

            private String addTime;
            private int assetId;
            private String assetName;
            private String assetUrl;
            private int cateId;
            private int id;
            /**
             * The order amount is a double, like the outer totalAmount.
             */
            private double orderAmount;
            private String orderSn;
            /**
             * Status and payment type are plain int codes; the meaning of each code is not defined
             * in this class.
             */
            private int orderStatus;
            private String paySn;
            /**
             * Declared as Object, so it accepts any value; callers must check its runtime type
             * before using it.
             */
            private Object payTime;
            private int payType;
            private int publisherId;
            private int shardId;
            private int userId;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getAssetId() {
                return assetId;
            }

            public void setAssetId(int assetId) {
                this.assetId = assetId;
            }

            public String getAssetName() {
                return assetName;
            }

            public void setAssetName(String assetName) {
                this.assetName = assetName;
            }

            public String getAssetUrl() {
                return assetUrl;
            }

            public void setAssetUrl(String assetUrl) {
                this.assetUrl = assetUrl;
            }

            public int getCateId() {
                return cateId;
            }

            public void setCateId(int cateId) {
                this.cateId = cateId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getPaySn() {
                return paySn;
            }

            public void setPaySn(String paySn) {
                this.paySn = paySn;
            }

            public Object getPayTime() {
                return payTime;
            }

            public void setPayTime(Object payTime) {
                this.payTime = payTime;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public int getPublisherId() {
                return publisherId;
            }

            public void setPublisherId(int publisherId) {
                this.publisherId = publisherId;
            }

            public int getShardId() {
                return shardId;
            }

            public void setShardId(int shardId) {
                this.shardId = shardId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
