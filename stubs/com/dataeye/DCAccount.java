package com.dataeye;

import android.util.Log;

/** Stand-in for DataEye's account tracking: it logs the account and sends nothing. */
public class DCAccount {
    public static void login(String accountId) {
        Log.i("DCAccount", "login " + accountId);
    }
}
