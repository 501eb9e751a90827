/*
 * Bottom sheet for picking a product's attribute, quantity and lettering option before buying or
 * adding to the cart. The constructor inflates the layout and wires this package's listener
 * classes. Each listener keeps a back reference and reads or writes these package-private view and
 * data fields directly. The quantity buttons and typing change numView, which buyNow and addToCart
 * read when they send a request. On dismiss, the chosen attribute and quantity are reported to a
 * ShopDetailActivity host.
 */
package com.galreren.soft.copying.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.DetailData;
import com.galreren.soft.copying.bean_3.ShopAttr;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.uilayer_2.screens.ShopDetailActivity;
import com.galreren.utils.ApiUrls;

import java.util.List;

import org.xutils.common.Callback;

public class ShopPopup extends PopupWindow {

	private ImageView image;
	Context context;
	DetailData detail;
	TextView nameView;
	RadioGroup attrGroup;
	CheckBox lettering;
	View contentView;
	List<ShopAttr> attrs;
	TextView numView;
	/**
	 * Each of these two fields is non-null while its request is pending, and blocks a second
	 * request of the same kind.
	 */
	Callback.CommonCallback<String> cartCallback;
	Callback.CommonCallback<String> buyCallback;
	UpdateDialog dialog;

	/**
	 * detail is read at once by initViews. showAtBottom casts context to Activity, and dismiss
	 * reports back only when context is a ShopDetailActivity.
	 */
	public ShopPopup(Context context, DetailData data) {
		detail = data;
		this.context = context;
		contentView = View.inflate(context, R.layout.shoppop, null);
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setOutsideTouchable(true);
		setAnimationStyle(R.anim.pop_in_from_right);
		initViews();
		this.setFocusable(true);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	private void initViews() {
		contentView.findViewById(R.id.no).setOnClickListener(new DismissListener(this));
		image = (ImageView) contentView.findViewById(R.id.img);
		// Any failure here, such as an empty picture list, is swallowed, so the popup still opens
		// without an image.
		try {
			Glide.with(context).load(ApiUrls.baseUrl + "/" + detail.getPic().get(0).getThumb()).into(image);
		} catch (Exception e) {
		}
		nameView = (TextView) contentView.findViewById(R.id.name);
		nameView.setText(detail.getName());
		nameView.setTextColor(context.getResources().getColor(R.color.clr_shop_name_in));
		TextView priceView = (TextView) contentView.findViewById(R.id.yj);
		// Exchange items (isExchange 1) show a points label plus the exchange integral; all others
		// show a yuan price.
		priceView.setText(detail.getIsExchange() == 1 ? CopyingApp
				.getInstance().getString(R.string.tag668)
				+ detail.getExchangeIntegral() : "￥：" + detail.getPrice());
		priceView.setTextSize(20);
		attrs = detail.getAttrs();
		// With no attributes attrGroup stays null, and dismiss then skips its report through its
		// catch block.
		if (null != attrs && attrs.size() > 0) {
			attrGroup = (RadioGroup) contentView.findViewById(R.id.propertys);
			addAttrButtons(attrGroup, attrs);
			attrGroup.setOnCheckedChangeListener(new AttrCheckListener(this));
		}

		View removeView = contentView.findViewById(R.id.remove);
		View addView = contentView.findViewById(R.id.add);
		numView = (TextView) contentView.findViewById(R.id.num);
		// Converts 50 dp to pixels, for example 150 px at density 3.
		int min_width = (int) (50 * context.getResources().getDisplayMetrics().density);
		numView.setMinWidth(min_width);
		// The quantity starts at the product minimum, the same value the minus and plus buttons
		// fall back to on an empty field.
		numView.setText(detail.getMinNum() + "");
		numView.setOnClickListener(new NumClickListener(this));
		numView.addTextChangedListener(new NumTextWatcher(this));
		removeView.setOnClickListener(new MinusClickListener(this));
		addView.setOnClickListener(new PlusClickListener(this));

		// The car view is hidden for every product.
		contentView.findViewById(R.id.car).setVisibility(View.GONE);
		lettering = (CheckBox) contentView.findViewById(R.id.kz);
		// The lettering box is shown and wired only when the product's lettering flag is non-zero.
		if (detail.getLettering() != 0) {
			lettering.setVisibility(View.VISIBLE);
			lettering.setOnCheckedChangeListener(new LetteringCheckListener(this));
		} else {
			lettering.setVisibility(View.GONE);
		}
		View buyView = contentView.findViewById(R.id.ljgm);
		// One PurchaseClickListener serves both the buy view and the join-cart view.
		PurchaseClickListener purchaseListener = new PurchaseClickListener(this);
		buyView.setOnClickListener(purchaseListener);
		contentView.findViewById(R.id.joinCar).setOnClickListener(purchaseListener);
	}

	/**
	 * Typing mode clears the field and opens the keyboard. Leaving it only removes focus and the
	 * cursor, so the text is kept.
	 */
	void setNumEditable(boolean editable) {
		numView.setFocusable(editable);
		numView.setFocusableInTouchMode(editable);
		numView.setCursorVisible(editable);
		if (editable) {
			numView.setText("");
			numView.requestFocus();
			InputMethodManager inputManager = (InputMethodManager) CopyingApp.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(numView, 1);
		}
	}

	/**
	 * Returns true after a toast when an exchange item's points cost for curNum exceeds the user's
	 * points; items that are not exchanges always pass. Example: 30 points each at quantity 4
	 * needs 120, so a user with 100 points is refused.
	 */
	boolean exceedsIntegral(int curNum) {
		if (detail.getIsExchange() == 1) {
			int needIntegral = (int) (detail.getExchangeIntegral() * curNum);
			int integral = CopyingApp.getUserData().getIntegral();
			if (needIntegral > integral) {
				Toast.makeText(CopyingApp.getInstance(), R.string.jfbz, Toast.LENGTH_SHORT).show();
				return true;
			}
		}
		return false;
	}

	void addToCart(int selectedKey, int letteringBox) {
		// A pending cart request makes this call return at once.
		if (null != cartCallback) {
			return;
		}
		String numStr = numView.getText().toString();
		int id = detail.getId();
		// The assignment runs as the argument is evaluated, so cartCallback is set before the
		// request starts.
		CopyApi.updateCartNum(selectedKey, letteringBox, numStr, id, cartCallback = new SumCallback(this));
	}

	@Override
	public void dismiss() {
		// The window closes first, and the report to the host follows.
		super.dismiss();
		try {
			// Any failure, such as a host that is not a ShopDetailActivity or no attribute group,
			// is swallowed, so dismissal still completes.
			ShopDetailActivity activity = (ShopDetailActivity) context;
			String numStr = numView.getText().toString();
			// An empty quantity is reported as "0".
			String num = (numStr.length() == 0 ? "0" : numStr);
			// The checked button id doubles as the index into attrs.
			activity.showChosen(attrs.get(attrGroup.getCheckedRadioButtonId()).getName(), num);
		} catch (Exception e) {
		}

	}

	/**
	 * Uses the same single-request guard as addToCart; BuyCallback clears buyCallback when the
	 * request ends.
	 */
	final void buyNow(int selectedKey, int letteringBox) {
		if (null != buyCallback) {
			return;
		}
		String num = numView.getText().toString();
		int id = detail.getId();
		// The quantity is sent as the raw field text, without parsing.
		CopyApi.queryAttrStock(selectedKey, letteringBox, num, id, buyCallback = new BuyCallback(this));
	}

	private void addAttrButtons( RadioGroup attrGroup, List<ShopAttr> attrs) {
		// each button's id is the attribute's index in the list
		int id = 0;
		for (ShopAttr attr : attrs) {
			// Attributes with id 0 get no button, but the counter still advances so that button
			// ids match list positions. Example: attribute ids [5, 0, 7] give buttons with ids 0
			// and 2.
			if (attr.getId() != 0) {
				RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radio_btn, attrGroup, false);
				radioButton.setText(attr.getName());
				radioButton.setId(id);
				attrGroup.addView(radioButton);
			}
			id++;
		}
	}

	public void showAtBottom() {
		// Anchors the popup to the activity's container view at the bottom of the screen.
		showAtLocation((View) ((Activity) context).findViewById(R.id.container), Gravity.BOTTOM, 0, 0);
	}
}
