/*
 * Lists bank cards, one per row, showing the bank name, address, holder and account number, each
 * behind a string-resource prefix, plus a delete control. Clicking delete goes to
 * BankCardDeleteListener, which stores the card in selectedCard and shows the one DeleteDialog
 * kept in dialog. When the dialog reports success, BankCardDeleteCallback removes selectedCard
 * from cards, redraws and closes the dialog.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.BankCardInfo;
import com.galreren.soft.copying.dialog.DeleteDialog;

import java.util.List;

public class BankCardAdapter extends BaseAdapter{
    List<BankCardInfo> cards;
    /**
     * Created on the first delete click and reused for every later one; the delete callback
     * cancels it.
     */
    DeleteDialog dialog;
    /**
     * The card whose delete was clicked last; the success callback removes exactly this instance
     * from cards.
     */
    BankCardInfo selectedCard;

    public BankCardAdapter(List<BankCardInfo> cards){
        this.cards=cards;
    }

    @Override
    public int getCount(){
        return cards.size();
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
    public View getView(int i,View v,ViewGroup parent){
        if(v==null)
            v=View.inflate(AppConfig.currentActivity, R.layout.bankcard_item,null);

        final TextView bankName=(TextView)v.findViewById(R.id.yh);
        // 开户银行地址
        final TextView bankAddrText=(TextView)v.findViewById(R.id.khh);
        // 开户人姓名
        final TextView name=(TextView)v.findViewById(R.id.khr);
        final TextView code=(TextView)v.findViewById(R.id.zh);
        final BankCardInfo bankCardInfo=cards.get(i);
        bankName.setText(bankCardInfo.getBankName());
        // A null or empty address is replaced with "---" on the card object itself, so the
        // placeholder stays in the list data.
        if(bankCardInfo.getBankAddress()==null||bankCardInfo.getBankAddress().equals(""))
            bankCardInfo.setBankAddress("---");
        // When the bank name equals the tag60 string the address line is hidden, though its text
        // is still set below.
        if(CopyingApp.getInstance().getString(R.string.tag60).equals(bankCardInfo.getBankName()))
        {
            // 开户银行地址
            bankAddrText.setVisibility(View.GONE);
        } else
        {
            // 开户银行地址
            bankAddrText.setVisibility(View.VISIBLE);
        }
        bankAddrText.setText(CopyingApp.getInstance().getString(R.string.tag3)+bankCardInfo.getBankAddress());
        name.setText(CopyingApp.getInstance().getString(R.string.tag4)+bankCardInfo.getUserName());
        code.setText(CopyingApp.getInstance().getString(R.string.tag5)+bankCardInfo.getAccounts());

        // A new listener is attached on every bind, so a recycled row always deletes the card it
        // currently shows.
        v.findViewById(R.id.del).setOnClickListener(new BankCardDeleteListener(this,bankCardInfo));
        return v;
    }
}
