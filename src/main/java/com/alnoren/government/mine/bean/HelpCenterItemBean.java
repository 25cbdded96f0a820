package com.alnoren.government.mine.bean;

import java.util.List;

/**
 * A question of the help center (/api/ask/list) with its numbered answers.
 */
public class HelpCenterItemBean {

    private String ask;
    private List<String> answer;
    private String icon;

    public String getAsk() {
        return ask;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public String getIcon() {
        return icon;
    }
}
