package com.zeus.user.api;

import com.zeus.user.api.entity.UserInfo;

/** Stand-in for the Zeus login listener. */
public interface OnLoginListener {
    void onLoginSuccess(UserInfo userInfo);

    void onLoginFailed(int code, String msg);
}
