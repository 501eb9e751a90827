/*
 * Detail screen for one post, which arrives as a Data object in the "data" intent extra. A list
 * header shows the author photo, content, time, counts and image grids, and comments load into the
 * list page by page. Buttons and list events go to listener classes that receive this activity and
 * use its package-visible fields. Moderator controls appear according to the ForceApi.forceData
 * flags. loadPage picks the opinion or reply source from firstPage, and both loaders set
 * loadingNextPage before sending their request.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.ImageThumbAdapter;
import com.galreren.soft.copying.adapter.PostListAdapter;
import com.galreren.soft.copying.api.ForceApi;
import com.galreren.soft.copying.api2.PageApi;
import com.galreren.soft.copying.api2.QueryApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat.Chat;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.Pages;
import com.galreren.soft.copying.bean_2.chat2.TranspondImg;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResItem;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class ContentActivity extends BaseActivity {
	TextView commentText;
	private View replyView;
	private TextView commentBtnText;
	private TextView transpondBtnText;
	TextView likeText;
	private TextView transpondText;
	PopupWindow replyPopup;
	Data chatData;
	private TextView replyDelText;
	PopupWindow morePopup;
	List<Chat> opinions;
	private View moreUpView;
	private TextView moreDelText;
	private TextView moreReportText;
	/**
	 * Set to true by loadOpinions and loadReplies just before each request.
	 */
	boolean loadingNextPage;
	TextView replyText;
	ImageView likeImage;
	private GridView imageGrid;
	static final String TAG = CopyingApp.getInstance().getString(R.string.tag597);
	private GridView transpondGrid;
	int lastLoadCount;
	private Display display;
	private View headerView;
	/**
	 * When true, loadPage loads opinions for the post id; when false, it loads replies.
	 */
	boolean firstPage=true;
	ListView listView;
	Pages pages;
	BaseAdapter adapter;
	List<OpinResItem> replyItems;
	SwipeRefreshLayout refreshLayout;
	OpinResItem selectedReply;
	/**
	 * Set in onWindowFocusChanged; showMorePopup multiplies its dp offset by it.
	 */
	private float density;
	ImageView scrollButton;
	private ImageView moreButton;
	/**
	 * initViews must run first: it finds the views and loads chatData, which
	 * initControls and loadOpinions both use.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);
		initViews();
		
		initControls();
		
		loadOpinions(1, chatData.getId());
	}
	private void initControls() {
		moreButton.setOnClickListener(new OwnerActionClickListener(this));
		scrollButton.setOnClickListener(new CollectClickListener(this));
		listView.setOnItemClickListener(new OpinionItemClickListener(this));
		refreshLayout =  (SwipeRefreshLayout) findViewById(R.id.sw);
		refreshLayout.setOnRefreshListener(new ContentRefreshListener(this));
		listView.setOnScrollListener(new LoadMoreScrollListener(this));
		
		likeImage = (ImageView) findViewById(R.id.like_pic);
		// The like label and icon follow the post's isLike flag.
		if(chatData.getIsLike()){
			likeText.setText(CopyingApp.getInstance().getString(R.string.tag599));
			likeImage.setImageResource(R.drawable._dz2);
		}else{
			likeText.setText(CopyingApp.getInstance().getString(R.string.tag600));
			likeImage.setImageResource(R.drawable._dz1);
		}
		
		// The force container appears only when at least one of the four flags equals 1; a null
		// forceData shows nothing.
		boolean hasForce = false;
		if(ForceApi.forceData!=null){
			if(ForceApi.forceData.getDel()==1){//删除
				View del = findViewById(R.id.del);
				del.setOnClickListener(new ContentDeleteClickListener(this));
				del.setVisibility(View.VISIBLE);
				hasForce=true;
			}
			if(ForceApi.forceData.getNotice()==1){
				commentBtnText.setVisibility(View.VISIBLE);
				chatData.getNotice();
				commentBtnText.setText(CopyingApp.getInstance().getString(R.string.tag601));
				commentBtnText.setOnClickListener(new NoticeClickListener(this));
				hasForce=true;
			}
			if(ForceApi.forceData.getTop()==1){
				transpondBtnText.setVisibility(View.VISIBLE);
				chatData.getTop();
				transpondBtnText.setText(CopyingApp.getInstance().getString(R.string.tag606));
				transpondBtnText.setOnClickListener(new TopClickListener(this));
				hasForce=true;
			}
			if(ForceApi.forceData.getElite()==1){//精华
				likeText.setVisibility(View.VISIBLE);
				chatData.getElite();
				likeText.setText(CopyingApp.getInstance().getString(R.string.tag611));
				likeText.setOnClickListener(new EliteClickListener(this));
				hasForce=true;
			}
			if(hasForce){
				findViewById(R.id.force).setVisibility(View.VISIBLE);
			}
		}
		
		findViewById(R.id.dz_).setOnClickListener(new FavoriteClickListener(this));
		findViewById(R.id.pl_).setOnClickListener(new ChatStartClickListener(this));
		findViewById(R.id.zf_).setOnClickListener(new ChatShareClickListener(this));
	}
	/**
	 * The popup and its listeners are built only on the first call, so the isMine value of that
	 * call fixes the texts and actions for every later call.
	 */
	void showMorePopup(boolean isMine) {
		if(morePopup ==null){
			morePopup = new PopupWindow();
		morePopup.setOutsideTouchable(true);
		View popmore = View.inflate(this, R.layout.popmore, null);
		morePopup.setContentView(popmore);
		moreUpView = popmore.findViewById(R.id.UP);
		moreDelText = (TextView) popmore.findViewById(R.id.jbyh2del);
		moreReportText = (TextView) popmore.findViewById(R.id.jbnr);
		if(isMine){
			moreDelText.setText(CopyingApp.getInstance().getString(R.string.tag619));
			moreDelText.setOnClickListener(new DeleteArticleClickListener(this));
		}else{
			moreReportText.setVisibility(View.VISIBLE);
			moreDelText.setOnClickListener(new BlockUserClickListener(this));
			moreReportText.setOnClickListener(new ReportArticleClickListener(this));
		}
		popmore.findViewById(R.id.no).setOnClickListener(new DismissDialogClickListener(this));
		popmore.findViewById(R.id.fx).setVisibility(View.GONE);
		popmore.findViewById(R.id.kb).setOnClickListener(new CopyContentClickListener(this));
		// -1 is MATCH_PARENT; the -2 height below is WRAP_CONTENT.
		morePopup.setWidth(-1);	
	}
		// lift the popup above the container by the height of its visible rows
		int leftVisibleTextViewCount = PostListAdapter.countVisibleTextViews((ViewGroup) moreUpView);
		morePopup.setHeight(-2);
		// Rows are counted as 40 dp each, plus one extra row, plus 15 dp. For example, 3 visible
		// views give (40*4+15)=175 dp, and at density 2 the offset is -350 px.
		morePopup.showAsDropDown(findViewById(R.id.container),0,(int)-((40*(leftVisibleTextViewCount+1)+15)*density));
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		display = getWindowManager().getDefaultDisplay(); 
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		density = metrics.density;
		List<TranspondImg> img = chatData.getImg();
		if(img!=null&&img.size()>0){
			imageGrid.setVisibility(View.VISIBLE);
			int size = img.size();
			ViewGroup.LayoutParams layoutParams = imageGrid.getLayoutParams();
			ImageThumbAdapter imageThumbAdapter = new ImageThumbAdapter(img);
			// Thumb size is (screen width minus 90 dp) divided by 3, minus 3 px. For example,
			// width 1080 at density 3 gives (1080-270)/3-3 = 267.
			imageThumbAdapter.setThumbSize((int) ((display.getWidth()-(density*90))/3-(3)));
			// The row count rounds up: 4 images give 2 rows, so the height is 2*267 = 534 px in
			// the example above.
			layoutParams.height =(size%3==0?(size/3):(size/3)+1)*imageThumbAdapter.getThumbSize();
			layoutParams.width = 3*imageThumbAdapter.getThumbSize();
			imageGrid.setAdapter(imageThumbAdapter);
		}
		transpondGrid = (GridView) headerView.findViewById(R.id.gd_zf);
		// The repost views are hidden first, and shown again only for a post with a nonzero
		// transpondId.
		transpondText.setVisibility(View.GONE);
		transpondGrid.setVisibility(View.GONE);
		if(chatData.getTranspondId()!=0){
			// Builds "@name:content" from the reposted author and text.
			String chatData_content =new StringBuilder().append("@").append(chatData.getTranspondName()).append(":").append(chatData.getTranspondContent()).toString();
			transpondText.setText(chatData_content);
			transpondText.setVisibility(View.VISIBLE);
			List<TranspondImg> transpondImg = chatData.getTranspondImg();
			if(transpondImg !=null&&transpondImg.size()>0){
				transpondGrid.setVisibility(View.VISIBLE);
				int size = transpondImg.size();
				ViewGroup.LayoutParams layoutParams = transpondGrid.getLayoutParams();
				
				ImageThumbAdapter imageThumbAdapter = new ImageThumbAdapter(transpondImg);
				imageThumbAdapter.setThumbSize((int) ((display.getWidth()-(density* 90))/3-(3)));
				layoutParams.height =(size%3==0?(size/3):(size/3)+1)*imageThumbAdapter.getThumbSize();
				layoutParams.width = 3*imageThumbAdapter.getThumbSize();
				transpondGrid.setAdapter(imageThumbAdapter);
			}
		}
	}
	
	/**
	 * The popup is built once at full display width and height. The delete text and its listener
	 * are reset on every call from mine.
	 */
	void showReplyPopup(boolean mine) {
		if(replyPopup ==null){
			replyPopup = new PopupWindow();
			replyPopup.setOutsideTouchable(true);
			View inflate = LayoutInflater.from(this).inflate(R.layout.pldialog, null,false);
			replyPopup.setContentView(inflate);
			inflate.setOnClickListener(new CloseMenuClickListener(this));
			inflate.findViewById(R.id.no).setOnClickListener(new CloseMenuOtherClickListener(this));
			replyDelText = (TextView) inflate.findViewById(R.id.del);
			inflate.findViewById(R.id.reply).setOnClickListener(new ReplyToUserClickListener(this));
			
			replyPopup.setWidth(getWindowManager().getDefaultDisplay().getWidth());
			Display display = getWindowManager().getDefaultDisplay(); 
			DisplayMetrics metrics = new DisplayMetrics();
			display.getMetrics(metrics);
			
			replyPopup.setHeight(getWindowManager().getDefaultDisplay().getHeight());
		}
		if(mine){
			replyDelText.setText(CopyingApp.getInstance().getString(R.string.tag621));
			replyDelText.setOnClickListener(new LikeClickListener(this));
		}else{
			replyDelText.setText(CopyingApp.getInstance().getString(R.string.tag622));
			replyDelText.setOnClickListener(new DeleteOpinionClickListener(this));
		}
		// Shifts the popup up by the full display height from the container, so the full-screen
		// popup covers the window.
		replyPopup.showAsDropDown(findViewById(R.id.container),0,-getWindowManager().getDefaultDisplay().getHeight());
	}
	
	/**
	 * The firstPage flag decides which paged source serves the next page.
	 */
	void loadPage(int page){
		if(firstPage)
		loadOpinions(page,chatData.getId());
		else
			loadReplies(page);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result for request 111 replays a click on the reply view, which runs its
		// AllTabClickListener; other request codes are ignored.
		if(111 == requestCode){
			replyView.callOnClick();
		}

        
	}
	/**
	 * The header is bound and added before the empty placeholder adapter is set, so it shows
	 * before any comments arrive.
	 */
	private void initViews() {
				
		listView = (ListView) findViewById(R.id.lv);
				
		View headView = View.inflate(this, R.layout.head_content, null);
		// Found before bindHeader because bindHeader sets scrollButton's image from the collect
		// state.
		scrollButton = (ImageView) findViewById(R.id.sc);
		moreButton = (ImageView) findViewById(R.id.more);
		bindHeader(headView);
		listView.addHeaderView(headView);
				
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[]{}));
		// Found here because initControls, which runs next, sets their text and listeners.
		likeText = (TextView) findViewById(R.id.like_b);
		transpondBtnText = (TextView) findViewById(R.id.zf_b);
		commentBtnText = (TextView) findViewById(R.id.pl_b);
			}
	
	/**
	 * Loads chatData from the intent, so it must run before any code that reads chatData.
	 */
	private void bindHeader(View inflate) {
		this.headerView = inflate;
		chatData = (Data) getIntent().getSerializableExtra("data");
		if(chatData.isCollect()){
			scrollButton.setImageResource(R.drawable._sc2);
		}else{
			scrollButton.setImageResource(R.drawable._sc1);
		}
		transpondText = (TextView) inflate.findViewById(R.id.content_zf);
		ImageView pto = (ImageView) inflate.findViewById(R.id.pto);
		pto.setImageResource(R.drawable.pic_loading);
	
		String photo = chatData.getPhoto();
		
		// Clears any earlier Glide request on this view and shows the placeholder; a new load
		// starts only when the photo path is non-null.
		pto.setImageResource(R.drawable.ic_picture_loading);
		Glide.with(AppConfig.context).clear(pto);
		
		if(photo!=null){
			Glide.with(AppConfig.context).load(ApiUrls.baseUrl+"/"+photo).into(pto);
		}
		((TextView)inflate.findViewById(R.id.name)).setText(chatData.getName());
		TextView content = (TextView) inflate.findViewById(R.id.content);
		
		// The text is cleared first so that a null content leaves the view empty.
		content.setText("");
		String content2 = chatData.getContent();
		if(content2!=null){
			DataFormatter.setContent(content,content2);
		}
		imageGrid = (GridView) inflate.findViewById(R.id.gd);
		// Stays hidden until onWindowFocusChanged finds images to show.
		imageGrid.setVisibility(View.GONE);
		((TextView)inflate.findViewById(R.id.time)).setText(DataFormatter.formatTime(chatData.getSaveTime()));
		
		commentText = (TextView) inflate.findViewById(R.id.like);
		// This local variable shadows the transpondText field: it shows the repost count, while
		// the field shows the reposted content.
		TextView transpondText = (TextView) inflate.findViewById(R.id.zf);
		replyText = (TextView) inflate.findViewById(R.id.pl);
		replyView = inflate.findViewById(R.id.pl2);
		replyText.setText(CopyingApp.getInstance().getString(R.string.tag623)+ chatData.getReplyNum());
		replyView.setOnClickListener(new AllTabClickListener(this));
		commentText.setText(CopyingApp.getInstance().getString(R.string.tag624) + chatData.getLikeNum());
		View likeButton = inflate.findViewById(R.id.like2);
		likeButton.setOnClickListener(new MineTabClickListener(this));
		
		transpondText.setText(CopyingApp.getInstance().getString(R.string.tag625) + chatData.getTranspondNum());
		
	}
	
	/**
	 * The page number is passed to ChatListCallback as well as to the request.
	 */
	final void loadOpinions(int page,int id) {
		loadingNextPage =true;
		
		PageApi.requestArticlePage(page, id, new ChatListCallback(this, page));
		
		
	}
	
	/**
	 * Uses the post id from chatData, which bindHeader loaded.
	 */
	final void loadReplies(int pageIndex){
		loadingNextPage =true;
		
		QueryApi.fetchList(pageIndex, chatData.getId(), new OpinionListCallback(this, pageIndex));
		
	}
}
