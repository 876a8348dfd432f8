/*
 * Shows a spark plan's member ranking list, with the current user and the leader pinned at the
 * top, paged loading, keyword search, a message-board entry and a box for sending a message.
 * startThis passes the plan as JSON plus the leader id and message count as extras, and onCreate
 * reads them back before wiring the two presenters and calling loadData. Presenter callbacks fill
 * the adapter, and mMembersList keeps a snapshot of the normal list so that leaving search mode
 * can restore it without refetching. The adapter's headCnt tells pinned rows from ranked rows, so
 * every path that replaces adapter data also resets headCnt.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySparkMemebersBinding;
import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.model.BeanMySparkActInfo;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkPlatoonChat;
import com.lanreren.jianyi.ui.jespark.dlg.PopupNameChange;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPlatoonChatPresenter;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPlatoonPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkMemberRankView;
import com.lanreren.jianyi.ui.jespark.view.SparkMemberSearchView;
import com.lanreren.jianyi.ui.jespark.view.SparkPlatoonChatView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.JeSimpleSearchBar;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

// 星火队员列表
public class SparkMembersActivity extends BaseActivity
		implements SparkMemberRankView, SparkPlatoonChatView, SparkMemberSearchView {
	/**
	 * Request code for opening the message board for a result; onActivityResult only handles
	 * results carrying this code.
	 */
	private static final int REQUEST_PLATOON_CHAT=11;
	/**
	 * Snapshot of the adapter data after each successful page load, pinned rows included;
	 * changeListMode(true) copies it back after a search.
	 */
	private List<BeanSparkMember> mMembersList=new ArrayList<>();
	/**
	 * Number of pinned rows (0 to 2) at the head of the normal list, kept so it can be restored
	 * together with the snapshot.
	 */
	private int mHeaderCnt=0;
	private KProgressHUD mKProgressHUD;
	private BeanMySparkActInfo mMySparkActInfo;
	private ActivitySparkMemebersBinding mBinding;
	private FlagAdapter mAdapter;
	private JeSparkPlatoonPresenter mPlatoonPresenter;
	private JeSparkPlatoonChatPresenter mPlatoonChatPresenter;
	private long mLeadClientId;
	/**
	 * Message count supplied by the caller; when it is zero or less, loadData asks the server for
	 * the count instead.
	 */
	private int mTotalPlatoonMsgCnt;
	/**
	 * Last loaded page and server-reported page count; load-more stops once mPage reaches
	 * mTotalPage, and with the initial 1 and 0 it stops until the first page has arrived.
	 */
	private int mPage = 1;
	private int mTotalPage = 0;
	/**
	 * Set when the message board reports renewed messages, so leaving this screen posts an
	 * unread-count refresh event.
	 */
	private boolean mUnreadMsgChange;
	/**
	 * A null plan starts nothing; the extra keys used here must match the ones onCreate reads.
	 */
	public static void startThis(Context context, BeanMySparkActInfo bean,long leaderClientId,
	                             int totalPlatoonMsgCnt){
		if (bean==null)return;
		Intent intent=new Intent(context, SparkMembersActivity.class);
		intent.putExtra("extra_bean_json",new Gson().toJson(bean));
		intent.putExtra("extra_param1",leaderClientId);
		intent.putExtra("extra_param2",totalPlatoonMsgCnt);
		context.startActivity(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFullTranslucentStatusBar();
		mBinding= ActivitySparkMemebersBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		// Views are attached to both presenters before loadData runs, so the first callbacks have
		// a target.
		mPlatoonPresenter=new JeSparkPlatoonPresenter();
		mPlatoonPresenter.setMemberRankView(this);
		mPlatoonPresenter.setSparkMemberSearchView(this);
		mPlatoonChatPresenter=new JeSparkPlatoonChatPresenter();
		mPlatoonChatPresenter.setSparkPlatoonView(this);
		addPresenter(mPlatoonPresenter,mPlatoonChatPresenter);
		String json=getIntent().getStringExtra("extra_bean_json");
		// 星火计划信息
		mMySparkActInfo=new Gson().fromJson(json, BeanMySparkActInfo.class);
		mLeadClientId= getIntent().getLongExtra("extra_param1",0);// 领导人
		mTotalPlatoonMsgCnt= getIntent().getIntExtra("extra_param2",0);// 留言数
		// initView must run before initListener because the listeners attach to the adapter
		// created there; loadData comes last.
		initView();
		initListener();
		loadData();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result intent is only read on RESULT_OK, and a positive renewed_cnt replaces the
		// shown count rather than adding to it.
		if (requestCode==REQUEST_PLATOON_CHAT&&resultCode==RESULT_OK){
			int renewedCnt=data.getIntExtra("renewed_cnt",0);
			if (renewedCnt>0){
				updatePlatoonMsgCnt(renewedCnt);
				mUnreadMsgChange=true;
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Posts after the default back handling, only if a positive renewed count came back; the
		// return button also routes through here.
		if (mUnreadMsgChange){
			EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_RENEW_SPARK_UNREAD_CNT,""));
		}
	}
	private void initView(){
		mKProgressHUD=new KProgressHUD(this);
		mAdapter = new FlagAdapter(new ArrayList<>());
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		mBinding.recyclerView.setAdapter(mAdapter);
		// The adapter shows this view whenever its data is empty, for example after a search with
		// no matches.
		TextView emptyView = new TextView(this);
		emptyView.setTextColor(0xffffffff);
		emptyView.setGravity(Gravity.CENTER);
		emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(this, 100.0F)));
		emptyView.setText("没有找到匹配的人员");
		mAdapter.setEmptyView(emptyView);

		// Fills the header card from the current user and the plan info decoded in onCreate.
		updateMyContributionView();
	}

	private void initListener(){
		mBinding.returnView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JeActionUtil.playBtnSound();
				onBackPressed();
			}
		});
		mBinding.realNameChangeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JeActionUtil.playBtnSound();
				PopupNameChange popupView = new PopupNameChange(SparkMembersActivity.this, new OnPopupListener() {
					@Override
					public void onPopupResult(Object data) {
						// The popup reports true when the name changed; only then is the header
						// card redrawn.
						if (data != null && (boolean) data) {
							updateMyContributionView();
						}
					}
				});
				JeDialogUtil.getPopupWindow(SparkMembersActivity.this, popupView).show();
			}
		});

		mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// For example, with mPage 3 and mTotalPage 3 the footer switches to no-more-data
				// and no request is made.
				if (mPage>=mTotalPage){
					refreshLayout.finishLoadMoreWithNoMoreData();
					return;
				}
				fetchData(mPage+1);
			}
		});

		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				JeActionUtil.playBtnSound();
				// Builds a one-to-one chat target from the tapped member's fields and opens a chat
				// session with it.
				BeanSparkMember member=mAdapter.getItem(position);
				BeanChatOne chat=new BeanChatOne();
				chat.setTarget_client_id(member.getClientId());
				chat.setHead_thumb(member.getHeadThumb());
				chat.setNickname(member.getNickname());
				chat.setReal_name(member.getReal_name());
				chat.setMobile(member.getMobile());
				SparkChatSessionActivity.startThis(SparkMembersActivity.this,chat,false);
			}
		});
		// 留言板
		mBinding.chatEntryLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JeActionUtil.playBtnSound();
				// Opened for a result so the count label can be refreshed when the board returns.
				SparkPlatoonChatActivity.startThisForResult(SparkMembersActivity.this,mMySparkActInfo.getJySystemTeamId(),mMySparkActInfo.getId(),REQUEST_PLATOON_CHAT);
			}
		});
		// 发送留言
		mBinding.wordsSendLayout.wordsSendView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JeActionUtil.playBtnSound();
				sendWords();
			}
		});
		// 搜索队员
		mBinding.searchBar.setOnTextChangeCallback(new JeSimpleSearchBar.OnTextChangeCallback() {
			@Override
			public void onTextChange(String text) {
			}

			@Override
			public void onTextGetEmpty() {
				changeListMode(true);
			}
		});
		mBinding.searchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
				if (i==EditorInfo.IME_ACTION_SEARCH){
					JeActionUtil.playBtnSound();
					searchMember(textView.getText().toString().trim());
					// Returning true consumes the search action so the keyboard's default handling
					// does not also run.
					return true;
				}
				return false;
			}
		});
	}
	private void loadData(){
		// The send box stays hidden until page 1 loads successfully, and the empty view shows its
		// loading state meanwhile.
		mBinding.wordsSendLayout.getRoot().setVisibility(View.INVISIBLE);
		mBinding.emptyView.show(true);
		fetchData(1);
		if (mTotalPlatoonMsgCnt<=0){
			// 获取一条留言列表，接口可返回全部留言数
			mPlatoonChatPresenter.getPlatoonChatList(mMySparkActInfo.getJySystemTeamId(),0,1,1);
		}else {
			updatePlatoonMsgCnt(mTotalPlatoonMsgCnt);
		}
	}
	// 获取队员列表
	private void fetchData(int page){
		// Page 1 passes the user's mobile and the leader id so the server also returns the user's
		// and the leader's records; later pages pass null and 0 and get ranked members only, 20
		// per page.
		if (page==1){
			String myTel= JeUserUtil.getUser().getMobile();
			mPlatoonPresenter.getMembersFirstMeAndLeader(mMySparkActInfo.getJySystemId(), mMySparkActInfo.getJySystemTeamId(), myTel,
					mLeadClientId, page, 20);
		}else {
			mPlatoonPresenter.getMembersFirstMeAndLeader(mMySparkActInfo.getJySystemId(), mMySparkActInfo.getJySystemTeamId(),
					null, 0, page, 20);
		}
	}
	// 列表显示模式，恢复/搜索
	private void changeListMode(boolean isReload){
		// Restore mode copies the snapshot and its header count back and re-enables load-more;
		// search mode empties the list, sets headCnt to 0 so every row counts as ranked, and
		// disables load-more because a search fetches a single page of up to 100.
		if (isReload){
			mAdapter.getData().clear();
			mAdapter.getData().addAll(mMembersList);
			mAdapter.headCnt=mHeaderCnt;
			mAdapter.notifyDataSetChanged();
			mBinding.smartRefreshLayout.setEnableLoadMore(true);
		}else {
			mAdapter.getData().clear();
			mAdapter.headCnt=0;
			mAdapter.notifyDataSetChanged();
			mBinding.smartRefreshLayout.setEnableLoadMore(false);
		}
	}
	private void searchMember(String keyword){
		if (TextUtils.isEmpty(keyword)){
			JeToastUtil.toast("请输入要查找的名字或手机号");
			return;
		}
		// The list is cleared before the request, so the old ranking is not shown while results
		// are pending.
		changeListMode(false);// 切换到查询模式
		mPlatoonPresenter.searchMembers(mMySparkActInfo.getJySystemId(),mMySparkActInfo.getJySystemTeamId(),keyword,0,1,100);
	}
	private void sendWords(){
		String content=mBinding.wordsSendLayout.wordsEditText.getText().toString();
		if (TextUtils.isEmpty(content)){
			JeToastUtil.toast("请输入内容");
			return;
		}
		// The progress HUD stays up until onSendPlatoonChat dismisses it.
		mKProgressHUD.show();
		mPlatoonChatPresenter.sendPlatoonChat(mMySparkActInfo.getJySystemTeamId(),mMySparkActInfo.getId(),content,null);
	}
	private void updateMyContributionView(){
		BeanUser user= JeUserUtil.getUser();
		mBinding.nameTextView.setText(JeUtil.getPersonName(user.getNickname(),user.getRealName(),true));
		ImageLoadUtil.loadAvatarDefaultGame(this,user.getHeadThumb(),mBinding.myAvatarImageView,true);
		if (mMySparkActInfo==null)return;
		// Keeps only the date part of the creation time, with its dashes replaced by dots.
		String time= TimeFormatUtil.getDatePartString(mMySparkActInfo.getCreateTime()).replace("-",".");
		mBinding.lightenTimeTextView.setText(time);
		String place;
		// When province and city are equal, as for a municipality, the district is appended
		// instead of repeating the name.
		if (mMySparkActInfo.getProvince().equals( mMySparkActInfo.getCity())){
			// 直辖市
			place=mMySparkActInfo.getProvince()+mMySparkActInfo.getDistrict();
		}else {
			place=mMySparkActInfo.getProvince()+mMySparkActInfo.getCity();
		}
		mBinding.lightenPlaceTextView.setText(place);
		mBinding.contributionTextView.setText(""+mMySparkActInfo.getFireCv());
	}
	private void updatePlatoonMsgCnt(int renewedCnt){
		mBinding.wordsCntTextView.setText("有留言"+renewedCnt+"条");
	}
	@Override
	public void onGetMembersFirstMeAndLeader(boolean result, int code, String desc, int page, int pages, int total,
	                                         List<BeanSparkMember> ranks, BeanSparkMember my, BeanSparkMember leader) {
		// The loading state and the load-more animation are ended on both success and failure.
		mBinding.emptyView.hide();
		mBinding.smartRefreshLayout.finishLoadMore();
		if (result){
			mPage=page;
			mTotalPage=pages;
			// Page 1 rebuilds the list with the user first and the leader second, counting only
			// the ones present; for example, user present and leader null gives headCnt 1.
			if (page==1){
				mBinding.wordsSendLayout.getRoot().setVisibility(View.VISIBLE);
				mAdapter.getData().clear();
				int headCnt=0;
				if (my!=null){
					mAdapter.getData().add(my);
					headCnt++;
				}
				if (leader!=null) {
					headCnt++;
					mAdapter.getData().add(leader);
				}
				mHeaderCnt=headCnt;
				mAdapter.headCnt=mHeaderCnt;
			}
			// Ranked members follow the pinned rows; later pages append to what is already shown.
			mAdapter.getData().addAll(ranks);
			mAdapter.notifyDataSetChanged();
			mBinding.smartRefreshLayout.setNoMoreData(mPage>=mTotalPage);
			// The snapshot is retaken from the full adapter data so restoring after a search
			// includes every page loaded so far.
			mMembersList.clear();
			mMembersList.addAll(mAdapter.getData());
		}else {
			// Retry reruns loadData, reloading from page 1 and refetching the message count if
			// needed.
			mBinding.emptyView.showError(desc, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loadData();
				}
			});
		}
	}

	@Override
	public void onSendPlatoonChat(boolean result, int code, String desc, BeanSparkPlatoonChat data) {
		mKProgressHUD.dismiss();
		if (!result){
			JeToastUtil.snackShow(mBinding.getRoot(),desc,Snackbar.LENGTH_SHORT);
		}else {
			JeToastUtil.toast("发送成功");
			hideSoftKeyboard();
			mBinding.wordsSendLayout.wordsEditText.setText("");
			// Reads the count back from the label: for "有留言5条" the lazy prefix lets the group
			// capture the first run of digits, 5, and the label becomes 6.
			String cntStr=mBinding.wordsCntTextView.getText().toString();
			if (!TextUtils.isEmpty(cntStr)){
				Pattern pattern=Pattern.compile(".*?([\\d]+).*");
				Matcher m=pattern.matcher(cntStr);
				if (m.matches()){
					// 取第一组数字
					try {
						int num=Integer.parseInt(m.group(1));
						num+=1;
						mBinding.wordsCntTextView.setText("有留言"+num+"条");
					}catch (Exception e){
						e.printStackTrace();
					}
				}
			}
			// 点击留言板带上最新留言
			mBinding.chatEntryLayout.performClick();
		}
	}

	@Override
	public void onGetPlatoonChatList(boolean result,int code,String desc,List<BeanSparkPlatoonChat> list,
	                                 int page,int pages,int total) {
		if (result){
			// Only the total is used; the returned list is ignored.
			updatePlatoonMsgCnt(total);
		}
	}

	@Override
	public void onSearchMember(boolean result, int code, String desc, BeanSparkFlagsSearchInput params,
	                           int page, int pages, int total, List<BeanSparkMember> list) {
		// Drops stale responses: the keyword stored in the request must equal the current trimmed
		// text, so results for "a" are ignored once the box reads "ab".
		String nowKeyword=mBinding.searchBar.getSearchEditText().getText().toString().trim();
		if (!params.getKeyword().equals(nowKeyword)){
			// 文本已更改
			return;
		}
		if (!result){
			mBinding.emptyView.showError(desc, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					searchMember(nowKeyword);
				}
			});
		}else {
			// Results replace the list with no pinned rows, so each row is numbered by position or
			// by its server rank.
			mAdapter.getData().clear();
			mAdapter.headCnt=0;
			mAdapter.getData().addAll(list);
			mAdapter.notifyDataSetChanged();
		}
	}

	private static class FlagAdapter extends BaseQuickAdapter<BeanSparkMember, BaseViewHolder> {
		/**
		 * The user's client id is read once, when the adapter is built.
		 */
		private final long mMyClientId;
		/**
		 * Set by the activity; rows before this index are pinned and not numbered by position.
		 */
		private int headCnt;
		public FlagAdapter(List<BeanSparkMember> list) {
			super(R.layout.list_item_spark_memeber, list);
			mMyClientId= JeUserUtil.getClientIdLong();
		}

		@Override
		protected void convert(BaseViewHolder helper, BeanSparkMember bean) {
			ImageView avatarView=helper.getView(R.id.avatarImageView);
			// Writes the current user's avatar into the bean, so later binds of the same row
			// already carry it.
			if (bean.getClientId() == mMyClientId && TextUtils.isEmpty(bean.getHeadThumb())){
				// 自己没有头像时使用当前用户的头像
				bean.setHeadThumb(JeUserUtil.getUser().getHeadThumb());
			}
			ImageLoadUtil.loadAvatar(getContext(),bean.getHeadThumb(),avatarView);
			TextView nameView=helper.getView(R.id.nameTextView);
			TextView placeView=helper.getView(R.id.placeTextView);
			TextView lightenTimeLabelView=helper.getView(R.id.lightenTimeLabelView);
			TextView lightenTimeView=helper.getView(R.id.lightenTimeTextView);
			TextView rankNoView=helper.getView(R.id.rankNoTextView);
			ImageView rankImageView=helper.getView(R.id.rankImageView);
			boolean isBottomSpace=false;
			int position=helper.getBindingAdapterPosition();
			// Position minus pinned rows gives the ranking index, e.g. headCnt 2 and position 2
			// give 0; a negative value marks a pinned row, which shows its server rank as text.
			int rankPos=position-headCnt;
			if (rankPos<0){
				helper.setText(R.id.rankNoTextView,""+bean.getRank()+".");
				rankNoView.setVisibility(View.VISIBLE);
				rankImageView.setVisibility(View.GONE);
			}else {
				// 排名大于0时以后台排名为准
				if (bean.getRank()>0){
					rankPos=bean.getRank()-1;
				}
				helper.setText(R.id.rankNoTextView,""+((rankPos+1))+".");
				if (rankPos<3){
					rankNoView.setVisibility(View.GONE);
					rankImageView.setVisibility(View.VISIBLE);
					int flagIcon;
					if (rankPos==0){
						flagIcon=R.drawable.ic_contribution_1;
					}else if (rankPos==1){
						flagIcon=R.drawable.ic_contribution_2;
					}else {
						flagIcon=R.drawable.ic_contribution_3;
					}
					rankImageView.setImageResource(flagIcon);
				}else {
					rankNoView.setVisibility(View.VISIBLE);
					rankImageView.setVisibility(View.GONE);
				}
			}
			nameView.setText(JeUtil.getPersonName(bean.getNickname(), bean.getReal_name(),true));
			helper.setText(R.id.numContributionTextView,""+bean.getFireCv());
			String city;
			// The same municipality rule as the header card, but using getCountry for the second
			// part.
			if (bean.getProvince().equals(bean.getCity())){
				city=bean.getProvince()+bean.getCountry();
			}else {
				city=bean.getProvince()+bean.getCity();
			}
			placeView.setText(city);
			lightenTimeView.setText(TimeFormatUtil.getDatePartString(bean.getCreateTime()).replace("-","."));
			// Rows alternate colors by rankPos parity; in Java -1 % 2 is -1, so a pinned row at -1
			// takes the second color and one at -2 the first.
			if (rankPos%2==0) {
				helper.itemView.setBackgroundColor(0xff8335e8);
			}else {
				helper.itemView.setBackgroundColor(0xff9755f8);
			}
			// Tint lists need API 21; the user's own row gets a tint and white text, and other
			// rows reset the tint and colors because recycled views may still carry them.
			if (Build.VERSION.SDK_INT>=21) {
				if (bean.getClientId()==mMyClientId){
					ColorStateList tintList= new ColorStateList(new int[][]{
							new int[]{}
					},new int[]{0xff6C76FD});
					helper.itemView.setBackgroundTintList(tintList);
					placeView.setTextColor(0xffffffff);
					lightenTimeLabelView.setTextColor(0xffffffff);
					lightenTimeView.setTextColor(0xffffffff);
				}else {
					helper.itemView.setBackgroundTintList(null);
					placeView.setTextColor(0xffCBA9FF);
					lightenTimeLabelView.setTextColor(0xffCBA9FF);
					lightenTimeView.setTextColor(0xffCBA9FF);
				}
			}
			// Among pinned rows, position 0 is labelled as the user; any other pinned row is
			// labelled as the leader, gets the flag icon and the bottom spacer.
			if (rankPos<0){
				if (position==0) {
					placeView.setText("我自己");
				}else {
					placeView.setText("领导人");
					rankImageView.setVisibility(View.VISIBLE);
					rankNoView.setVisibility(View.GONE);
					rankImageView.setImageResource(R.drawable.flag_1);
					isBottomSpace=true;
				}
			}
			// setGone hides the spacer on every row except the leader row.
			helper.setGone(R.id.bottomSpaceView,!isBottomSpace);// 仅领导人条目下方留出间隔
		}
	}
}
