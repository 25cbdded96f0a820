/*
 * Mutable data holders for a token result and its parts, with no logic beyond storing and
 * returning values. The top-level object holds one ConfigBean, one ToAssetBean, a list of ListBean
 * entries, an int state and a canMerge flag. ToAssetBean and ListBean declare the same fields with
 * the same types, yet they are unrelated classes, so neither can be assigned to the other. Nothing
 * is checked on the way in, nothing needs to be called in any order, and each getter returns
 * exactly what the matching setter last stored.
 */
package com.alnoren.government.mine.bean;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-arg one is used and every field starts at
 * its Java default: null for objects, 0 for ints and false for the boolean. Any code reading a
 * freshly created instance must cope with those defaults.
 */
public class TokenTipBean {

    /**
     * Stays null until setConfig is called, so getConfig().getName() on a new instance throws a
     * NullPointerException.
     */
    private ConfigBean config;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from a real 0; the
     * class gives no meaning to particular values.
     */
    private int state;
    /**
     * Held as its own nested type, separate from the entries in list, even though it has the same
     * fields as a ListBean.
     */
    private ToAssetBean toAsset;
    /**
     * Starts false, so an instance that never had setCanMerge called reports false from
     * isCanMerge.
     */
    private boolean canMerge;
    /**
     * May be null, empty or full; the bean neither creates nor copies the list, so it shares
     * whatever list was last passed in.
     */
    private List<ListBean> list;

    public ConfigBean getConfig() {
        return config;
    }

    /**
     * Returns the stored reference itself, so a caller that adds or removes entries changes this
     * bean's contents too, and a null check is needed before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getState() {
        return state;
    }

    public ToAssetBean getToAsset() {
        return toAsset;
    }

    /**
     * Boolean getter named with the is-prefix, so the read accessor is isCanMerge rather than
     * getCanMerge.
     */
    public boolean isCanMerge() {
        return canMerge;
    }

    public void setCanMerge(boolean canMerge) {
        this.canMerge = canMerge;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    /**
     * Stores the caller's list directly; later changes the caller makes to that list show up
     * through getList, and passing null clears it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToAsset(ToAssetBean toAsset) {
        this.toAsset = toAsset;
    }

    /**
     * Holds six plain values: two Strings and four ints, the ints reading 0 until set; it has no
     * link to the other nested types beyond sitting in the same outer class.
     */
    public static class ConfigBean {

        private int cateId;
        private String content;
        private int id;
        /**
         * Declared as an int, while ToAssetBean.assetId is a String and ToAssetBean.id is an int,
         * so matching this value against an asset needs an explicit conversion or the int id.
         */
        private int mergeAssetId;
        /**
         * Plain int with no range check; any value, negative ones included, is stored as given.
         */
        private int mergeLevel;
        private String name;

        public int getCateId() {
            return cateId;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getMergeAssetId() {
            return mergeAssetId;
        }

        public int getMergeLevel() {
            return mergeLevel;
        }

        public String getName() {
            return name;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMergeAssetId(int mergeAssetId) {
            this.mergeAssetId = mergeAssetId;
        }

        public void setMergeLevel(int mergeLevel) {
            this.mergeLevel = mergeLevel;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Declares the same 43 fields as ListBean, with the same names and types, but it is a separate
     * class, so copying between the two has to go field by field.
     */
    public static class ToAssetBean {

        /**
         * Every time-like field in this class (addTime, endTime, presaleStartTime, presaleEndTime,
         * publishTime, startTime, updateTime) is a String, so no parsing or format check happens
         * here, whereas TopicDesBean keeps its times as long.
         */
        private String addTime;
        private AdvExtBean advExt;
        private String advImg;
        /**
         * Primitive int, so a missing value reads as 0; the same holds for every int field below.
         */
        private int amount;
        private int applyNum;
        private AssetExtBean assetExt;
        private String assetHash;
        private String assetId;
        private int assetStatus;
        private String assetUrl;
        private int buyerLimit;
        private int cateId;
        private String certificateUrl;
        private String classId;
        private String creatorAddr;
        private String endTime;
        private int id;
        /**
         * Wildcard element type, so the bean says nothing about what the list contains; callers
         * have to cast each element themselves, and the list may be null.
         */
        private List<?> images;
        /**
         * An int rather than a boolean, so any integer can be stored; the class does not limit it
         * to two values.
         */
        private int isNotSale;
        private int mergeCnt;
        private String name;
        private String operationId;
        private int orderCount;
        private int ownerCnt;
        private String presaleEndTime;
        private int presaleNum;
        private String presaleStartTime;
        /**
         * Stored as a whole int with no fractional part and no unit attached; the bean does no
         * arithmetic on it.
         */
        private int price;
        private String publishTime;
        private String publisher;
        private int publisherId;
        private String recordId;
        private String remark;
        private int saleWay;
        private String shortDesc;
        private int soldCount;
        private String startTime;
        private int status;
        private String thumb;
        private String txId;
        private String updateTime;
        private int userId;
        private int views;

        public String getAddTime() {
            return addTime;
        }

        public AdvExtBean getAdvExt() {
            return advExt;
        }

        public String getAdvImg() {
            return advImg;
        }

        public int getAmount() {
            return amount;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public AssetExtBean getAssetExt() {
            return assetExt;
        }

        public String getAssetHash() {
            return assetHash;
        }

        public String getAssetId() {
            return assetId;
        }

        public int getAssetStatus() {
            return assetStatus;
        }

        public String getAssetUrl() {
            return assetUrl;
        }

        public int getBuyerLimit() {
            return buyerLimit;
        }

        public int getCateId() {
            return cateId;
        }

        public String getCertificateUrl() {
            return certificateUrl;
        }

        public String getClassId() {
            return classId;
        }

        public String getCreatorAddr() {
            return creatorAddr;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the stored list as is, typed List<?>, so elements come out as Object and nothing
         * can be added to the list through this reference apart from null.
         */
        public List<?> getImages() {
            return images;
        }

        public int getIsNotSale() {
            return isNotSale;
        }

        public int getMergeCnt() {
            return mergeCnt;
        }

        public String getName() {
            return name;
        }

        public String getOperationId() {
            return operationId;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public int getOwnerCnt() {
            return ownerCnt;
        }

        public String getPresaleEndTime() {
            return presaleEndTime;
        }

        public int getPresaleNum() {
            return presaleNum;
        }

        public String getPresaleStartTime() {
            return presaleStartTime;
        }

        public int getPrice() {
            return price;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getPublisher() {
            return publisher;
        }

        public int getPublisherId() {
            return publisherId;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getRemark() {
            return remark;
        }

        public int getSaleWay() {
            return saleWay;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public int getSoldCount() {
            return soldCount;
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

        public String getTxId() {
            return txId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public int getViews() {
            return views;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAdvExt(AdvExtBean advExt) {
            this.advExt = advExt;
        }

        public void setAdvImg(String advImg) {
            this.advImg = advImg;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public void setAssetExt(AssetExtBean assetExt) {
            this.assetExt = assetExt;
        }

        public void setAssetHash(String assetHash) {
            this.assetHash = assetHash;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public void setAssetStatus(int assetStatus) {
            this.assetStatus = assetStatus;
        }

        public void setAssetUrl(String assetUrl) {
            this.assetUrl = assetUrl;
        }

        public void setBuyerLimit(int buyerLimit) {
            this.buyerLimit = buyerLimit;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setCertificateUrl(String certificateUrl) {
            this.certificateUrl = certificateUrl;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setCreatorAddr(String creatorAddr) {
            this.creatorAddr = creatorAddr;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Accepts a list of any element type and keeps the same reference, so a typed list passed
         * in here loses its element type when read back through getImages.
         */
        public void setImages(List<?> images) {
            this.images = images;
        }

        public void setIsNotSale(int isNotSale) {
            this.isNotSale = isNotSale;
        }

        public void setMergeCnt(int mergeCnt) {
            this.mergeCnt = mergeCnt;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperationId(String operationId) {
            this.operationId = operationId;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setOwnerCnt(int ownerCnt) {
            this.ownerCnt = ownerCnt;
        }

        public void setPresaleEndTime(String presaleEndTime) {
            this.presaleEndTime = presaleEndTime;
        }

        public void setPresaleNum(int presaleNum) {
            this.presaleNum = presaleNum;
        }

        public void setPresaleStartTime(String presaleStartTime) {
            this.presaleStartTime = presaleStartTime;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public void setPublisherId(int publisherId) {
            this.publisherId = publisherId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSaleWay(int saleWay) {
            this.saleWay = saleWay;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setSoldCount(int soldCount) {
            this.soldCount = soldCount;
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

        public void setTxId(String txId) {
            this.txId = txId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setViews(int views) {
            this.views = views;
        }

        /**
         * Empty nested class with no fields; it is a different type from ListBean.AdvExtBean
         * despite the identical name, so one cannot be passed to the other's setter.
         */
        public static class AdvExtBean {
        }

        /**
         * Empty nested class as well; any content it is meant to carry would have to be added as
         * fields here, because nothing is held at present.
         */
        public static class AssetExtBean {
        }
    }

    /**
     * Type of each element in the outer list; it mirrors ToAssetBean field for field, and changing
     * one does not change the other, so the two must be kept in step by hand.
     */
    public static class ListBean {

        private String addTime;
        private AdvExtBean advExt;
        private String advImg;
        private int amount;
        private int applyNum;
        private AssetExtBean assetExt;
        private String assetHash;
        private String assetId;
        private int assetStatus;
        private String assetUrl;
        private int buyerLimit;
        private int cateId;
        private String certificateUrl;
        private String classId;
        private String creatorAddr;
        private String endTime;
        private int id;
        /**
         * Same wildcard list as in ToAssetBean; the element type is unknown here too and the
         * reference is stored without a copy.
         */
        private List<?> images;
        private int isNotSale;
        private int mergeCnt;
        private String name;
        private String operationId;
        private int orderCount;
        private int ownerCnt;
        private String presaleEndTime;
        private int presaleNum;
        private String presaleStartTime;
        private int price;
        private String publishTime;
        private String publisher;
        private int publisherId;
        private String recordId;
        private String remark;
        private int saleWay;
        private String shortDesc;
        private int soldCount;
        private String startTime;
        private int status;
        private String thumb;
        private String txId;
        private String updateTime;
        private int userId;
        private int views;

        public String getAddTime() {
            return addTime;
        }

        public AdvExtBean getAdvExt() {
            return advExt;
        }

        public String getAdvImg() {
            return advImg;
        }

        public int getAmount() {
            return amount;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public AssetExtBean getAssetExt() {
            return assetExt;
        }

        public String getAssetHash() {
            return assetHash;
        }

        public String getAssetId() {
            return assetId;
        }

        public int getAssetStatus() {
            return assetStatus;
        }

        public String getAssetUrl() {
            return assetUrl;
        }

        public int getBuyerLimit() {
            return buyerLimit;
        }

        public int getCateId() {
            return cateId;
        }

        public String getCertificateUrl() {
            return certificateUrl;
        }

        public String getClassId() {
            return classId;
        }

        public String getCreatorAddr() {
            return creatorAddr;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public List<?> getImages() {
            return images;
        }

        public int getIsNotSale() {
            return isNotSale;
        }

        public int getMergeCnt() {
            return mergeCnt;
        }

        public String getName() {
            return name;
        }

        public String getOperationId() {
            return operationId;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public int getOwnerCnt() {
            return ownerCnt;
        }

        public String getPresaleEndTime() {
            return presaleEndTime;
        }

        public int getPresaleNum() {
            return presaleNum;
        }

        public String getPresaleStartTime() {
            return presaleStartTime;
        }

        public int getPrice() {
            return price;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getPublisher() {
            return publisher;
        }

        public int getPublisherId() {
            return publisherId;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getRemark() {
            return remark;
        }

        public int getSaleWay() {
            return saleWay;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public int getSoldCount() {
            return soldCount;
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

        public String getTxId() {
            return txId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public int getViews() {
            return views;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        /**
         * Takes ListBean.AdvExtBean, not ToAssetBean.AdvExtBean, so an AdvExtBean taken from
         * toAsset cannot be set here without building a new one.
         */
        public void setAdvExt(AdvExtBean advExt) {
            this.advExt = advExt;
        }

        public void setAdvImg(String advImg) {
            this.advImg = advImg;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public void setAssetExt(AssetExtBean assetExt) {
            this.assetExt = assetExt;
        }

        public void setAssetHash(String assetHash) {
            this.assetHash = assetHash;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public void setAssetStatus(int assetStatus) {
            this.assetStatus = assetStatus;
        }

        public void setAssetUrl(String assetUrl) {
            this.assetUrl = assetUrl;
        }

        public void setBuyerLimit(int buyerLimit) {
            this.buyerLimit = buyerLimit;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setCertificateUrl(String certificateUrl) {
            this.certificateUrl = certificateUrl;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setCreatorAddr(String creatorAddr) {
            this.creatorAddr = creatorAddr;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Keeps the caller's list reference, so list entries share images lists with whoever built
         * them unless the caller copies first.
         */
        public void setImages(List<?> images) {
            this.images = images;
        }

        public void setIsNotSale(int isNotSale) {
            this.isNotSale = isNotSale;
        }

        public void setMergeCnt(int mergeCnt) {
            this.mergeCnt = mergeCnt;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperationId(String operationId) {
            this.operationId = operationId;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setOwnerCnt(int ownerCnt) {
            this.ownerCnt = ownerCnt;
        }

        public void setPresaleEndTime(String presaleEndTime) {
            this.presaleEndTime = presaleEndTime;
        }

        public void setPresaleNum(int presaleNum) {
            this.presaleNum = presaleNum;
        }

        public void setPresaleStartTime(String presaleStartTime) {
            this.presaleStartTime = presaleStartTime;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public void setPublisherId(int publisherId) {
            this.publisherId = publisherId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSaleWay(int saleWay) {
            this.saleWay = saleWay;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setSoldCount(int soldCount) {
            this.soldCount = soldCount;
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

        public void setTxId(String txId) {
            this.txId = txId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setViews(int views) {
            this.views = views;
        }

        /**
         * Empty nested type scoped to ListBean; its name matches ToAssetBean.AdvExtBean, but the
         * two are different classes.
         */
        public static class AdvExtBean {
        }

        /**
         * Empty nested type scoped to ListBean with no fields, distinct from
         * ToAssetBean.AssetExtBean.
         */
        public static class AssetExtBean {
        }
    }
}
