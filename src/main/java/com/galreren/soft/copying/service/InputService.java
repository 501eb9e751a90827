/*
 * Input method service whose two overrides only delegate to InputMethodService, so extracted-text
 * updates and key-up handling keep the platform behaviour.
 */
package com.galreren.soft.copying.service;

import android.inputmethodservice.InputMethodService;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;

public class InputService extends InputMethodService {



    @Override
    public void onUpdateExtractedText(int token, ExtractedText text) {
        super.onUpdateExtractedText(token, text);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        return super.onKeyUp(keyCode, event);
    }
}
