package com.galreren.soft.copying;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer_2.BtnChangeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class KeysRemapTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void signIn() {
        CopyingApp.setUserData(JSON.parseObject(TestHost.backend().userByPhone("13800000000").toJSONString(), Data.class));
    }

    @Test
    public void theRemapScreenTakesItsCodesAndAsksForTheKeysFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BtnChangeActivity.class)
                .putExtra("data", new String[]{"1", "2", "4", "8"});
        BtnChangeActivity remap = Robolectric.buildActivity(BtnChangeActivity.class, intent).setup().get();
        assertEquals("第1键信息采集完成", ((TextView) remap.findViewById(R.id.no)).getText().toString());
        remap.findViewById(R.id.ok).performClick();
        assertEquals("请录入子机按键信息", ShadowToast.getTextOfLatestToast());
        assertFalse(remap.isFinishing());
    }
}
