/*
 * Shows a ranking list in which each row has an avatar loaded from the server, a position number,
 * the phone field, a total amount in a bold font and a red marker. startOffset lets one page carry
 * on numbering from an earlier one.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.soft.copying.bean_3.Rank;
import com.galreren.soft.copying.view.support.FontUtils;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class RankAdapter extends BaseAdapter {
    List<Rank> ranks;
    /**
     * Only the array's length is used here, as the cap on how many rows get a number.
     */
    static int[] rankIcons= {R.drawable.s1,R.drawable.s2,R.drawable.s3, R.drawable.s4,R.drawable.s5,R.drawable.s6,
            R.drawable.s7,R.drawable.s8,R.drawable.s9,R.drawable.s10};
    /**
     * Added to each row's one-based position; for example, start 10 makes the first row show 11.
     */
    private int startOffset=0;

    public RankAdapter(List<Rank> list){
        this(list,0);
    }

    public RankAdapter(List<Rank> list,int start){
        ranks=list;
        startOffset=start;
    }

    @Override
    public int getCount(){
        return ranks.size();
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
    public View getView(int i,View convertView,ViewGroup parent){
        if(convertView==null)
            convertView=View.inflate(AppConfig.currentActivity, R.layout.tgsort_item,null);
        Rank rank=ranks.get(i);

        ImageView icon=(ImageView)convertView.findViewById(R.id.head);
        // The placeholder is set and any Glide request on the recycled view is cleared first, so
        // an earlier row's image cannot land here. A null photo keeps the placeholder.
        icon.setImageResource(R.drawable.aaa_login_icon);
        Glide.with(AppConfig.currentActivity).clear(icon);
        if(rank.getPhoto()!=null){
            // The photo path is joined to ApiUrls.baseUrl with a slash.
            Glide.with(AppConfig.currentActivity).load(ApiUrls.baseUrl+"/"+rank.getPhoto())
                    .apply(GlideOptions.defaultOptions()).into(icon);
        }

        // 排名
        View sort=convertView.findViewById(R.id.n);
        if(sort instanceof TextView)
        {
            // With ten icons, rows at index 10 or more show an empty number; for example, index 3
            // with offset 0 shows "4".
            if(i<rankIcons.length)
                ((TextView)sort).setText(Integer.toString(i+startOffset+1));
            else
                ((TextView)sort).setText("");
        }

        // 名字
        TextView name=(TextView)convertView.findViewById(R.id.name);
        name.setText(rank.getPhone());
        TextView money=(TextView)convertView.findViewById(R.id.money);
        money.setText(rank.getTotalMoney()+"");
        FontUtils.applyFont(money,"arialbd.ttf");
        TextView red=(TextView)convertView.findViewById(R.id.red);
        // Status 0 hides the marker but keeps its layout space, since INVISIBLE is used rather
        // than GONE.
        red.setVisibility(rank.getStatus()==0?View.INVISIBLE:View.VISIBLE);
        return convertView;
    }
}
