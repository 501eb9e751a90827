/*
 * Feeds a list of after-sale records to a list view. Each row is filled with the record's express
 * name, count, save time and content. setData only swaps the list reference, so the caller must
 * call notifyDataSetChanged for the view to refresh.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.AfterSaleData;

import java.util.List;

public class AfterSaleAdapter extends BaseAdapter{
    List<AfterSaleData> data=null;

    public AfterSaleAdapter(List<AfterSaleData> data){
        this.data=data;
    }

    public void setData(List<AfterSaleData> data){
        this.data=data;
    }

    @Override
    public int getCount(){
        // The list must be non-null before the view asks for a count, because size() is called on
        // it directly.
        return data.size();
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
    public View getView(int p,View v,ViewGroup g){
        // A recycled row is reused as it is; a new one is inflated against the current activity
        // only when convertView is null.
        if(v==null)
            v=View.inflate(AppConfig.currentActivity, R.layout.aftersale_item,null);
        TextView express=(TextView)v.findViewById(R.id.express);
        TextView num=(TextView)v.findViewById(R.id.num);
        TextView time=(TextView)v.findViewById(R.id.time);
        TextView content=(TextView)v.findViewById(R.id.content);

        AfterSaleData a=data.get(p);
        express.setText(a.getExpressName());
        // The count is shown with the tag2 string resource appended after it.
        num.setText(a.getNum()+
                CopyingApp.getInstance().getString(R.string.tag2));
        time.setText(a.getSaveTime());
        content.setText(a.getContent());

        return v;
    }
}
