/*
 * Bottom-anchored dialog that lists the user's delivery addresses and passes one to the host
 * screen when it closes. onCreate wires the views, turns on the refresh spinner and starts
 * GoodsApi.loadAddressList with a ListLoadCallback that holds this dialog. The addresses list, the
 * adapter and selectedIndex are shared by the inner AddressListAdapter, by onActivityResult, which
 * the hosting BaseActivity reaches through ActivityResultForwarder, and by dismiss. Added or
 * edited addresses come back as result codes 1111 and 2222, each carrying a serialized Data3 under
 * "data".
 */
package com.galreren.soft.copying.dialog2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.AddressAdapter;
import com.galreren.soft.copying.api2.GoodsApi;
import com.galreren.soft.copying.bean_3.Data3;
import com.galreren.soft.copying.dialog.BaseDialog;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.uilayer_2.screens.ConfirmActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressChooseDialog extends BaseDialog {
    /**
     * Each AddressListAdapter copies this value when it is built, so a later change does not reach
     * an adapter that already exists.
     */
    int requestCode = 333;

    ListView listView;
    SwipeRefreshLayout refreshLayout;
    List<Data3> addresses;
    AddressAdapter adapter;
    /**
     * -1 means the user has picked nothing. In that case dismiss falls back to the default
     * address, and bindView marks the default rows as checked.
     */
    int selectedIndex = -1;

    public AddressChooseDialog(@NonNull Context context) {
        super(context, R.style.ShareDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addr_choose_dialog);

        DialogUtils.setWindowLayout(this, getContext().getResources().getDimensionPixelSize(R.dimen.dp400), Gravity.BOTTOM);

        //初始化控件
        initViews();

        //加载收货地址数据
        refreshLayout.setRefreshing(true);
        // The spinner is turned on before the request so that it shows while the load runs.
        loadAddresses();
    }

    /**
     * Each call starts a new request, and its result comes back through ListLoadCallback.
     */
    final void loadAddresses() {
        GoodsApi.loadAddressList(new ListLoadCallback(this));
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        listView = findViewById(R.id.lv);
        // ListView shows the EMPTY view when no adapter is set or when the adapter has no rows, so
        // it also covers the time before the first load.
        listView.setEmptyView(findViewById(R.id.EMPTY));

        final View button = findViewById(R.id.button);
        button.setOnClickListener(new AddressAddClickListener(this));

        ((BaseActivity) activity).setActivityResultListener(new ActivityResultForwarder(this));

        findViewById(R.id.imageViewClose).setOnClickListener(new DialogDismissClickListener(this));
    }

    @Override
    public void dismiss() {
        // The address is chosen in this order: the explicit pick, then the first entry with a
        // non-zero isDefault, then the first entry. For example, with [A(isDefault 0), B(isDefault
        // 1)] and selectedIndex -1, the result is B.
        Data3 selectedAddress = null;
        if (addresses != null && addresses.size() > 0) {
            // selectedIndex must be a valid position in addresses at this point.
            if (selectedIndex != -1) selectedAddress = addresses.get(selectedIndex);
            if (selectedAddress == null) {
                //先找默认地址
                for (Data3 address : addresses) {
                    if (address.getIsDefault() != 0) {
                        selectedAddress = address;
                        break;
                    }
                }
                //再找不到就用第一个
                if (selectedAddress == null) selectedAddress = addresses.get(0);
            }
        }
        // The host is cast to ConfirmActivity, so it must be one. If the list is null or empty,
        // nothing is passed, but the dialog still closes.
        if (selectedAddress != null) {
            ((ConfirmActivity) activity).showAddress(selectedAddress);
        }
        super.dismiss();
    }

    /**
     * Only resultCode is checked. Code 1111 appends a new address, code 2222 replaces an existing
     * one by id, and any other code is ignored. For both handled codes, data must be non-null.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case 1111:
                Data3 addAddr = (Data3) data.getSerializableExtra("data");
                // The list is still null if no load has filled it yet.
                if (addresses == null) addresses = new ArrayList<>();
                addresses.add(addAddr);
                // The first added address creates the adapter and calls onListReady once. Later
                // additions only notify the adapter.
                if (adapter == null) {
                    adapter = new AddressListAdapter(addresses);
                    listView.setAdapter(adapter);

                    onListReady();
                } else {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2222:
                Data3 editAddress = (Data3) data.getSerializableExtra("data");
                updateAddress(editAddress);
                if (adapter != null) {
                    // Only a row on screen whose tag equals the id is rebound here. Off-screen
                    // rows pick up the change when getView next reads addresses.
                    View view = listView.findViewWithTag(editAddress.getId());
                    if (view != null) {
                        adapter.bindView(editAddress, view);
                    }
                }
                break;
        }
    }

    /**
     * A linear scan replaces the first entry with a matching id. If nothing matches, the list is
     * unchanged. addresses must be non-null.
     */
    private void updateAddress(Data3 address) {
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).getId() == address.getId()) {
                addresses.set(i, address);
                break;
            }
        }
    }

    /**
     * An empty hook, called only when the first adapter is made from an activity result.
     */
    void onListReady() {

    }

    class AddressListAdapter extends AddressAdapter {
        final AddressChooseDialog owner = AddressChooseDialog.this;
        final int requestCode = AddressChooseDialog.this.requestCode;
        Data3 selected;

        public AddressListAdapter(List<Data3> addresses) {
            super(addresses);
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.addr_item2, parent, false);
            }
            // Rows are read from the dialog's own list, so replacements made by updateAddress
            // appear on the next bind.
            final Data3 address = AddressChooseDialog.this.addresses.get(position);
            //绑定数据
            bindView(address, view);
            ImageView checkBox = view.findViewById(R.id.checkBox);
            //点击事件
            view.setOnLongClickListener(new AddressLongClickListener(this, address));
            // Listeners are rebuilt on every bind because row views are recycled, and each one
            // must capture the current position and address.
            view.setOnClickListener(new ItemSelectListener(this, position));
            final View reviseView = view.findViewById(R.id.xg);
            reviseView.setOnClickListener(new AddressEditClickListener(this, address));

            return view;
        }

        @Override
        public void bindView(Data3 address, View view) {
            try {
                // Any exception from the base binding is swallowed so that the check mark below is
                // still set.
                super.bindView(address, view);
            } catch (Exception e) {
            }

            ImageView checkBox = view.findViewById(R.id.checkBox);
            //地址是否选中
            boolean isChecked = (selectedIndex != -1)
                    ? address.getId() == AddressChooseDialog.this.addresses.get(selectedIndex).getId()
                    : (address.getIsDefault() != 0);
            // With an explicit pick, only the row whose id matches addresses[selectedIndex] is
            // checked. Without one, every row with a non-zero isDefault is checked.
            checkBox.setImageResource(isChecked ? R.mipmap.btn_choice_highlight : R.mipmap.btn_choice_normal);
        }
    }
}
