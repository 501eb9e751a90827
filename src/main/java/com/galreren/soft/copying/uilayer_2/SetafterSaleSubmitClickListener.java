package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.MessageApi;

/**
 * Sends the five fields of the after-sale form in the order of the view ids. An empty field stops
 * the submit at the first one, with validateInput's toast.
 */
class SetafterSaleSubmitClickListener implements View.OnClickListener {
    final SetafterSaleActivity activity;

    SetafterSaleSubmitClickListener(SetafterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String first = activity.validateInput(activity.firstInput);
        if (first == null) return;
        String second = activity.validateInput(activity.secondInput);
        if (second == null) return;
        String third = activity.validateInput(activity.thirdInput);
        if (third == null) return;
        String fourth = activity.validateInput(activity.fourthInput);
        if (fourth == null) return;
        String fifth = activity.validateInput(activity.fifthInput);
        if (fifth == null) return;
        MessageApi.submitExpress(first, second, third, fourth, fifth, new SetafterSaleSubmitCallback(activity));
    }
}
