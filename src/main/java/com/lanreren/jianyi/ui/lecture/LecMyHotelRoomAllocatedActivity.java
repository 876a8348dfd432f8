/*
 * Shows the current user's allocated hotel room for a lecture: a header with the user's room,
 * check-in date and sign-up details, and a list of the other people in the same room. Launch
 * extras supply the user's client id, the names and either a JSON lecture plus its day list or the
 * lecture id and its plain fields. onCreate resolves the lecture id from these extras, wires a
 * LectureLocationPresenter to this view and requests the room's people. The presenter answers
 * through onGetRoomPersons, which pulls the user's own entry out of the returned list into the
 * header and lists the rest. Tapping a row's summary or phone control opens that person's lecture
 * summaries or dials them.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLecMyHotelRoomAllocatedBinding;
import com.lanreren.jianyi.databinding.ItemLecHotelRoomPersonBinding;
import com.lanreren.jianyi.model.BeanLecPersonInHotelRoom;
import com.lanreren.jianyi.model.BeanLecSignUpInfo;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.ui.lecture.presenter.LectureLocationPresenter;
import com.lanreren.jianyi.ui.lecture.view.RoomPersonsView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.SysActionUtil;

import java.util.List;

/**
 * 我的酒店房间分配页
 *
 * 人员可查看本房间其它人的报名信息和总结，
 */
public class LecMyHotelRoomAllocatedActivity extends BaseActivity implements RoomPersonsView {

    /**
     * Older launcher that passes the lecture and its days as Gson JSON. If the lecture, the days
     * or the client id are missing it returns without starting anything, so the caller gets no
     * feedback.
     */
    @Deprecated
    private static void startThis(Context context, long clientId, String nickName, String realName, BeanLectureDetail lecture, List<BeanLectureDayProcedure> days) {
        Intent intent = new Intent(context, LecMyHotelRoomAllocatedActivity.class);
        if (lecture == null || days == null || clientId == 0) {
            return;
        }

        Gson gson = new Gson();
        intent.putExtra("lec_detail", gson.toJson(lecture));
        intent.putExtra("lec_days", gson.toJson(days));
        intent.putExtra("client_id", clientId);
        intent.putExtra("extra_name", realName);
        intent.putExtra("extra_name1", nickName);
        context.startActivity(intent);
    }

    /**
     * Launches with the lecture's id and display fields as plain extras. A client id of 0 is
     * dropped silently here, because onCreate would throw on it.
     */
    public static void startThis(Context context, long clientId, String nickName, String realName, long lectureId, String lectureTitle, String startTime, String endTime, String hotelName) {
        Intent intent = new Intent(context, LecMyHotelRoomAllocatedActivity.class);

        if (clientId == 0) {
            return;
        }

        intent.putExtra("client_id", clientId);
        intent.putExtra("extra_name", realName);
        intent.putExtra("extra_name1", nickName);
        intent.putExtra("lec_id", lectureId);
        intent.putExtra("lec_title", lectureTitle);
        intent.putExtra("lec_start_time", startTime);
        intent.putExtra("lec_end_time", endTime);
        intent.putExtra("lec_hotel", hotelName);
        context.startActivity(intent);
    }

    /**
     * Set only when the screen is launched with JSON lecture extras; otherwise the id and the
     * plain fields below describe the lecture.
     */
    private BeanLectureDetail mLecture;
    private List<BeanLectureDayProcedure> mDays;

    /**
     * Client id of the viewing user. It is used to find and separate the user's own entry from the
     * room list.
     */
    private long mMyId;
    private String mRealName;
    private String mNickName;
    private long mLectureId;
    private String mLecTitle;
    private String mLecStartTime;
    private String mLecEndTime;
    private String mHotelName;

    private int mPage = 1;
    private int mTotalPage = 0;

    private ActivityLecMyHotelRoomAllocatedBinding mBinding;

    private PersonAdapter mAdapter;

    private KProgressHUD mKProgressHUD;

    private LectureLocationPresenter mLocationPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullTranslucentStatusBar();

        mBinding = ActivityLecMyHotelRoomAllocatedBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A missing client id reads as 0 and aborts the screen with an exception instead of
        // showing an empty room.
        mMyId = getIntent().getLongExtra("client_id", 0);
        mRealName = getIntent().getStringExtra("extra_name");
        mNickName = getIntent().getStringExtra("extra_name1");
        if (mMyId == 0) {
            throw new IllegalArgumentException("id is 0");
        }

        // The JSON lecture takes priority. Only when "lec_detail" is absent or empty is the id
        // read from "lec_id", so a JSON launch ignores any plain id extra.
        String lectureJsonStr = getIntent().getStringExtra("lec_detail");
        if (TextUtils.isEmpty(lectureJsonStr)) {
            mLectureId = getIntent().getLongExtra("lec_id", 0);
        } else {
            Gson gson = new Gson();
            mLecture = gson.fromJson(lectureJsonStr, BeanLectureDetail.class);
            String days = getIntent().getStringExtra("lec_days");
            mDays = gson.fromJson(days, new TypeToken<List<BeanLectureDayProcedure>>() {
            }.getType());
        }
        // After this block mLectureId is non-zero: it comes either from the parsed lecture or from
        // "lec_id", and a zero id with no lecture throws.
        if (mLecture == null) {
            if (mLectureId == 0) {
                throw new IllegalArgumentException("id is 0");
            } else {
                // These plain fields are only filled on the id path. On the JSON path they stay
                // null and are later passed as null to the summaries screen.
                mLecTitle = getIntent().getStringExtra("lec_title");
                mLecStartTime = getIntent().getStringExtra("lec_start_time");
                mLecEndTime = getIntent().getStringExtra("lec_end_time");
                mHotelName = getIntent().getStringExtra("lec_hotel");
            }
        } else {
            mLectureId = mLecture.getId();
        }

        // The presenter must be wired to this view before loadData runs, because the response is
        // delivered through onGetRoomPersons.
        mLocationPresenter = new LectureLocationPresenter();
        mLocationPresenter.setRoomPersonsView(this);
        addPresenter(mLocationPresenter);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mAdapter = new PersonAdapter();
        mBinding.recyclerLayout.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerLayout.setAdapter(mAdapter);

        // Any exception while setting the hotel name is printed and ignored, so the rest of the
        // view still gets set up.
        try {
            mBinding.hotelNameView.setText(mHotelName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        // Pull-to-refresh and load-more are both off, because the whole room is fetched in a
        // single request.
        mBinding.recyclerLayout.enableRefreshAndLoadMore(false, false);

        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ItemLecHotelRoomPersonBinding>() {
            @Override
            public void onClickChild(ItemLecHotelRoomPersonBinding binding, int position, View view) {
                // The position comes from the adapter's current data. The user's own entry has
                // already been removed from that data, so rows map only to the other occupants.
                BeanLecPersonInHotelRoom room = mAdapter.getData().get(position);
                if (view == binding.checkoutSummaryView) {
                    LectureSummariesOfPersonActivity.startThis(LecMyHotelRoomAllocatedActivity.this, false, room.getClient_id(),
                            room.getNickname(), room.getReal_name(), mLectureId, mLecTitle, mLecStartTime, mLecEndTime);
                } else if (view == binding.phoneView) {
                    SysActionUtil.dial(LecMyHotelRoomAllocatedActivity.this, room.getMobile());
                }
            }
        });

    }

    private void loadData() {
        fetchData(1);
    }

    /**
     * The loading state is shown only for the first page. The request itself always asks for the
     * whole room by lecture id and does not use the page number.
     */
    private void fetchData(int page) {
        if (page == 1) {
            mBinding.recyclerLayout.showLoading();
        }
        mLocationPresenter.getMyRoomPersons(mLectureId);
    }

    @Override
    public void onGetRoomPersons(boolean success, int code, String message, long lectureId, List<BeanLecPersonInHotelRoom> list) {
        // The empty view is hidden first so that the loading state from fetchData does not stay on
        // top of the result.
        mBinding.recyclerLayout.hideEmptyView();
        if (!success) {
            // On failure the current rows and header stay as they are, and the retry action
            // re-runs the first-page load.
            mBinding.recyclerLayout.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }

        BeanLecPersonInHotelRoom myInfo = null;
        // Example: for three returned people where one has client id mMyId, that person fills the
        // header and the other two become rows. If nobody matches, the header gets the "*"
        // placeholder and all three are listed.
        if (!list.isEmpty()) {
            mAdapter.getData().clear();
            for (BeanLecPersonInHotelRoom personInHotelRoom : list) {
                if (personInHotelRoom.getClient_id() == mMyId) {
                    myInfo = personInHotelRoom;
                    break;
                }
            }
            if (myInfo != null) {
                // This removes the entry from the list the presenter passed in, so the caller's
                // list loses that element too.
                list.remove(myInfo);
            }
            updateMyInfo(myInfo);
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            mBinding.recyclerLayout.showEmpty();
            updateMyInfo(null);
        }

    }

    /**
     * Fills the header from the user's own room entry, or shows a placeholder room name when the
     * entry is null.
     */
    private void updateMyInfo(BeanLecPersonInHotelRoom myInfo) {
        if (myInfo != null) {
            mBinding.roomNameView.setText(myInfo.getRoom_name() + "房");
            BeanLecSignUpInfo signUpInfo = myInfo.getSignUpDetail();
            if (signUpInfo != null) {
                // The check-in label is taken from the date part of getInvalidTime and is left
                // unchanged when that value is empty.
                if (!TextUtils.isEmpty(signUpInfo.getInvalidTime())) {
                    mBinding.startTimeView.setText(TimeFormatUtil.getDatePartString(signUpInfo.getInvalidTime()) + " 入住");
                }
            }
            // Without sign-up details only the room name, and possibly nothing else, is updated.
            // The name, sex, ID card and phone views keep their previous text.
            if (signUpInfo == null) {
                return;
            }

            // "*" is passed in the nickname position and the real name comes from the sign-up
            // details.
            String myName = JeUtil.getPersonName("*", signUpInfo.getRealName(), true);
            // Sex is mapped from "male" to 男 and "female" to 女; any other value, including null,
            // becomes 未知. The result is wrapped in full-width brackets, for example "（男）".
            String mySex = "male".equals(signUpInfo.getSex()) ? "男" : "female".equals(signUpInfo.getSex()) ? "女" : "未知";
            mySex = "（" + mySex + "）";

            mBinding.myNameView.setText(myName);
            mBinding.mySexView.setText(mySex);
            mBinding.myIdCardView.setText(signUpInfo.getIdCard());
            mBinding.myPhoneView.setText(signUpInfo.getMobile());

        } else {
            // With no entry for the user, the room shows as "*房 " and the other header fields are
            // left untouched.
            String myName = "*";
            mBinding.roomNameView.setText(myName + "房 ");

        }
    }

    /**
     * Lists the other room occupants with their name, avatar, system and team, and sign-in state.
     * Clicks on the summary and phone views are forwarded to the item-child listener.
     */
    private static class PersonAdapter extends JeBaseRecyclerViewAdapter<BeanLecPersonInHotelRoom, ItemLecHotelRoomPersonBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.item_lec_hotel_room_person;
        }

        @Override
        public Class<ItemLecHotelRoomPersonBinding> getViewBindingClass() {
            return ItemLecHotelRoomPersonBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemLecHotelRoomPersonBinding> holder) {
            // One listener per holder is shared by both child views. The activity's handler tells
            // them apart by comparing the clicked view with the binding's fields.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        // The position is read at click time rather than when the holder is
                        // created, so it matches whatever item the holder is currently bound to.
                        int index = holder.getBindingAdapterPosition();
                        mOnItemChildClickListener.onClickChild(holder.mBinding, index, v);
                    }
                }
            };
            holder.mBinding.checkoutSummaryView.setOnClickListener(clickListener);
            holder.mBinding.phoneView.setOnClickListener(clickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemLecHotelRoomPersonBinding> holder, int position) {
            BeanLecPersonInHotelRoom item = getData().get(position);

            holder.mBinding.nameTextView.setText(JeUtil.getPersonName(item.getNickname(), item.getReal_name(), true));

            ImageLoadUtil.loadAvatar(holder.mBinding.avatarImageView.getContext(), item.getHead_thumb(), holder.mBinding.avatarImageView);

            // Null system or team names become empty strings, so the text is never "null". When
            // both are missing the text is just the three spaces.
            String name = item.getSystem_name() == null ? "" : item.getSystem_name();
            String name1 = item.getTeam_name() == null ? "" : item.getTeam_name();
            String text = name + "   " + name1;
            holder.mBinding.teamTextView.setText(text);

            // Both branches set the icon tint, the label, its color and the time text, so a
            // recycled holder never keeps the previous person's sign-in state.
            if (item.getSignUpDetail() != null && item.getSignUpDetail().isSigned()) {
                holder.mBinding.lecSignInIconView.setBackgroundTintList(ColorStateList.valueOf(0xFFFFB51C));
                holder.mBinding.lecSignInTextView.setText("已签到");
                holder.mBinding.lecSignInTextView.setTextColor(0xFF262626);
                holder.mBinding.lecSingInTimeView.setText(item.getSignUpDetail().getInvalidTime());
            } else {
                holder.mBinding.lecSignInIconView.setBackgroundTintList(ColorStateList.valueOf(0xFF979797));
                holder.mBinding.lecSignInTextView.setText("未签到");
                holder.mBinding.lecSignInTextView.setTextColor(0xFF979797);
                holder.mBinding.lecSingInTimeView.setText("");
            }
        }
    }
}
