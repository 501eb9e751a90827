/*
 * Shows the details of a rebate order read from the launching intent. The "data" extra holds the
 * goods list, "data2" the order number and "data3" the total. showRebateOrder fills the header
 * texts and hides the status and time rows. addGoodsItems then inflates one goods_item row per
 * entry into the goods layout.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.RebateInfo;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class RebateOrderActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.order_item_dialog);
        showRebateOrder();
    }

    public void showRebateOrder() {
        // Unchecked cast. The extra must be a List of RebateInfo and must be present, because
        // addGoodsItems calls size() on it without a null check.
        List<RebateInfo> goods=(List<RebateInfo>)getIntent().getSerializableExtra("data");
        String ddh=getIntent().getStringExtra("data2");
        // Defaults to 0 when the extra is missing. The double is appended as is, so 12.5 shows as
        // the label followed by "12.5".
        double total=getIntent().getDoubleExtra("data3",0);

        TextView wlTxt=(TextView)findViewById(R.id.textViewWl);
        TextView ddhTxt=(TextView)findViewById(R.id.ddh);
        TextView timeTxt=(TextView)findViewById(R.id.time);
        TextView statusTxt=(TextView)findViewById(R.id.status);
        TextView total_=(TextView)findViewById(R.id.total_);
        TextView kd=(TextView)findViewById(R.id.kd);

        LinearLayout goodsLayout=(LinearLayout)findViewById(R.id.goods);
        ddhTxt.setText(CopyingApp.getInstance().getString(R.string.tag651)+ddh);
        statusTxt.setVisibility(View.GONE);
        timeTxt.setVisibility(View.GONE);
        total_.setText(CopyingApp.getInstance().getString(R.string.tag652)+total);
        addGoodsItems(goodsLayout,goods);
    }

    private void addGoodsItems(LinearLayout goodsLayout,List<RebateInfo> goods) {
        for(int i=0;i<goods.size();i++) {
            RebateInfo g=goods.get(i);

            // Rows are inflated with the application-wide AppConfig.context and no parent, then
            // attached one by one in list order.
            View view=View.inflate(AppConfig.context,R.layout.goods_item,null);
            view.findViewById(R.id.kz).setVisibility(View.GONE);
            ImageView iv=(ImageView)view.findViewById(R.id.iv);
            iv.setImageResource(R.drawable.ic_picture_loading);
            // The placeholder is set first and any earlier Glide request for this view is cleared.
            // The image is loaded only when a thumb path exists, joined to the base URL with a
            // slash: thumb "a/b.png" becomes baseUrl + "/a/b.png".
            Glide.with(AppConfig.context).clear( iv);
            if(g.getThumb()!=null) {
                Glide.with(AppConfig.context).load( ApiUrls.baseUrl+
                        "/"+ g.getThumb()).into( iv);
            }
            ((TextView)view.findViewById(R.id.name)).setText(g.getName());
            ((TextView)view.findViewById(R.id.price)).setVisibility(View.GONE);
            ((TextView)view.findViewById(R.id.total)).setText(CopyingApp.getInstance().getString(R.string.tag653)+g.getOldCoin()+" X "+ g.getGoodsNum());
            ((TextView)view.findViewById(R.id.num)).setText(CopyingApp.getInstance().getString(R.string.tag654)+g.getOldrebate()+" X "+ g.getGoodsNum());
            // Each row shows the unit coin and unit rebate times the quantity, e.g. an old coin of
            // 30 with 2 goods reads as the label plus "30 X 2". The price field and the kz view
            // are hidden.
            goodsLayout.addView(view);
        }
    }
}
