/*
 * Gates app features: access is open unless the app helper reports a restricted mode, in which
 * case the static verified flag and then either a connected device or an activated account are
 * required.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.DeviceProtocol;

public class AccessControl {
   public static boolean verified;

   public static boolean isAccessible() {
      if (CopyingApp.getInstance().appHelper.isRestricted()) {
         if (verified) {
            if (DeviceProtocol.connected || isActivated()) {
               return true;
            }
            return false;
         }
         return false;
      }
      return true;
   }

   public static boolean isActivated() {
      // A missing user record counts as not activated.
      if (CopyingApp.getUserData() == null) {
         return false;
      }
      return CopyingApp.getUserData().getActivate() == 1;
   }

   public static void applyMode(byte mode) {

   }

}
