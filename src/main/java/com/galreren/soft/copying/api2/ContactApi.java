/*
 * Routes account registration, verification code and invite code checks to AccountApi2, each with
 * its own callback style.
 */
package com.galreren.soft.copying.api2;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.api.AccountApi2;
import com.galreren.soft.copying.ui.ViewHelper;
import com.galreren.utils.TaskCallback;

public class ContactApi {
    /**
     * The result arrives through a NetCallbacks.ResponseListener of String rather than a
     * TaskCallback.
     */
    public static void registerAccount(String number, String pwd, String nick, String verifyCode, NetCallbacks.ResponseListener<String> processor){
        AccountApi2.registerAccount(number, pwd, nick, verifyCode, processor);
    }

    /**
     * Takes a ViewHelper instead of any callback and forwards it as is.
     */
    public static void verifyCode(String number, ViewHelper wrapper){
        AccountApi2.verifyCode(number, wrapper);
    }

    public static void checkInviteCode(String n, TaskCallback processor){
        AccountApi2.checkInviteCode(n, processor);
    }
}
