/*
 * The flag is set before the block runs, so a block that throws still leaves the gate used until
 * reset is called.
 */
package com.galreren.soft.copying.sms;

/**
 * 这是一个简单的一次性入口，如果当前该入口没有被使用，那么可以运行一个代码块，否则不运行。
 * 在使用完当前入口后，必须调用其{@link #reset()}方法回到可以使用的状态。
 */
public class OnceGate implements Resettable {
    private boolean used;


    /**
     * 仅在当前还未被使用的情况下运行一个代码块。
     *
     * @param codes 要运行的代码块
     */
    public void runOnce(Runnable codes) {
        if (!used) {
            used = true;
            codes.run();
        }
    }

    @Override
    public void reset() {
        used = false;
    }
}
