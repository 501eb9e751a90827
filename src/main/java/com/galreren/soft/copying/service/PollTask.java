/*
 * Repeating poll posted on the TasksService worker handler. Each run may mark the app ready to
 * write, sends a link packet when no link attempt is in progress, and then reposts itself 1200 ms
 * later.
 */
package com.galreren.soft.copying.service;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.holder.AppHolder;

class PollTask implements Runnable {

    final TasksService service;

    PollTask(TasksService service) {
        this.service = service;
    }

    @Override
    public void run() {

        //线程同步锁
        synchronized (service.pendingTasks) {

            //如果时间间隔为1000毫秒,且读写服务都准备完毕时,则设置为可写
            if (service.delay == 1000 && CopyingApp.getInstance().appHelper.isServicesReady()) {
                CopyingApp.getInstance().appHelper.setWriteReady(true);
                AppHolder.getInstance().onEnter();
            }

            //不在联机过程中时发送联机指令
            if(!CopyingApp.getInstance().appHelper.isConnecting()){
                CopyingApp.getInstance().appHelper.sendPacket((byte) -48, (byte) 2, null);
            }

            //以1200毫秒间隔继续轮询
            service.getHandler().postDelayed(this, service.delay = 1200);
        }
    }
}
