/*
 * Holds one comment's type, position, avatar, content and time. The time is stored as the text it
 * was set with and is turned into a Date only when it is read.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Comment {

    private int type;
    private String position;
    private String addTime;
    private String avatar;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Parses the stored text with the pattern yyyy-MM-dd HH:mm:ss, using a new formatter on each
     * call. Text that does not match the pattern yields the current time rather than an error, so
     * a caller cannot tell a bad value from a fresh one.
     */
    public Date getAddTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse(addTime);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAvater() {
        return avatar;
    }

    public void setAvater(String avater) {
        this.avatar = avater;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
