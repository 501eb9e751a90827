/*
 * Builds a screen where the user picks icons for two image slots from a circular floating menu,
 * collects the picks as int-array entries, and finally rewrites the received string items
 * according to those entries. onCreate lays out the views, stores the intent's "data" string
 * array, and registers a KeyValueCallback as the app's current holder before sending a raw packet.
 * onDestroy sends a fixed BLE command before the base teardown. Listener classes receive this
 * activity and drive it through its package-level fields and through showSide, resetSelection,
 * updateInfoText and showConfirmDialog.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionButton;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.BleCommand;
import com.galreren.utils.BleConnection;
import com.galreren.utils.CopyTaskHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BtnChangeActivity extends BaseActivity {
    private View redView1, redView2;
    ImageView firstImage;
    private ImageView secondImage;
    ImageView activeImage;
    String[] dataItems;
    TextView infoText;

    /**
     * Each entry's first value is matched against the numeric items, and its second and third
     * values are compared across entries in showConfirmDialog.
     */
    List<int[]> entries = new ArrayList<>();
    /**
     * A slot holds -1 until it is chosen. resetSelection restores all three slots to -1.
     */
    int[] selected = new int[]{-1, -1, -1};

    private View.OnClickListener offClickListener;
    /**
     * One sub-action button is built per icon, and that icon's index is handed to its
     * KeySlotClickListener.
     */
    public static final int icons[] = new int[]{
            R.drawable.__58, R.drawable.__53, R.drawable.__59, R.drawable.__60,
    };

    /**
     * Returns false as soon as any of the three slots still holds -1, so it is true only when
     * every slot holds a value of 0 or more.
     */
    boolean isSelectionComplete() {
        for (int i : selected) {
            if (i < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the array rather than clearing it and shows the add image on both slots again;
     * activeImage and the red markers are left as they were.
     */
    void resetSelection() {
        selected = new int[]{-1, -1, -1};
        firstImage.setImageResource(R.drawable.add_selector);
        secondImage.setImageResource(R.drawable.add_selector);
    }

    /**
     * Exactly one red marker is visible at a time, and activeImage follows it: true selects the
     * first image, false the second.
     */
    void showSide(boolean is1) {
        redView1.setVisibility(is1 ? View.VISIBLE : View.INVISIBLE);
        redView2.setVisibility(is1 ? View.INVISIBLE : View.VISIBLE);
        activeImage = is1 ? this.firstImage : this.secondImage;
    }

    final void updateInfoText() {
        // The count shown is one more than the number of collected entries, so it reads 1 with no
        // entries and 3 after two.
        infoText.setText("第" + (entries.size() + 1) + "键信息采集完成");
    }

    // Each entry's slot takes the original item of the entry whose third value matches its second value
    final String[] showConfirmDialog() {
        // indexes[j] becomes the position in dataItems of the item whose integer value equals
        // entry j's first value; an entry with no matching item keeps position 0.
        int[] indexes = new int[entries.size()];
        for (int i = 0; i < dataItems.length; i++) {
            // A non-numeric item makes Integer.valueOf throw NumberFormatException.
            int keycode = Integer.valueOf(dataItems[i]);
            for (int j = 0; j < entries.size(); j++) {
                int d = entries.get(j)[0];
                if (keycode == d) {
                    indexes[j] = i;
                    break;
                }
            }
        }
        // Lookups read from this copy, so a slot already overwritten in this pass is never read
        // back as a source.
        String[] original = Arrays.copyOf(dataItems, dataItems.length);
        // Example: entries A=[5,1,2] and B=[7,2,1] with items ["7","5"] give indexes A=1, B=0; A's
        // second value 1 equals B's third, so item 1 becomes original[0]="7", and B's 2 equals A's
        // third, so item 0 becomes "5", giving ["5","7"].
        for (int i = 0; i < entries.size(); i++) {
            int add = entries.get(i)[1];
            int index = indexes[i];
            for (int j = 0; j < entries.size(); j++) {
                int del = entries.get(j)[2];
                if (add == del) {
                    dataItems[index] = original[indexes[j]];
                    break;
                }
            }
        }
        // The field itself is rewritten in place, so a second call remaps items that were already
        // remapped.
        return dataItems;
    }

    public void setDataItems(String[] newItems) {
        this.dataItems = newItems;
    }

    @Override
    protected void onDestroy() {
        // The command goes out before super.onDestroy.
        CopyTaskHelper.runWithService(new BleCommand((byte) 0xd0, (byte) 0x06, null));
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_btn_change);
        initViews();
        // If the "data" extra is absent, dataItems is null and showConfirmDialog throws on
        // dataItems.length.
        setDataItems(getIntent().getStringArrayExtra("data"));
        initCopyCallback();
    }

    private void initCopyCallback() {
        // Replaces the app-wide currentHolder with a callback that keeps a reference to this
        // activity.
        CopyingApp.getInstance().currentHolder = new KeyValueCallback(this);
        BleConnection.sendRawBytes(null);
    }

    void initViews() {
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.ajtz);
        redView1 = findViewById(R.id.red1);
        redView2 = findViewById(R.id.red2);
        offClickListener = new ClearAndSendClickListener(this);
        findViewById(R.id.off).setOnClickListener(offClickListener);
        firstImage = (ImageView) findViewById(R.id.imageView1);
        // showSide(true) further down sets activeImage again and also shows the first red marker.
        activeImage = firstImage;
        secondImage = (ImageView) findViewById(R.id.imageView2);
        ImageView iv = new ImageView(currentInstance);
        iv.setImageResource(R.drawable.add_selector);
        // The main action button gets zero width and height; the menu is handed to the two image
        // listeners instead.
        FloatingActionButton.LayoutParams params = new FloatingActionButton.LayoutParams(0, 0);
        FloatingActionButton actionButton = new FloatingActionButton.Builder(currentInstance)
                .setContentView(iv)
                .setLayoutParams(params)
                .build();
        FloatingActionMenu.Builder builder = new FloatingActionMenu.Builder(currentInstance);
        for (int i = 0; i < icons.length; i++) {
            SubActionButton.Builder sb1 = new SubActionButton.Builder(currentInstance);
            ImageView ivFabIcon1 = new ImageView(currentInstance);
            ivFabIcon1.setImageResource(icons[i]);
            SubActionButton button1 = sb1.setContentView(ivFabIcon1).build();
            builder.addSubActionView(button1);
            button1.setOnClickListener(new KeySlotClickListener(this, i));
        }
        // Sub-buttons fan out over the arc from 203 to 247 degrees at radius 260.
        FloatingActionMenu fab2 = builder.attachTo(actionButton)
                .setStartAngle(203)
                .setEndAngle(247)
                .setRadius(260)
                .build();
        fab2.setStateChangeListener(new FabMenuListener(this));
        showSide(true);
        View.OnClickListener sideListener = new FabToggleClickListener(this, fab2);
        firstImage.setOnClickListener(sideListener);
        secondImage.setOnClickListener(sideListener);

        findViewById(R.id.ok).setOnClickListener(new BtnChangeDoneListener(this));

        infoText = (TextView) findViewById(R.id.no);
        infoText.setOnClickListener(new BtnChangeAddListener(this));
        // No entries exist yet, so the text starts at 1.
        updateInfoText();

        GridView gridView = (GridView) findViewById(R.id._gd);
        gridView.setAdapter(new BtnIconAdapter(this));
    }
}
