/*
 * Holds one page of a list response: paging counters plus a list of ListBean items, each
 * describing one listed entry with names, images, times, price, counts and status. Both classes
 * are plain holders with getters and setters. The exception is that ListBean formats amount and
 * price as strings on the way out, so those getters and setters use different types. ListBean
 * reuses the advertisement and intro types nested in HomeBean for two of its fields.
 */
package com.alnoren.government.home.bean;

import java.util.List;

public class HomePageBean {

    /**
     * currPage, pageSize, totalCount and totalPage are stored as given; nothing here checks that
     * they agree with each other or with the list size.
     */
    private int currPage;
    /**
     * The list stays null until set, so callers must handle a page with no list as well as an
     * empty one.
     */
    private List<ListBean> list;
    private int pageSize;
    private int totalCount;
    private int totalPage;

    public int getCurrPage() {
        return currPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    /**
     * Stores the reference given without copying, so later changes to that list show through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class ListBean {

        /**
         * These two fields are typed with classes nested in HomeBean.HotListEntity, so values from
         * that type can be placed here directly.
         */
        private HomeBean.HotListEntity.AdvContentEntity advContent;
        private String advImg;
        private int amount;
        private int cateId;
        private String cateName;
        private String description;
        /**
         * Times are kept as strings exactly as received; no parsing or ordering of start, end and
         * presale times happens here.
         */
        private String endTime;
        /**
         * id is a long while cateId and publisherId are ints.
         */
        private long id;
        private String images;
        private String img;
        private HomeBean.HotListEntity.IntroInfoEntity introInfo;
        private String name;
        private String presaleEndTime;
        private String presaleStartTime;
        private double price;
        private String publishName;
        private String publishTime;
        private int publisherId;
        private String realStartTime;
        private int soldNum;
        private String startTime;
        private int status;
        private String thumb;
        private int views;

        public HomeBean.HotListEntity.AdvContentEntity getAdvContent() {
            return advContent;
        }

        public String getAdvImg() {
            return advImg;
        }

        /**
         * Appends the suffix 份 to the count, e.g. amount 5 gives "5份", so the getter yields a
         * String while the setter takes an int.
         */
        public String getAmount() {
            return amount + "份";
        }

        public int getCateId() {
            return cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public String getDescription() {
            return description;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public String getImg() {
            return img;
        }

        public HomeBean.HotListEntity.IntroInfoEntity getIntroInfo() {
            return introInfo;
        }

        public String getName() {
            return name;
        }

        public String getPresaleEndTime() {
            return presaleEndTime;
        }

        public String getPresaleStartTime() {
            return presaleStartTime;
        }

        /**
         * Converts through string concatenation, so 12.5 gives "12.5" and a whole price of 10
         * gives "10.0"; no getter exposes the raw double.
         */
        public String getPrice() {
            return price + "";
        }

        public String getPublishName() {
            return publishName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public int getPublisherId() {
            return publisherId;
        }

        public String getRealStartTime() {
            return realStartTime;
        }

        public int getSoldNum() {
            return soldNum;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getThumb() {
            return thumb;
        }

        public int getViews() {
            return views;
        }

        public void setAdvContent(HomeBean.HotListEntity.AdvContentEntity advContent) {
            this.advContent = advContent;
        }

        public void setAdvImg(String advImg) {
            this.advImg = advImg;
        }

        /**
         * Stores the raw count; the suffix is added only when read through getAmount.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntroInfo(HomeBean.HotListEntity.IntroInfoEntity introInfo) {
            this.introInfo = introInfo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPresaleEndTime(String presaleEndTime) {
            this.presaleEndTime = presaleEndTime;
        }

        public void setPresaleStartTime(String presaleStartTime) {
            this.presaleStartTime = presaleStartTime;
        }

        /**
         * Stores the raw double; getPrice turns it into text on each read.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public void setPublishName(String publishName) {
            this.publishName = publishName;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setPublisherId(int publisherId) {
            this.publisherId = publisherId;
        }

        public void setRealStartTime(String realStartTime) {
            this.realStartTime = realStartTime;
        }

        public void setSoldNum(int soldNum) {
            this.soldNum = soldNum;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public static class AdvContentEntity {
        }

        public static class IntroInfoEntity {
        }
    }
}
