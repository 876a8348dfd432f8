/*
 * Runs a leader's team-management screen: a header with the current user, three quick-filter tiles
 * with per-tier member counts, a search bar and five tabbed fragment pages. The caller's app role
 * comes from intent extras or, when unknown, from RolePresenter, and that role decides which
 * system and team ids every page is scoped to. Quick filters, search text and contacts picked from
 * the phone book all end in postDataInvalid, which hands a key and filter code to the member list
 * fragment at pager index 0. Tier counts arrive through the TeamMembersView callback and are
 * patched locally when EventBus reports a newly added member.
 */
package com.lanreren.jianyi.ui.teamsta;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.databinding.ActivityTeamManageBinding;
import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamMembersPresenter;
import com.lanreren.jianyi.ui.teamsta.view.TeamMembersView;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.model.BeanSysTeamRole;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.common.adapter.JePage2Adapter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.phone.ContactEntity;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.view.UserRole0View;
import com.lanreren.libshare.util.JeDrawableUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.JeSimpleSearchBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own click listener for the tiles and entry views, and as the presenter's view; of
 * the presenter callbacks only onQueryCntByTier does any work here.
 */
public class TeamManageActivity extends BaseActivity implements View.OnClickListener, TeamMembersView
{
	//切换功能页
	public static final int PAGE_QFILTER = 1;
	/**
	 * postDataInvalid stores PAGE_SEARCH in mListPageMode when the key is non-empty and
	 * PAGE_QFILTER otherwise.
	 */
	public static final int PAGE_SEARCH = 2;

	/**
	 * Request code matched in onActivityResult to route the contact picker's result to
	 * handleContactResult.
	 */
	public static final int REQUEST_PICK_CONTACT = 100;

	private ActivityTeamManageBinding mBinding;
	private JePage2Adapter mAdapter;
	private int mListPageMode;
	/**
	 * Selected tile's filter code from selectQuickFilter's words array: 0 for the all tile, 1 for
	 * core, 2 for trunk; it starts at 0, which shapes the first selectQuickFilter call.
	 */
	private int mQFilterMode;

	/**
	 * Total member count, written only when updateTierCntView receives tier 0 and read through
	 * getMemberCnt.
	 */
	private int mMemberCnt;

	private TeamMembersPresenter mPresenter;

	/**
	 * Either the intent's role or the fetched one; initView uses it to decide which ids are
	 * cleared.
	 */
	private int mMyAppRole;
	private long mSysId;
	private long mTeamId;
	/**
	 * Set only from a fetched team role; it stays null when the role came from intent extras.
	 */
	private String mTeamIds;

	/**
	 * Starts the screen with no extras, so app_role falls back to USER_ROLE_UNKNOWN and onCreate
	 * fetches the role.
	 */
	public static void startThis(Context context)
	{
		context.startActivity(new Intent(context, TeamManageActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setFullTranslucentStatusBar();
		mBinding = ActivityTeamManageBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());

		// Registered here and unregistered in onDestroy, so onMessageEvent only receives events
		// while the activity exists.
		EventBus.getDefault().register(this);

		mPresenter = new TeamMembersPresenter();
		mPresenter.setTeamMembersView(this);
		// The presenter is wired to this view before load issues its first count queries.
		addPresenter(mPresenter);

		Intent intent = getIntent();
		mMyAppRole = intent.getIntExtra("app_role", UserConstants.USER_ROLE_UNKNOWN);
		mSysId = intent.getLongExtra("sys_id", 0);
		mTeamId = intent.getLongExtra("team_id", 0);

		// initPage runs only once a role is known, because initView throws for an unknown role.
		if (mMyAppRole == UserConstants.USER_ROLE_UNKNOWN) {
			fetchRole();
		} else {
			initPage();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private void fetchRole()
	{
		// Shows the empty view while the role request runs; initPage hides it again.
		mBinding.emptyView.show(true);
		new RolePresenter().getJeRole(new UserRole0View()
		{
			@Override
			public void onGetJeRole(boolean success, int errCode, String errMsg, int appRole, BeanSystem system, BeanTeam team, BeanSysTeamRole teamRole)
			{
				if (success) {
					mMyAppRole = appRole;
				} else {
					mMyAppRole = UserConstants.USER_ROLE_UNKNOWN;
				}
				// A system result sets the sys id first and a team result then overrides it with
				// the team's system id; e.g. system id 3 with a team in system 5 leaves mSysId at
				// 5.
				if (system != null) {
					mSysId = system.getId();
				}
				if (team != null) {
					mTeamId = team.getId();
					mSysId = team.getJySystemId();
					mTeamIds = teamRole.getTeamIds();
				}

				// On failure the error view's click re-runs fetchRole, so the user can retry
				// without leaving the screen.
				if (mMyAppRole == UserConstants.USER_ROLE_UNKNOWN) {
					mBinding.emptyView.showError(errMsg, new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							fetchRole();
						}
					});
				} else {
					initPage();
				}
			}
		});
	}

	private void initPage()
	{
		mBinding.emptyView.hide();
		initView();
		initListener();

		// Counts for tiers 1 and 2 are requested only after the views exist, because their
		// callback writes into the tier text views.
		load();
	}

	private void initView()
	{
		mBinding.bg1View.setBackground(JeDrawableUtil.getVGradient(0xFFF3F4F4, 0xFF96BCFB, 0));

		showLeaderView();

		//根据自身角色限定查询范围
		if (mMyAppRole == UserConstants.USER_ROLE_ULTIMATE_LEADERS) {
			// Ultimate leaders query everything, so both ids are cleared; this scoping must finish
			// before the fragments below are built, since they receive these ids.
			mSysId = 0;
			mTeamId = 0;
		} else if (mMyAppRole == UserConstants.USER_ROLE_SYSTEM_LEADER) {
			// A system leader is scoped to one system: the team id is dropped and a missing sys id
			// aborts with an exception.
			mTeamId = 0;
			if (mSysId == 0) {
				throw new IllegalArgumentException("sys id is 0");
			}
		} else if (mMyAppRole == UserConstants.USER_ROLE_TEAM_LEADER) {
			// A team leader keeps both ids and must have a team id.
			if (mTeamId == 0) {
				throw new IllegalArgumentException("team id is 0");
			}
		} else {
			// Any other role, including unknown, is rejected here.
			throw new IllegalArgumentException("role illegal: " + mMyAppRole);
		}

		TabLayout tabLayout = mBinding.tabLayout;
		// Tabs and fragments are added in matching order, so tab position equals pager position;
		// the person list must stay at index 0 because other methods cast mFragments.get(0) to
		// TeamMgPersonsFragment.
		List<Fragment> fragments = new ArrayList<>();
		tabLayout.addTab(tabLayout.newTab().setText("\u4eba\u5458\u7ba1\u7406"));
		fragments.add(TeamMgPersonsFragment.newInstance(mSysId, mTeamId, mTeamIds));
		tabLayout.addTab(tabLayout.newTab().setText("\u5b9a\u4f4d\u7edf\u8ba1"));
		fragments.add(TeamTierStatsFragment.newInstance(mSysId, mTeamId, mTeamIds));
		tabLayout.addTab(tabLayout.newTab().setText("\u68a6\u60f3\u7edf\u8ba1"));
		// Receives mMemberCnt as it stands when the pages are built.
		fragments.add(TeamDreamStatsFragment.newInstance(mSysId, mTeamId, mTeamIds, mMemberCnt));
		tabLayout.addTab(tabLayout.newTab().setText("\u4f1a\u52a1\u7edf\u8ba1"));
		fragments.add(TeamLecStatFragment.newInstance(mSysId, mTeamId, mTeamIds));
		tabLayout.addTab(tabLayout.newTab().setText("\u5ba2\u6237\u7edf\u8ba1"));
		fragments.add(TeamCrmStatFragment.newInstance(mSysId, mTeamId, mTeamIds));

		mAdapter = new JePage2Adapter(this, fragments);
		// A limit of 5 covers all five pages, so swiping keeps each fragment instead of recreating
		// it.
		mBinding.viewPager2.setOffscreenPageLimit(5);
		mBinding.viewPager2.setAdapter(mAdapter);

		// mQFilterMode is still 0 here, so selecting the all tile only sets the tile backgrounds
		// and returns early without filtering.
		selectQuickFilter(mBinding.quickAllLayout, false);
		mListPageMode = PAGE_QFILTER;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(EventMessage event)
	{
		if (event.getType() == EventConstants.EVENT_TM_MEMBER_UPDATE) {
			BeanTeamMember teamMember = (BeanTeamMember)event.getArg1();
			// arg1 carries the member and arg2 its position in the person list.
			int position = (int)event.getArg2();

			try {
				TeamMgPersonsFragment fm = (TeamMgPersonsFragment)mAdapter.mFragments.get(0);
				fm.updateItem(position, teamMember);

				//针对新成员添加也要修改tier
				if (teamMember.getId() != null && teamMember.getId() != 0) {
					//更新的情况不处理
					return;
				}
				// Tier 1 maps to the core count view and tier 2 to the trunk view; any other tier
				// leaves counts unchanged.
				Integer tier = teamMember.getTeam_role_positioning();
				if (tier == null) {
					return;
				}

				String tierStr = null;
				if (tier == 1) {
					tierStr = mBinding.quickCoreCntView.getText().toString();
				} else if (tier == 2) {
					tierStr = mBinding.quickTrunkCntView.getText().toString();
				}
				if (tierStr == null) {
					return;
				}
				// Reads the number back from the view text, which updateTierCntView writes as the
				// count followed by one suffix character; e.g. a core view showing 12 plus the
				// suffix becomes 13.
				Pattern pattern = Pattern.compile("(.+)\u4eba");
				Matcher matcher = pattern.matcher(tierStr);
				if (matcher.find()) {
					int val = Integer.parseInt(matcher.group(1));
					val++;
					updateTierCntView(tier, val);
				}

			} catch (Exception e) {
				// Cast or parse failures are logged and the event is dropped.
				e.printStackTrace();
			}
		}
	}

	private void initListener()
	{
		mBinding.titleBar.setup(this);

		mBinding.quickAllLayout.setOnClickListener(this);
		mBinding.quickCoreLayout.setOnClickListener(this);
		mBinding.quickTrunkLayout.setOnClickListener(this);
		mBinding.pickContactView.setOnClickListener(this);
		mBinding.teamInfoEntryView.setOnClickListener(this);

		//指示器
		mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
		{
			@Override
			public void onTabSelected(TabLayout.Tab tab)
			{
				// Tab selection and pager swipes drive each other, so both always show the same
				// position.
				mBinding.viewPager2.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab)
			{

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab)
			{

			}
		});

		mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
		{
			@Override
			public void onPageSelected(int position)
			{
				super.onPageSelected(position);
				mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
			}
		});

		//search
		mBinding.searchTrigView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				triggerSearch();
			}
		});

		//see if send search msg
		mBinding.searchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// Only the keyboard's search action starts a search; other actions return false
				// and keep default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					triggerSearch();
					return true;
				}
				return false;
			}
		});

		mBinding.searchBar.setOnTextChangeCallback(new JeSimpleSearchBar.OnTextChangeCallback()
		{
			@Override
			public void onTextChange(String text)
			{

			}

			@Override
			public void onTextGetEmpty()
			{
				// Clearing the text falls back to the current quick filter with an empty key.
				hideSoftKeyboard();
				postDataInvalid("", mQFilterMode, 0, null);
			}
		});
	}

	@Override
	public void onClick(View v)
	{
		// All three tiles share one path; selectQuickFilter works out which one was tapped.
		if (v == mBinding.quickAllLayout) {
			selectQuickFilter(v, true);
		} else if (v == mBinding.quickCoreLayout) {
			selectQuickFilter(v, true);
		} else if (v == mBinding.quickTrunkLayout) {
			selectQuickFilter(v, true);
		} else if (v == mBinding.pickContactView) {
			pickContact();
		} else if (v == mBinding.teamInfoEntryView) {
			// Opens team info editing for the scoped ids, which are 0 wherever initView cleared
			// them.
			TeamInfoEditActivity.startThis(this, mSysId, mTeamId);
		}
	}

	private void load()
	{
		// Tier 0 is not queried here, so the all-count view and mMemberCnt change only through
		// other calls to updateTierCntView.
		mPresenter.queryCntByTier(mSysId, mTeamId, mTeamIds, 1);
		mPresenter.queryCntByTier(mSysId, mTeamId, mTeamIds, 2);
	}

	private void selectQuickFilter(View targetView, boolean trigger)
	{
		// Position i of filterViews maps to filter code words[i]; the chosen tile's background
		// goes to drawable level 1 and the others to level 0.
		View[] filterViews = {mBinding.quickAllLayout, mBinding.quickCoreLayout, mBinding.quickTrunkLayout};
		int[] words = {0, 1, 2};
		int selectedWord = -1;

		for (int i = 0; i < filterViews.length; i++) {
			View view = filterViews[i];

			if (view == targetView) {
				selectedWord = words[i];
				view.getBackground().setLevel(1);
			} else {
				view.getBackground().setLevel(0);
			}
		}

		//去重
		if (mQFilterMode == selectedWord) {
			// Re-tapping the selected tile stops after the background update, so no repeated query
			// runs; a view matching no tile leaves selectedWord at -1.
			return;
		}
		mQFilterMode = selectedWord;

		//list ref change
		if (mBinding.viewPager2.getCurrentItem() != 0) {
			// Filters apply to the person list, so the pager jumps to page 0 without animation.
			mBinding.viewPager2.setCurrentItem(0, false);
		}
		if (trigger) {
			// On a tap the search text is cleared without firing the bar's callbacks, then the
			// list reloads with a null key and the new filter code.
			mBinding.searchBar.clearTextNoAction();
		}

		if (trigger) {
			postDataInvalid(null, selectedWord, 0, null);
		}
	}

	private void triggerSearch()
	{
		final String key = mBinding.searchBar.getSearchEditText().getText().toString().trim();

		//根据校验规则放行
		if (mTeamId == 0 && key.length() < 2) {
			// Without a team id (ultimate or system leader scope) a key shorter than two
			// characters is refused with a toast; team leaders may search with any key, even an
			// empty one.
			JeToastUtil.toast("\u8bf7\u8f93\u5165\u81f3\u5c112\u4e2a\u5b57\u6765\u641c\u7d22");
			return;
		}

		// Searches always run against the all filter; passing false updates the tiles and
		// mQFilterMode without reloading.
		selectQuickFilter(mBinding.quickAllLayout, false);
		if (mBinding.viewPager2.getCurrentItem() != 0) {
			mBinding.viewPager2.setCurrentItem(0, false);
		}
		((TeamMgPersonsFragment)mAdapter.mFragments.get(0)).showLoading();
		postRunnable(100, new Runnable()
		{
			@Override
			public void run()
			{
				// Sends the key with filter code 0, target leader uid 0 and no addition id.
				postDataInvalid(key, 0, 0, null);
			}
		});
	}

	private void postDataInvalid(String key, int qFilter, long targetLeaderUid, String additionId)
	{
		hideSoftKeyboard();

		// A null or empty key puts the page in quick-filter mode, anything else in search mode;
		// the person fragment then receives all four values.
		if (TextUtils.isEmpty(key)) {
			mListPageMode = PAGE_QFILTER;
		} else {
			mListPageMode = PAGE_SEARCH;
		}
		TeamMgPersonsFragment fragment = (TeamMgPersonsFragment)mAdapter.mFragments.get(0);
		fragment.filterChanged(key, qFilter, targetLeaderUid, additionId);
	}

	private void showLeaderView()
	{
		BeanUser user = JeUserUtil.getUser();
		// The header always shows the signed-in user from JeUserUtil, with the name chosen by
		// JeUtil.getPersonName from nickname and real name.
		String realName = JeUtil.getPersonName(user.getNickname(), user.getRealName(), true);
		mBinding.leaderNameView.setText(realName);
		ImageLoadUtil.loadAvatar(this, user.getHeadThumb(), mBinding.leaderAvatarView);
	}

	@Override
	public void onQueryCntByTier(boolean success, int errCode, String errMsg, int tier, int cnt)
	{
		// A failed count leaves the tile text as it was.
		if (success) {
			updateTierCntView(tier, cnt);
		}
	}

	public void updateTierCntView(int tier, int cnt)
	{
		TextView view = null;
		// Tier 0 also stores the total; tiers outside 0 to 2 find no view and change nothing. For
		// example, tier 2 with count 7 sets the trunk view to 7 plus the suffix.
		if (tier == 0) {
			view = mBinding.quickAllCntView;
			mMemberCnt = cnt;
		} else if (tier == 1) {
			view = mBinding.quickCoreCntView;
		} else if (tier == 2) {
			view = mBinding.quickTrunkCntView;
		}
		if (view != null) {
			view.setText(cnt + "\u4eba");
		}
	}

	@Override
	public void onAddOrEditTeamMember(boolean success, int errCode, String errMsg, BeanTeamMember teamMember, boolean add)
	{

	}

	@Override
	public void onUpdateTeamMember(boolean success, int errCode, String errMsg, Map<String, Object> params)
	{

	}

	@Override
	public void onGetTmMemberInfo(boolean success, int errCode, String errMsg, long teamMemberId, BeanTeamMember teamMember)
	{

	}

	@Override
	public void onQueryTeamMemberMe(boolean success, int errCode, String errMsg, BeanTeamMember teamMember)
	{

	}

	@Override
	public void onQueryTeamMembers(boolean success, int errCode, String errMsg, long sysId, long teamId, int tier, int pageNo,
	                               int pageCount, int dataCount, List<BeanTeamMember> members, Object extra)
	{

	}


	public int getMemberCnt()
	{
		// Returns 0 until updateTierCntView has received tier 0.
		return mMemberCnt;
	}

	private void pickContact()
	{
		//做一次权限判断
		performCodeWithPermission("\u901a\u8baf\u5f55\u9009\u53d6\u529f\u80fd", "\u901a\u8baf\u5f55\u6743\u9650", "\u4ece\u901a\u8baf\u5f55\u9009\u53d6\u9700\u8981\u83b7\u53d6\u901a\u8baf\u5f55\u6743\u9650, \u8bf7\u4f60\u5141\u8bb8", new PermissionCallback()
		{
			@Override
			public void hasPermission()
			{
				// Once READ_CONTACTS is granted, the picker is limited to phone-number rows, so
				// the returned uri points at a phone data row.
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
				startActivityForResult(intent, REQUEST_PICK_CONTACT);
			}

			@Override
			public void noPermission()
			{

			}

			@Override
			public void onCancel()
			{

			}
		}, Manifest.permission.READ_CONTACTS);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Any exception while reading the result, including a null intent after a cancelled pick,
		// is logged and ignored.
		if (requestCode == REQUEST_PICK_CONTACT) {
			try {
				handleContactResult(data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void handleContactResult(Intent data)
	{
		Uri contactData = data.getData();
		// Only the first row of the picked uri is read for name, number and id.
		Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
		if (cursor != null && cursor.moveToNext()) {
			String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

			String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
			if (phoneNumber != null) {
				// Whitespace is stripped, e.g. "12 34 56" becomes "123456".
				phoneNumber = phoneNumber.replaceAll("\\s", "");
			}

			String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
			// Collects every phone row whose CONTACT_ID equals the picked row's _ID value, as
			// alternative numbers.
			Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
			                                           ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);

			ContactEntity contactEntity = new ContactEntity();
			contactEntity.setContactId(contactId);
			contactEntity.setName(displayName);
			contactEntity.setPhone(phoneNumber);

			List<String> phones2 = new ArrayList<>();
			if (phones != null) {
				while (phones.moveToNext()) {
					String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					if (number != null) {
						number = number.replaceAll("\\s", "");
					}
					phones2.add(number);
				}
				phones.close();
			}
			contactEntity.setNumbers(phones2);

			String contactName = contactEntity.getName();
			String contactPhone = null;
			// The picked row's number wins; if it is empty, a single alternative is used directly
			// and several open a choice dialog.
			if (!TextUtils.isEmpty(contactEntity.getPhone())) {
				contactPhone = contactEntity.getPhone();
			} else {
				List<String> numbers = contactEntity.getNumbers();
				if (numbers.size() > 1) {
					// While the dialog is open contactPhone stays null, so the call below searches
					// by name first, and a later choice searches again by the chosen number.
					JeDialogUtil.showListDlg(this, "\u8054\u7cfb\u4eba\u6709\u591a\u4e2a\u53f7\u7801", numbers, new AdapterView.OnItemClickListener()
					{
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id)
						{
							String targetPhone = numbers.get(position);
							onContactPicked(targetPhone, contactName);
						}
					});
				} else if (numbers.size() > 0) {
					contactPhone = numbers.get(0);
				}
			}

			cursor.close();

			// Runs whenever a first row was read, even when no number was found.
			onContactPicked(contactPhone, contactName);
		}
	}

	//找到联系人并且选择号码后
	private void onContactPicked(String contactPhone, String contactName)
	{
		// Falls back to the name when there is no number; performClick goes through triggerSearch,
		// so its two-character rule applies here too.
		String key = TextUtils.isEmpty(contactPhone) ? contactName : contactPhone;
		mBinding.searchBar.getSearchEditText().setText(key);
		mBinding.searchTrigView.performClick();
	}
}
