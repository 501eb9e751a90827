/*
 * Carries one frequency packet's payload to the activity's updateDisplay when the handler runs it,
 * so the view update happens on that handler's thread.
 */
package com.galreren.soft.copying.uilayer3;

class FrequencyDataTask implements Runnable
{
    final FrequencyCommandListener listener;
    final byte[]data;

    FrequencyDataTask(FrequencyCommandListener listener, byte[ ]data)
    {
        this.listener = listener;
        this.data = data;
    }

    @Override public void run()
    {
        listener.activity.updateDisplay(data);
    }
}
