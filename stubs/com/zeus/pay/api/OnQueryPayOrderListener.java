package com.zeus.pay.api;

import com.zeus.pay.api.entity.PayOrderInfo;

import java.util.List;

/** Stand-in for the Zeus paid-order query listener. */
public interface OnQueryPayOrderListener {
    void onQuerySuccess(List<PayOrderInfo> list);

    void onQueryFailed(int code, String msg);
}
