/*
 * Public mutable login result fields; userId defaults to 0, the rest to null.
 */
package com.alnoren.government.account.bean;

public class LoginBean {
    public int userId;
    public String address;
    public String token;
    public String action;
    public String nickname;

}
