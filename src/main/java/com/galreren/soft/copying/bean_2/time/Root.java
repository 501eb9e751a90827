package com.galreren.soft.copying.bean_2.time;

import java.util.List;

/**
 * Answer of the clock list request: the clock values to pick from.
 */
public class Root extends com.galreren.soft.copying.bean.Root {
    private List<String> clock;

    public List<String> getClock() {
        return clock;
    }

    public void setClock(List<String> clock) {
        this.clock = clock;
    }
}
