/*
 * Moves a cart item's quantity up or down by its step size when add or remove is clicked. The new
 * count is checked against points and minimum limits, then sent to the server.
 * QuantityUpdateCallback changes the item locally only after the server call succeeds.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.bean_3.ShopItem;

class CartQuantityListener implements View.OnClickListener{
    final CartAdapter parent;
    final ShopItem item;
    final TextView countView;
    final CheckBox checkBox;

    CartQuantityListener(CartAdapter parent,ShopItem item,TextView countView,CheckBox checkBox){
        this.parent=parent;
        this.item=item;
        this.countView=countView;
        this.checkBox=checkBox;
    }

    @Override
    public void onClick(View v){
        int count=0;
        switch(v.getId()){
            case R.id.add:
                count=item.getNum()+item.getStepSize();
                if(item.getIsExchange()==1) //如果是积分兑换
                {
                    // For points-exchange items, the points for the new count must not exceed the
                    // user's points. For example, 50 each at count 3 needs 150, so a user holding
                    // 120 gets the jfbz toast and no request is sent.
                    int dhJf=item.getExchangeIntegral()*count;
                    int yxfJf= CopyingApp.getUserData().getIntegral();
                    if(dhJf>yxfJf)
                    {
                        Toast.makeText(CopyingApp.getInstance(),R.string.jfbz,Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                break;
            case R.id.remove:
                count=item.getNum()-item.getStepSize();
                break;
        }
        // The item's own minimum applies to both directions; any other view id leaves count at 0
        // and is checked here too.
        if(count<item.getMinNum()){
            Toast.makeText(CopyingApp.getInstance(),CopyingApp.getInstance().getString(R.string.tag43),Toast.LENGTH_SHORT).show();
            return;
        }

        // For items with nonzero lettering, a quantity at or above ShopHome.minNum may not drop
        // below it. For example, with minNum 10, num 10 and step 2, the new count 8 is refused.
        if(item.getLettering()!=0&&item.getNum()>= ShopHome.minNum&&count< ShopHome.minNum)
        {
            Toast.makeText(CopyingApp.getInstance(),CopyingApp.getInstance().getString(R.string.tag44)+ ShopHome.minNum,Toast.LENGTH_SHORT).show();
            return;
        }
        CopyApi.addToCart(count,item.getId(),item.getAttrId(), new QuantityUpdateCallback(this,count),item.getLettering());
    }
}
