/*
 * Holds one listed item for sale, with its times, price, amount, asset details and owner, plus a
 * timeStatus code and a booking flag that together drive a button. getBtnText, isEnableBtn and
 * isGone all read timeStatus, and the first two also read booking, so changing either field
 * changes the button text, enabled state and visibility together. getAmount and getStartTime
 * reformat their fields for display, while the remaining getters return fields unchanged.
 */
package com.alnoren.government.mine.bean;

import android.text.TextUtils;

public class BookListBean {

    private long id;
    private int timeStatus;
    private String timeText;
    private String thumb;
    private int amount;
    private String name;
    private String shortDesc;
    private int sendType;
    private int isSend;
    private long assetId;
    private int orderCount;
    private String realStartTime;
    private String startTime;
    private String endTime;
    private String publishDate;
    private String publishTime;
    private String price;
    private int status;
    private long toStartEndSecond;
    private String personalSignature;
    private long userId;
    private String assetName;
    private String assetImg;

    /**
     * Defaults to false, so an item with timeStatus 0 shows the reminder text and an enabled
     * button until setBooking(true) is called.
     */
    private boolean booking;

    public String getAddTime() {
        return addTime;
    }

    /**
     * Declared after its getter; Java field order does not affect access, so addTime and
     * statusText behave like the fields above.
     */
    private String addTime;

    public String getAmount() {
        // Appends the unit "份" to the int, e.g. 5 gives "5份"; the setter takes an int while this
        // getter returns a String.
        return amount + "份";
    }

    public long getAssetId() {
        return assetId;
    }

    public String getAssetImg() {
        return assetImg;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getBtnText() {
        // Status 1 yields "立即购买" (buy now); status 0 yields "已设置" (already set) when booking and
        // "预约提醒" (booking reminder) otherwise; any other status, such as 2 or 3, yields an empty
        // string.
        if (timeStatus == 1) {
            return "立即购买";
        } else if (timeStatus == 0) {
            if (booking) {
                return "已设置";
            }
            return "预约提醒";
        } else {
            return "";
        }

    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public int getIsSend() {
        return isSend;
    }

    public String getName() {
        return name;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public String getPrice() {
        return price;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRealStartTime() {
        return realStartTime;
    }

    public int getSendType() {
        return sendType;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getStartTime() {
        // Returns the part before the first space only when splitting yields more than one piece:
        // "D T" gives "D", and a value with no space comes back unchanged. A trailing space, as in
        // "D ", also comes back unchanged because split drops trailing empty pieces, while a
        // leading space gives "". Null and empty values are returned as they are.
        if (!TextUtils.isEmpty(startTime)) {
            String[] split = startTime.split(" ");
            if (split.length > 1) {
                return split[0];
            }
        }
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getThumb() {
        return thumb;
    }

    public int getTimeStatus() {
        return timeStatus;
    }

    public String getTimeText() {
        return timeText;
    }

    public long getToStartEndSecond() {
        return toStartEndSecond;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isBooking() {
        return booking;
    }

    public boolean isEnableBtn() {
        // False only for timeStatus 0 with booking set, so status 1, 2 or any other code leaves
        // the button enabled, including status 2 where isGone is true.
        return timeStatus != 0 || !booking;
    }

    public boolean isGone() {
        // Only status 2 hides the element; other codes such as 3 still show it, with empty text
        // from getBtnText.
        return timeStatus == 2;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    public void setAssetImg(String assetImg) {
        this.assetImg = assetImg;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setBooking(boolean booking) {
        this.booking = booking;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRealStartTime(String realStartTime) {
        this.realStartTime = realStartTime;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTimeStatus(int timeStatus) {
        this.timeStatus = timeStatus;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public void setToStartEndSecond(long toStartEndSecond) {
        this.toStartEndSecond = toStartEndSecond;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    private String statusText;

}
