package com.zeus.policy.api;

import com.zeus.core.api.ZeusPlatform;

/**
 * Stand-in for the Zeus privacy policy store: the agreement is kept in the app's Zeus settings,
 * where ZeusPlatform.isAgreePolicy() reads it.
 */
public class ZeusPrivacyPolicy {
    private static final ZeusPrivacyPolicy INSTANCE = new ZeusPrivacyPolicy();

    public static ZeusPrivacyPolicy getInstance() {
        return INSTANCE;
    }

    public void setAgreePolicy(boolean agree) {
        ZeusPlatform.getInstance().settings().edit().putBoolean(ZeusPlatform.AGREE_POLICY, agree).apply();
    }
}
