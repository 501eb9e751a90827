package com.galreren.soft.copying.uilayer;

import android.os.Bundle;

/**
 * The special copy of a remote with an HCS (rolling-code) chip; the backend is told so.
 */
public class SpecialCopyActivityWithHCS extends SpecialCopyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params.put("hcs", "1");
    }
}
