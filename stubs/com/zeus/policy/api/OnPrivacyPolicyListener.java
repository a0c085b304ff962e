package com.zeus.policy.api;

/** Stand-in for the Zeus privacy policy dialog listener. */
public interface OnPrivacyPolicyListener {
    void onAccept();

    void onRefuse();
}
