/*
 * Checks the AreaNameDialog input and saves the first picked photo under the trimmed name through
 * the dialog's saveFile.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

import java.io.File;
import java.util.List;

class NewFileConfirmListener implements View.OnClickListener {
    final AreaNameDialog dialog;

    NewFileConfirmListener(AreaNameDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String name = dialog.nameEdit.getText().toString().trim();
        // An empty name stops the save only while tagShown is set. Otherwise an empty string is
        // passed on to saveFile.
        if(dialog.tagShown && name.length() == 0){
            return;
        }
        // The grid's adapter must be a PhotoPickAdapter. When several paths are picked, only the
        // first is used. An empty list shows the tag58 toast and saves nothing.
        List<String> paths = ((PhotoPickAdapter)dialog.gridView.getAdapter()).getPaths();
        if(paths.size() <= 0){
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag58));
            return;
        }
        dialog.saveFile(name,new File(paths.get(0)));
    }
}
