/*
 * Plain holder for a message: type, content, the avater string, the add time and the message type,
 * with a getter and setter for each.
 */
package unnamed;

import java.util.Date;

public class MessageBean {

    private int type;
    private String content;
    private String avater;
    private long addTime;
    private int msgType;

    /**
     * Wraps the stored epoch milliseconds in a new Date on each call, so editing the returned Date
     * leaves this bean unchanged.
     */
    public Date getAddTime() {
        return new Date(addTime);
    }

    public String getAvater() {
        return avater;
    }

    public String getContent() {
        return content;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getType() {
        return type;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
