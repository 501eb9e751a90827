/*
 * Turns the device's reply packet into a server lookup. It reads a sub code and a device string
 * from the payload, then sends them through FixTask.sendPair with a FixDetailCallback that fills
 * in FixActivity. Packets whose first payload byte is not 7 are ignored.
 */
package com.galreren.soft.copying.uilayer3;

import com.library.util.ByteUtils;
import com.galreren.soft.copying.api.RequestCodes;
import com.galreren.soft.copying.api2.FixTask;
import com.galreren.utils.ActionCallback;
import com.galreren.utils.BlePacket;

import java.util.Arrays;

class FixCommandListener extends ActionCallback
{
    final FixActivity activity;
    FixCommandListener(FixActivity activity){super();this.activity = activity;}

    @Override public void onPacket(BlePacket packet)
    {
        {
            byte[] payload = packet.getPayload();
            if (7 == payload[0])
            {
                byte subCode = payload[1];
                String snAddress = "0";
                byte[] leg = null;
                // Sub code 1 takes bytes 2 to 5 as the string and also encodes the whole payload.
                // Sub codes 4, 6 and the default code take bytes 2 to 33 with no extra data, and
                // any other sub code sends "0". Arrays.copyOfRange zero-fills past the payload's
                // end.
                if (subCode == 0x01)
                {
                    if (payload.length > 1)
                    {
                        snAddress = ByteUtils.bytesToString(Arrays.copyOfRange(payload, 2, 6));
                        leg = payload;
                    }
                }
                else if (subCode == 0x04 || subCode == RequestCodes.defaultCode || subCode == 0x06)
                {
                    snAddress = ByteUtils.bytesToString(Arrays.copyOfRange(payload, 2, 34));
                }
                FixTask.sendPair(snAddress, ByteUtils.encode(subCode, leg), new FixDetailCallback(this));
            }
        }
    }

}
