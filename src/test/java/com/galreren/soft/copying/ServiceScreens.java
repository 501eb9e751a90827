package com.galreren.soft.copying;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer.PhotoActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Service;

import static org.junit.Assert.assertEquals;

/** The service tests' users on the backend stand-in and their way through the screens. */
final class ServiceScreens {

    private ServiceScreens() {
    }

    /** A user of its own, signed in as the app keeps it after logging in. */
    static JSONObject signedIn(String phone) {
        JSONObject u = JSON.parseObject(TestHost.backend().seedList("users").getJSONObject(0).toJSONString());
        u.put("id", 600 + TestHost.backend().users.size());
        u.put("phone", phone);
        u.put("token", "service-" + phone);
        TestHost.backend().users.add(u);
        CopyingApp.setUserData(JSON.parseObject(u.toJSONString(), Data.class));
        return u;
    }

    /** Opens a service-tab row and gives the screen it starts, built from the app's own intent. */
    static <T extends Activity> T openFromServiceTab(int row, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b2).performClick();
        ImageView banner = (ImageView) main.findViewById(R.id.imageViewBanner);
        TestHost.await(() -> banner.getDrawable() != null);
        main.findViewById(row).performClick();
        return follow(main, screen);
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The row at a position, after laying the list out on a phone-sized screen. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        TestHost.await(() -> true);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps a picture cell, picks the album in the popup, and ticks the album's first picture. */
    static void addPhoto(Activity screen, int gridId, int cell) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView grid = (GridView) screen.findViewById(gridId);
        TestHost.await(() -> grid.getChildCount() > cell);
        grid.getChildAt(cell).findViewById(R.id.iv).performClick();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            // the first time, the app asks to agree to picking photos
            ShadowDialog.getLatestDialog().findViewById(R.id.imageView15).performClick();
        }
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.textView40).performClick();
        pickInAlbum(screen);
    }

    /** In the app's album picker that the screen opened, ticks the first picture and confirms. */
    static void pickInAlbum(Activity screen) {
        PhotoActivity album = follow(screen, PhotoActivity.class);
        GridView photos = (GridView) album.findViewById(R.id.photoGrid);
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.imageView17).performClick();
        album.findViewById(R.id.ok).performClick();
        TestHost.returnResult(screen, album);
    }

    /** The new-key requests the backend keeps for a user. */
    static List<JSONObject> asksOf(JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : Service.ASKS) {
            if (a.getIntValue("userId") == user.getIntValue("id")) {
                out.add(a);
            }
        }
        return out;
    }

    /** A request the user sent earlier, as the backend keeps it. */
    static JSONObject sent(JSONObject user, int id, String brand) {
        JSONObject a = new JSONObject();
        a.put("id", id);
        a.put("userId", user.getIntValue("id"));
        a.put("name", brand + " 轿车");
        a.put("brand", brand);
        a.put("carType", "轿车");
        a.put("vintage", "2020");
        a.put("phone", "13922223333");
        a.put("content", "");
        a.put("imgs", new JSONArray());
        a.put("sort", 0);
        Service.advance(a, 0);
        Service.ASKS.add(0, a);
        return a;
    }
}
