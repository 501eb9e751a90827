/*
 * Generic single-method callback that receives one result value of type Res.
 */
package com.galreren.soft.copying.view.callback;

public interface Callback2<Res> {
    public void onResult(Res res);
}
