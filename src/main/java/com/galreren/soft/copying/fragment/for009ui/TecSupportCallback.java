/*
 * Shows the technical support dialog from a ServiceHome response. Here getData returns a
 * TecSupport.
 */
package com.galreren.soft.copying.fragment.for009ui;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.ServiceHome;
import com.galreren.soft.copying.bean.TecSupport;
import com.galreren.soft.copying.dialog2.TecSupportDialog;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class TecSupportCallback extends Callback2<ServiceHome> {
    final TecSupportClickListener holder;

    TecSupportCallback(TecSupportClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(ServiceHome serviceHome) {
        // A response that is not ok shows nothing.
        if (serviceHome.ok()) {
            TecSupport tecSupport = serviceHome.getData();
            TecSupportDialog dialog = new TecSupportDialog(holder.fragment.activity, tecSupport);
            dialog.show();
        }
    }

    @Override
    public void onError(Object object) {
        // A network error toast replaces the dialog.
        ToastUtil.showToast(R.string.net_err);
    }
}
