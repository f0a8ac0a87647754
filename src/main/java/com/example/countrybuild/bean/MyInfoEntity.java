package com.example.countrybuild.bean;

/**
 * The user's profile from yxApi/ucenter/myInfo; avatar is a path relative to the host.
 */
public class MyInfoEntity {
    private String nickname;
    private String gender;
    private String birthday;
    private String address;
    private String qq;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getQq() {
        return qq;
    }

    public String getAvatar() {
        return avatar;
    }
}
