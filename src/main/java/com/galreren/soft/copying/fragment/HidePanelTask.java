/*
 * Runnable posted by ResultPanel.postRefresh that shows the panel's dataView and sets its
 * contentView to GONE. Any exception, such as from views not yet bound, is swallowed.
 */
package com.galreren.soft.copying.fragment;

class HidePanelTask implements Runnable {
    final ResultPanel panel;

    HidePanelTask(ResultPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        try {
            this.panel.dataView.setVisibility(0);
            this.panel.contentView.setVisibility(8);
        } catch (Exception e) {
            e.toString();
        }

    }
}
