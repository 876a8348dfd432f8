/*
 * Shows one type of message, chosen by messageType, in a pull-to-refresh list with swipe menus: it
 * loads pages from the v1/messages endpoint and opens each message according to its type.
 * getNewMessage replaces the list starting from page 1, and getMoreMessages appends the next page.
 * Both share messageList, pageNum and a single adapter, which is built by whichever reply succeeds
 * first. A tap on an unread message first marks it read through MsgPresenter, and the onSetMsgRead
 * callback then calls goNext; goNext reads clickedBean, so setReadAndNext must store it before the
 * request goes out. A long-press flags an item, and the adapter's DeleteItem hook sends a DELETE
 * and then reloads page 1.
 */
package com.lanreren.jianyi.ui.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.converter.MessageConverter;
import com.lanreren.jianyi.mine.Adapter.MessageListviewAdapter;
import com.lanreren.jianyi.mine.Model.MessageModel;
import com.lanreren.jianyi.model.BeanDay300PageList;
import com.lanreren.jianyi.router.ActRouter;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.msg.presenter.MsgPresenter;
import com.lanreren.jianyi.ui.msg.view.MsgView;
import com.lanreren.jianyi.ui.study300.Study300DetailActivity;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagesFragment extends Fragment implements MsgView {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Sent as the type parameter of every list request and compared with "system" when the adapter
     * is built. Nothing in this class assigns it, so a caller must set it before onCreateView,
     * because the first refresh starts there.
     */
    public String messageType;
    @BindView(R.id.lv_messages)
    SwipeMenuListView lvMessages;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.sr_messages)
    SmartRefreshLayout srMessages;

    /**
     * Filled from the argument bundle in onCreate when newInstance supplied one.
     */
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;

    private Gson gson;//json解析工具
    private HttpTool httpTool;
    /**
     * The backing list shared with the adapter and indexed by click positions; a refresh replaces
     * it and a load-more appends to it. It stays null until the first successful refresh, and
     * getMoreMessages drops its page while it is null.
     */
    private List<MessageModel.DataBean.PageListBean> messageList;
    /**
     * The last page loaded. A refresh resets it to 1, and a load-more increases it only after a
     * reply with data arrives, so a load-more that gets no reply or a failure code asks for the
     * same page again.
     */
    private int pageNum = 1;
    /**
     * Sent as ps. With 100, a refresh asks for items 1 to 100, and the first load-more asks for
     * page 2, items 101 to 200.
     */
    private int pageSize = 100;
    private KProgressHUD kProgressHUD;

    public MessagesFragment() {
        // Required empty public constructor
    }

    private MessageListviewAdapter messageListviewAdapter;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MessagesFragment.
     */
    public static MessagesFragment newInstance(String param1, String param2) {
        MessagesFragment fragment = new MessagesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The presenter already exists from its field initializer; registering this fragment as
        // its view routes the mark-read result to onSetMsgRead.
        mMsgPresenter.setMsgView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View viewRoot=inflater.inflate(R.layout.fragment_messages, container, false);

        // Binding has to happen before initData, which uses srMessages and lvMessages straight
        // away.
        ButterKnife.bind(this,viewRoot);
        initData();

        return viewRoot;
    }

    private void initData() {
        gson = new Gson();
        // Built here rather than at field time because getContext is null until the fragment is
        // attached.
        kProgressHUD = new KProgressHUD(getContext());

        // The listener is registered before autoRefresh below, so the automatic refresh reaches
        // getNewMessage and loads page 1 as soon as the view is created.
        srMessages.setOnRefreshListener(refreshLayout -> {
            getNewMessage();
        });

        //刷新和加载监听
        srMessages.autoRefresh();//自动刷新
        // Load-more requests page pageNum+1 and leaves pageNum unchanged until the reply succeeds.
        srMessages.setOnLoadMoreListener(refreshLayout -> {
            getMoreMessages();
        });

        lvMessages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MessageModel.DataBean.PageListBean pageListBean = messageList.get(position);
                // If a long-press flagged the item, the first tap only clears that flag and
                // redraws, without opening the message.
                if(pageListBean.isReadToDelete()){
                    pageListBean.setReadToDelete(false);
                    messageListviewAdapter.notifyDataSetChanged();
                    return;
                }
                setReadAndNext(position, pageListBean);
            }
        });

        lvMessages.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                MessageModel.DataBean.PageListBean pageListBean1 = messageList.get(position);
                // Flags the item for the adapter to show its delete state; returning true consumes
                // the event, so no click follows the long-press.
                pageListBean1.setReadToDelete(true);
                messageListviewAdapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    private MsgPresenter mMsgPresenter = new MsgPresenter();
    /**
     * The message being opened. It is kept across the asynchronous mark-read call so that
     * onSetMsgRead, goNext and the reply in GetGrowingDetail act on the same item.
     */
    private MessageModel.DataBean.PageListBean clickedBean;
    private int clickedPosition;

    /**
     * Items already read open at once. For an unread item the HUD is shown and the presenter is
     * asked to mark it read, and navigation waits for onSetMsgRead; the id becomes a string by
     * concatenation, so 42 is sent as "42".
     */
    private void setReadAndNext(int position, MessageModel.DataBean.PageListBean pageListBean){
        this.clickedPosition = position;
        this.clickedBean = pageListBean;

        if (pageListBean.isIsRead()) {
            goNext();
        } else {
            kProgressHUD.show();
            mMsgPresenter.setMsgRead("" + pageListBean.getId(), pageListBean.getReceiveType());
        }
    }

    @Override
    public void onSetMsgRead(boolean success, int status, String message) {
        kProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast("获取失败， 请点击重试");
            return;
        }
        clickedBean.setIsRead(true);
        messageListviewAdapter.notifyDataSetChanged();
        goNext();
    }

    /**
     * Picks the target by the message's type string. invite_evat fetches the growing record and
     * opens its detail, feedback opens FeedbackDetailActivity with the feedback id, doings goes
     * through ActRouter with the doings id, and any other type shows title and content in
     * MsgDetailActivity. The outer catch logs exceptions such as a null link object, so the tap
     * does not crash.
     */
    private void goNext(){
        try {
            //判断类型，然后跳转
            MessageModel.DataBean.PageListBean pageListBean=clickedBean;
            if ("invite_evat".equals(pageListBean.getType())) {
                GetGrowingDetail("" + pageListBean.getLinkUrl().getGrowingId(), "" + pageListBean.getLinkUrl().getGrowingClientId(), "" + pageListBean.getLinkUrl().getInviterId());
            }else if("feedback".equals(pageListBean.getType())){
                try{
                    String feedBackId = pageListBean.getLinkUrl().getFeedBackId();
                    FeedbackDetailActivity.startTheActivity(getContext(), "" + pageListBean.getId(), feedBackId);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if("doings".equals(pageListBean.getType())){
                ActRouter.startAct(getContext(),pageListBean.getLinkUrl().getDoingsId());
            }else {
                MsgDetailActivity.startTheActivity(getContext(),pageListBean.getTitle(),pageListBean.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onButtonPressed(Uri uri) {
        // mListener is cleared in onDetach, so calls made after detaching do nothing.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    //连接网络根据id获取详情，并且跳转
    private void GetGrowingDetail(String GrowingId, String GrowingClientId, String InviterId) {

        // For example, GrowingId "7" gives URL_growing + "/7", and then the stored eutoken is
        // appended as access_token.
        String URL_growing_ById = AppNetConfig.URL_growing + "/" + GrowingId;//获取信息详情的网址
        final String url = URL_growing_ById + "?access_token=" + PrefUtils.getString(getContext(), "eutoken", "");

        httpTool = new HttpTool(getContext()) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                // Returns when the fragment has no host activity, because starting an activity
                // needs one.
                if (getActivity() == null) {
                    return;
                }
                BeanResponse response = gson.fromJson(state.getContent(), BeanResponse.class);
                // Nothing happens on any code other than success. BeanResponse is parsed raw, so
                // its data arrives as a generic Gson structure; writing it back to JSON and
                // parsing it again maps it onto BeanDay300PageList.
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    BeanDay300PageList pageListBean = gson.fromJson(gson.toJson(response.getData()), BeanDay300PageList.class);
                    Intent intent = new Intent(MessagesFragment.this.getContext(), Study300DetailActivity.class);
                    intent.putExtra("id300_growingId", "" + pageListBean.getId());
                    intent.putExtra("id300_processing_growingId", "0");
                    intent.putExtra("id300_growingIdDayTitle", "" + pageListBean.getTitle());
                    intent.putExtra("Extra_id300_growingStatus", "" + pageListBean.getProcessing());
                    intent.putExtra("Extra_id300_growingHasOver", "" + pageListBean.getHasOver());
                    intent.putExtra("Extra_id300_growingSort", "" + pageListBean.getSort());
                    // The nickname comes from the tapped message, which clickedBean still holds
                    // when this reply arrives.
                    intent.putExtra("student_name", clickedBean.getSender().getNickname());
                    intent.putExtra("IS_OTHER_COMMENT", true);
                    //添加clientId跟InviterId
                    intent.putExtra("GROWING_CLIENT_ID", GrowingClientId);
                    intent.putExtra("INVITER_ID", InviterId);
                    startActivity(intent);

                }
            }


            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
            }
        };
        httpTool.get(url, null, null);
    }

    //获取消息列表
    private void getNewMessage() {

        // pageNum is reset before the parameters are built, so pn is 1 here and later load-mores
        // count on from it.
        pageNum = 1;
        Map<String, String> headers = new HashMap<>();
        Map<String, String> params = new HashMap<>();

        String url = AppNetConfig.BASEURL + "v1/messages";
        params.put("access_token", PrefUtils.getString(getContext(), "eutoken", ""));
        params.put("clientId", PrefUtils.getString(getContext(), "clientId", ""));
        params.put("source","app");
        params.put("type",messageType);
        params.put("ps", pageSize + "");//每页大小
        params.put("pn", pageNum + "");//页数

        httpTool = new HttpTool(getContext()){

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (getActivity() == null) {
                    return;
                }

                // The TypeToken keeps the generic type, so Gson reads the page list as raw
                // strings, and MessageConverter.fromRaw later turns them into message beans.
                Type type = new TypeToken<BeanResponse<BeanPage<String>>>() {
                }.getType();

                BeanResponse<BeanPage<String>> beanResponse = gson.fromJson(state.getContent(), type);
                // Code 4001 sends the user to login and finishes the refresh indicator.
                if (beanResponse.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    Intent intent = new Intent(MessagesFragment.this.getContext(), JeLoginActivity.class);
                    startActivity(intent);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            srMessages.finishRefresh();
                        }
                    });
                    return;
                }
                // Any other failure code shows the server's message and stops both indicators,
                // marking no more data; a later successful refresh clears that with
                // setNoMoreData(false).
                if (beanResponse.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    JeToastUtil.toast(beanResponse.getMessage(), false);
                    srMessages.finishRefresh();
                    srMessages.finishLoadMoreWithNoMoreData();
                    return;
                }

                if(beanResponse.getData()==null){
                    JeToastUtil.toast("数据错误");
                    return;
                }

                List<String> data = beanResponse.getData().getPageList();

                // The converted page replaces messageList outright. A null result becomes an empty
                // list, so the size checks and the empty view below still work.
                messageList = MessageConverter.fromRaw(data);
                if (messageList == null) {
                    messageList = new ArrayList<>();
                }

                // The adapter is created once, and its system mode is fixed at that point; later
                // replies only hand it the new list. DeleteItem looks up the id by position in the
                // fragment's current messageList, so it sees whatever list is in place at delete
                // time.
                if (messageListviewAdapter == null) {
                    boolean isSystem = "system".equals(messageType);
                    messageListviewAdapter = new MessageListviewAdapter(MessagesFragment.this.getContext(), isSystem, messageList) {

                        @Override
                        protected void DeleteItem(int position) {
                                deleteMessage("" + MessagesFragment.this.messageList.get(position).getId());
                        }
                    };
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // runOnUiThread runs the update at once on the main thread and posts
                            // it otherwise.
                            lvMessages.setAdapter(messageListviewAdapter);
                        }
                    });
                } else {
                    messageListviewAdapter.setMessageList(messageList);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            messageListviewAdapter.notifyDataSetChanged();
                        }
                    });
                }

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        srMessages.finishRefresh();

                        // A refresh always returns to the top, because the list content was
                        // replaced.
                        lvMessages.smoothScrollToPosition(0);

                        // Compares the number loaded with the server's dataCount. With dataCount
                        // 250, the first refresh holds 100, which is below 250, so load-more stays
                        // on; with dataCount 80 it holds 80, which is at least 80, so load-more is
                        // switched off.
                        if (messageList.size() >= beanResponse.getData().getDataCount()) {
                            srMessages.finishLoadMoreWithNoMoreData();
                        } else {
                            srMessages.setNoMoreData(false);
                        }
                        // The empty view shows only when the refreshed list has no items.
                        if (messageList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }
                });
            }


            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (getActivity() == null) {
                    return;
                }
                        // A failed request stops both indicators and marks no more data, so the
                        // user has to pull to refresh again.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                srMessages.finishRefresh();
                                srMessages.finishLoadMoreWithNoMoreData();
                                JeToastUtil.toast("获取数据失败", false);
                            }
                        });
                   }
        };
        httpTool.get(url,params,headers);
    }

    //上拉加载更多
    private void getMoreMessages(){
        // Uses the same parameters as a refresh apart from pn. Right after a refresh pn is 2;
        // after one successful load-more pageNum is 2, so the next request asks for 3.
        Map<String, String> headers = new HashMap<>();
        Map<String, String> params = new HashMap<>();

        String url = AppNetConfig.BASEURL + "v1/messages";
        params.put("access_token", PrefUtils.getString(getContext(), "eutoken", ""));
        params.put("clientId", PrefUtils.getString(getContext(), "clientId", ""));
        params.put("source","app");
        params.put("type",messageType);
        params.put("ps", pageSize + "");//每页大小
        params.put("pn", (pageNum+1) + "");//页数


        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (getActivity() == null) {
                    return;
                }

                Type type = new TypeToken<BeanResponse<BeanPage<String>>>() {
                }.getType();
                BeanResponse<BeanPage<String>> beanResponse = gson.fromJson(state.getContent(), type);

                // Only the footer is stopped, and pageNum is untouched, so the next pull asks for
                // the same page.
                if (beanResponse.getCode() != JeConstants.CODE_NET_SUCCESS) {
                    srMessages.finishLoadMore();
                    return;
                }
                // As in refresh, a reply without data is rejected.
                if (beanResponse.getData() == null) {
                    JeToastUtil.toast("数据错误");
                    srMessages.finishLoadMore();
                    return;
                }
                List<String> data = beanResponse.getData().getPageList();
                // pageNum advances here, once a reply with data has arrived.
                pageNum++;

                List<MessageModel.DataBean.PageListBean> messageListMore = MessageConverter.fromRaw(data);
                if (messageListMore == null) {
                    messageListMore = new ArrayList<>();
                }

                // With no list from a refresh there is nothing to append to, so the fetched page
                // is dropped.
                if (messageList == null) {
                    srMessages.finishLoadMore();
                    return;
                }

                // Appends to the same list object the adapter holds, then hands it back through
                // setMessageList below.
                messageList.addAll(messageListMore);

                if (messageListviewAdapter == null) {
                    boolean isSystem = "system".equals(messageType);
                    messageListviewAdapter = new MessageListviewAdapter(MessagesFragment.this.getContext(), isSystem, messageList) {

                        @Override
                        protected void DeleteItem(int position) {
                            deleteMessage("" + MessagesFragment.this.messageList.get(position).getId());
                        }
                    };

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            lvMessages.setAdapter(messageListviewAdapter);
                        }
                    });
                } else {
                    messageListviewAdapter.setMessageList(messageList);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            messageListviewAdapter.notifyDataSetChanged();
                        }
                    });
                }

                srMessages.finishLoadMore();

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With dataCount 180, a refresh holds 100 and the next page brings 80, so
                        // 180 is at least 180 and load-more turns off.
                        if (messageList.size() >= beanResponse.getData().getDataCount()) {
                            srMessages.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
            }


            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srMessages.finishLoadMore();
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });

            }
        };
        httpTool.get(url,params,headers);
    }

    //删除消息
    private void deleteMessage(String messageId){
        // The id, token and clientId all go into the URL because delete receives only the url. For
        // example, id "42" yields v1/message/42/receive?access_token=…&clientId=….
        Map<String, String> headers = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        String url = AppNetConfig.BASEURL + "v1/message/"+messageId+"/receive?access_token="+ PrefUtils.getString(getContext(), "eutoken", "")+"&clientId="+PrefUtils.getString(getContext(), "clientId", "");

        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                // After any reply that counts as success, the HUD is dismissed, the reply is
                // logged and the list is reloaded from page 1, so the deleted item disappears and
                // paging starts over.
                if (getActivity() == null) {
                    return;
                }
                kProgressHUD.dismiss();
                Log.i("message_delete",state.getContent());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getNewMessage();
                    }
                });

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (getActivity() == null) {
                    return;
                }
                // On failure the list is left as it was and only a toast is shown.
                kProgressHUD.dismiss();
                Log.i("message_delete","失败！"+state.getContent());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toast("获取数据失败", false);
                    }
                });

            }
        };
        // The request is sent first and the HUD shown after it; both callbacks above dismiss it,
        // and setCancellable lets the user close it early.
        httpTool.delete(url);

        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("正在加载数据…")
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            }
        });
    }
}
