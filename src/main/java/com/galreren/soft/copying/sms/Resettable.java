package com.galreren.soft.copying.sms;

/**
 * 可以被重置到初始状态（以便重新使用）的入口。
 */
public interface Resettable {
    /**
     * 重置。
     */
    void reset();
}
