/*
 * Static int codes 0, 1 and 2, with a mutable state starting at 0.
 */
package com.galreren.soft.copying.bean_3.pay;

public  abstract  class Pay {
    public static int state_,state_confirm=2,state_member=1;
    public static int state=state_;

    }
