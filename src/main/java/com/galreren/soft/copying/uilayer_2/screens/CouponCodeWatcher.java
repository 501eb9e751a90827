/*
 * Watches ConfirmActivity's coupon code field. Once a code of the right form is typed, it reprices
 * the cart, shows the new total and locks the field. Only afterTextChanged does any work.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.text.Editable;
import android.text.TextWatcher;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopItem;

class CouponCodeWatcher implements TextWatcher
{
    final ConfirmActivity activity;

    CouponCodeWatcher(ConfirmActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {}

    @Override
    public void afterTextChanged(Editable s)
    {
        String code=s.toString();
        // A code qualifies only if it has exactly 8 characters and starts with "8000"; "8000ab12"
        // passes this check, while "80001" returns early.
        if(code==null||code.length()!=8||!code.startsWith("8000"))
            return;
        try
        {
            // 校验后四位是否为十六进制, 否则抛出异常
            Integer.parseInt(code.substring(4,8),16);
            // An isMember value of 1 selects member prices for the items that do not match id008
            // below.
            int isMember=CopyingApp.getUserData().getIsMember();
            double totalPrice=0;
            if(activity.shopItems!=null&&activity.shopItems.size()>0)
            {
                for(ShopItem item:activity.shopItems)
                {
                    // The item whose goods id matches extraData's id008 gets sale008 as both price
                    // and member price, so it counts at that price whatever isMember is; for
                    // example, 2 units at 9.5 add 19.0 to the total.
                    if(item.getGoodsId()==activity.extraData.getId008())
                    {
                        item.setPrice(activity.extraData.getSale008());
                        item.setMemberPrice(activity.extraData.getSale008());
                        if(activity.shopAdapter!=null)
                            activity.shopAdapter.notifyDataSetChanged();
                        totalPrice=DataFormatter.add(totalPrice
                                ,DataFormatter.multiply(item.getNum()
                                        ,activity.extraData.getSale008()).doubleValue()).doubleValue();
                        continue;
                    }
                    double price=isMember==1?item.getMemberPrice():item.getPrice();
                    totalPrice=DataFormatter.add(totalPrice
                            ,DataFormatter.multiply(item.getNum(),price).doubleValue()).doubleValue();
                }
            }
            // This also runs when the item list is null or empty and then shows a total of 0.0;
            // couponState 1 and the disabled field follow only after a code has passed the hex
            // check.
            activity.showTotal(totalPrice+"");
            activity.couponState=1;
            activity.codeText.setEnabled(false);
        }catch(Exception e){}
    }
};
