/*
 * Receives device callbacks while the frequency screen is open. A zero status code closes the
 * screen, and other codes are ignored. A data packet with first payload byte 13 and more than the
 * 5 leading bytes goes to FrequencyDataTask on the main handler 10 ms later; shorter ones are
 * dropped.
 */
package com.galreren.soft.copying.uilayer3;

import com.galreren.utils.ActionCallback;
import com.galreren.utils.BlePacket;
import com.galreren.utils.MainHandler;

class FrequencyCommandListener extends ActionCallback
{
    final FrequencyActivity activity;
    FrequencyCommandListener(FrequencyActivity activity){super();this.activity = activity;}

    @Override public void onStatus(int errorCode)
    {
        if(0 != errorCode) return;
        activity.finish();
    }

    @Override public void onPacket(BlePacket packet)
    {
        {
            byte[] payload = packet.getPayload();
            Byte subCode = payload[0];

            if( 13 == subCode )
            {
                if(payload.length > 5)
                {
                    // 界面刷新放到主线程执行
                    MainHandler.getInstance().postDelayed(new FrequencyDataTask(this,payload), 10);
                }
                else
                {
                    int length = payload.length;
                }
            }
        }
    }
}
