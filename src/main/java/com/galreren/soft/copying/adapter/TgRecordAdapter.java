/*
 * Lists records, each row showing a registration time, a buy time, an inventory count, an avatar,
 * a name, a phone number and a red marker. Label prefixes come from the current activity's string
 * resources. Fonts are applied to the inventory and name views on every bind, recycled rows
 * included.
 */
package com.galreren.soft.copying.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.soft.copying.bean_3.TgRecord;
import com.galreren.soft.copying.view.support.FontUtils;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class TgRecordAdapter extends BaseAdapter {
    List<TgRecord> records=null;

    public TgRecordAdapter(List<TgRecord> records){
        this.records=records;
    }

    @Override
    public int getCount(){
        return records.size();
    }

    @Override
    public Object getItem(int p){
        return null;
    }

    @Override
    public long getItemId(int p){
        return 0;
    }

    @Override
    public View getView(int i,View view,ViewGroup parent){
        if(view==null)
            view=View.inflate(AppConfig.currentActivity, R.layout.tgrecord_item,null);

        TextView nc_tv=(TextView)view.findViewById(R.id.nc);
        // 时间
        TextView sj_tv=(TextView)view.findViewById(R.id.sj);
        // 库存
        TextView kc_tv=(TextView)view.findViewById(R.id.kc);
        FontUtils.applyFont(kc_tv,"arialbd.ttf");

        TextView red=(TextView)view.findViewById(R.id.red);
        // 电话图标
        final ImageView dhIv = (ImageView) view.findViewById(R.id.dh);
        TgRecord r=records.get(i);
        // Status 0 hides the marker but keeps its layout space.
        red.setVisibility(r.getStatus()==0?View.INVISIBLE:View.VISIBLE);

        nc_tv.setText(AppConfig.currentActivity.getResources().getString(R.string.zcsj_)+r.getRegTime());
        String buyTime=r.getBuyTime();
        // A null or empty buy time is shown as the zw string instead.
        if(TextUtils.isEmpty(buyTime))
            buyTime=AppConfig.currentActivity.getResources().getString(R.string.zw);
        sj_tv.setText(AppConfig.currentActivity.getResources().getString(R.string.buytime_2)+buyTime);
        // Joining with "" passes text to setText, so a numeric inventory is shown as a number and
        // not read as a string resource id.
        kc_tv.setText(""+r.getInventory());
        final ImageView person = (ImageView) view.findViewById(R.id.imageViewHead);
        // The avatar address is built from the record's phone value through ApiUrls.buildUrl.
        Glide.with(AppConfig.currentActivity).load(ApiUrls.buildUrl(r.getPhone()))
                .apply(GlideOptions.defaultOptions())
                .into(person);

        TextView name = (TextView) view.findViewById(R.id.textView_nickname);
        FontUtils.applyFont(name,"SourceHanSansCN-Medium.otf");
        name.setText(r.getName());

        TextView phone = (TextView) view.findViewById(R.id.textView_phone);
        phone.setText(r.getPhone());
        return view;
    }
}
