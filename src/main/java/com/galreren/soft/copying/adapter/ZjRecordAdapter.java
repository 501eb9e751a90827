/*
 * Shows either ZjRecord entries or JjdzCoin entries through one adapter, reading both through
 * IOrder for the red marker. The constructor used decides which list is filled. The layout
 * defaults to zjrecord_item and can be replaced.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.IOrder;
import com.galreren.soft.copying.bean_3.JjdzCoin;
import com.galreren.soft.copying.bean_3.ZjRecord;

import java.util.List;

public class ZjRecordAdapter extends BaseAdapter{
    List<ZjRecord> records=null;
    /**
     * Filled only by the Object constructor; its elements are cast to JjdzCoin only when a row is
     * bound.
     */
    private List<JjdzCoin> coins=null;
    private int layoutRes= R.layout.zjrecord_item;

    public ZjRecordAdapter(List<ZjRecord> data){
        records=data;
    }

    /**
     * The data is cast to a raw List with no check on its element type.
     */
    public ZjRecordAdapter(Object data,int layoutRes){
        coins=(List)data;
        setLayoutRes(layoutRes);
    }

    public ZjRecordAdapter(List<ZjRecord> data,int layoutRes){
        records=data;
        setLayoutRes(layoutRes);
    }

    public void setLayoutRes(int layoutRes){
        this.layoutRes=layoutRes;
    }

    @Override
    public int getCount(){
        // Records are used when set; with neither list the view shows no rows.
        if(records!=null)
            return records.size();
        if(coins!=null)
            return coins.size();
        return 0;
    }

    @Override
    public Object getItem(int p){
        return null;
    }

    @Override
    public long getItemId(int i){
        return 0;
    }

    @Override
    public View getView(int i,View view,ViewGroup parent){
        if(view==null)
            view=View.inflate(AppConfig.currentActivity, layoutRes,null);

        // 金额
        TextView je=(TextView)view.findViewById(R.id.je);
        // 时间
        TextView sj=(TextView)view.findViewById(R.id.sj);
        // 备注
        TextView bz=(TextView)view.findViewById(R.id.bz);
        // 是否红点标记
        View red=view.findViewById(R.id.red);
        IOrder o;
        // Each constructor fills only one list, so checking coins first here agrees with getCount
        // checking records first.
        if(coins!=null)
        {
            JjdzCoin coin=coins.get(i);
            o=coin;
            je.setText(""+coin.getRebateMoney());
            sj.setText(coin.getPredictTime());
            bz.setText(coin.getRemark());
        }
        else
        {
            ZjRecord z=records.get(i);
            o=z;
            // Record amounts always get a leading plus sign, while coin amounts are shown as they
            // are.
            je.setText("+"+z.getMoney());
            sj.setText(z.getSaveTime());
            bz.setText(z.getRemark());
        }
        // Status 0 hides the marker but keeps its layout space.
        red.setVisibility(o.getStatus()==0?View.INVISIBLE:View.VISIBLE);
        return view;
    }
}
