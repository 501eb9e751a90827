/*
 * Parses the server's copy-order reply and picks the next step from its code string. Codes 200 and
 * 201 store the order data in the controller and start a transfer. For type 1, a count header and
 * a signature are sent to the device first. Every other type gets its hex data prepared and goes
 * to startCopy. Code 510 logs out, other codes toast the message, and any exception calls
 * setBusy(true).
 */
package com.galreren.soft.copying.uilayer;

import com.alibaba.fastjson.JSON;
import com.galreren.net.callback.ResponseListener;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.api.RequestCodes;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.BLEData.BLEUpdate;
import com.galreren.soft.copying.bean.Copy2Zs;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.PacketSender;

class CopyResponseListener implements ResponseListener<String>{
    final KeyCopyController owner;
    CopyResponseListener(KeyCopyController owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        try {
            Copy2Zs copy2Zs = JSON.parseObject(response, Copy2Zs.class);
            // 402 does not return, so after showing the points dialog it also reaches the final
            // else branch, which calls setBusy(true) and toasts the message.
            if("402".equals(copy2Zs.getCode())){
                owner.showIntegralDialog(copy2Zs);
            }
            // 201 is handled like 200, except that the flag changes the count block built by
            // BLEUpdate.data008Count0 for type 1.
            boolean flag = "201".equals(copy2Zs.getCode());
            if ("200".equals(copy2Zs.getCode()) || flag) {
                owner.responseData = copy2Zs.getData();
                if (owner.copyType == 1) {
                    // The first 32 hex characters become 16 signature bytes and the rest is the
                    // payload. A 40-character string gives 4 data bytes, and a string shorter than
                    // 32 throws into the catch.
                    byte[] bytes = DataFormatter.hexToBytes(owner.responseData.substring(32));
                    owner.dataBuffer = new PacketSender(bytes);
                    owner.signature = DataFormatter.hexToBytes(owner.responseData.substring(0, 32));
                    // The packet sent with bytes -48 and 8 is the count block followed by the
                    // signature. Chunks of the buffer are pushed later from BleCallback.
                    byte[] dval = DataFormatter.concat(new byte[][]{BLEUpdate.data008Count0(owner.responseData, flag), owner.signature});
                    CopyingApp.getInstance().appHelper.sendPacket((byte) -48, (byte) 8, dval);
                }else {
                    // Type 3 gets "FFFF" appended, the default code and type 6 get a length prefix
                    // from RequestCodes, and other types are sent unchanged.
                    if(owner.copyType == 3)owner.responseData = owner.responseData + "FFFF";
                    else if(owner.copyType == RequestCodes.defaultCode||owner.copyType == 6)
                        owner.responseData = RequestCodes.prefixWithLength(owner.responseData);
                    owner.startCopy();
                }
            } else if("510".equals(copy2Zs.getCode())) {
                owner.setBusy(true);
                ActivityStack.getInstance().logout();
            } else {
                owner.setBusy(true);
                ToastUtil.showToast(copy2Zs.getMsg());
            }
        }catch (Exception e){
            owner.setBusy(true);
        }
    }
}
