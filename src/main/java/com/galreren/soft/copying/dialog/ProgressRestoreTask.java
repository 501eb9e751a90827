/*
 * Runs two seconds after showResult: closes the dialog, puts back the saved title and empties the
 * bar.
 */
package com.galreren.soft.copying.dialog;

class ProgressRestoreTask implements Runnable {
    final CharSequence text;
    final ProgressDialog owner;

    ProgressRestoreTask(ProgressDialog owner, CharSequence text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        // Exceptions from closing are swallowed so the title and bar still reset.
        try { owner.dismissImmediately(); } catch (Exception e) {}
        owner.titleText.setText(text);//恢复
        owner.setProgressValue(0);
    }
}
