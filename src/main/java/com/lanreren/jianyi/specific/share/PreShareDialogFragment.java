/*
 * Shows a progress dialog while a customer card or a medal card is built off-screen, drawn into a
 * bitmap and handed to the Umeng share panel. Each newInstance factory sets one bean, and
 * onCreateDialog starts a background thread that inflates the matching layout. The customer path
 * may fetch the customer count, then fetches the track list, then draws; the medal path fetches
 * grade share info, then draws. Server error codes and request failures end in a toast and dismiss
 * on the UI thread, and the httpTool field holds the latest request so onDestroy can cancel it.
 */
package com.lanreren.jianyi.specific.share;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.Study300Cache;
import com.lanreren.jianyi.model.BeanCrms2Data;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanShareGrade;
import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.common.CrashHandler;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.points.JePointsTextHelper;
import com.lanreren.libshare.points.PointsTriggerPresenter;
import com.lanreren.libshare.points.PointsTriggerView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements PointsTriggerView so the presenter created in onCreateDialog can report points
 * results back through onRegisterPointsIn.
 */
public class PreShareDialogFragment extends DialogFragment implements PointsTriggerView {
    /**
     * Each factory sets one of these two beans; onDialogCreated checks the customer bean first, so
     * it wins if both are set.
     */
    private BeanShareCustomer mBeanShareCustomer;
    private BeanShareMedal mBeanShareMedal;
    /**
     * Shared by every response parse and by unwrapQuotedObjects.
     */
    private Gson gson = new Gson();
    /**
     * Share result callback handed to the Umeng ShareAction when the panel opens.
     */
    private UMShareListener mListener;
    /**
     * Each request assigns a new tool here, so onDestroy cancels through whichever tool was
     * created last.
     */
    private HttpTool httpTool;
    private PointsTriggerPresenter mPointsTriggerPresenter;

    /**
     * Stores the medal bean and listener straight into fields rather than into fragment arguments.
     */
    public static PreShareDialogFragment newInstance(BeanShareMedal beanShareMedal, UMShareListener listener) {
        PreShareDialogFragment fragment = new PreShareDialogFragment();
        fragment.mBeanShareMedal = beanShareMedal;
        fragment.mListener = listener;
        return fragment;
    }

    /**
     * Customer variant of the factory above; the same field-based setup applies.
     */
    public static PreShareDialogFragment newInstance(BeanShareCustomer beanShareCustomer, UMShareListener listener) {
        PreShareDialogFragment fragment = new PreShareDialogFragment();
        fragment.mBeanShareCustomer = beanShareCustomer;
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The progress dialog may be cancelled by the user (back key), but not by a touch outside
        // it; doSharing later checks that it is still showing before opening the share panel.
        mPointsTriggerPresenter=new PointsTriggerPresenter(this);
        ProgressDialog dialog = null;
        try {

            dialog = new ProgressDialog(getContext());
            dialog.setMessage("正在生成要分享的图片，请稍后...");
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
            CrashHandler.getInstance().logException(Thread.currentThread(), e, true);
        }
        // The background build starts even when creating the ProgressDialog failed; in that case
        // the default DialogFragment dialog is returned instead.
        onDialogCreated();
        if (dialog == null) {
            return super.onCreateDialog(savedInstanceState);
        } else {
            return dialog;
        }
    }

    private void onDialogCreated() {
        // Inflating and filling run on a new plain thread. If neither bean is set the thread does
        // nothing and the progress dialog stays until cancelled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mBeanShareCustomer != null) {
                    // Inflated without a parent; the view only gets a size through the explicit
                    // measure and layout done right before drawing.
                    View itemView = getLayoutInflater().inflate(R.layout.view_share_customer, null);
                    fillCustomer(itemView);
                } else if (mBeanShareMedal != null) {
                    View itemView = getLayoutInflater().inflate(R.layout.view_share_medal, null);
                    getMedalShareInfo(itemView);
                }
            }
        }).start();
    }

    /**
     * Fills the static customer texts and resolves the sharer name and study day, then hands off
     * to getCustomerCnt, which continues the chain: count, then tracks, then bitmap and share.
     */
    private void fillCustomer(View itemView) {
        CustomerViewHolder holder = new CustomerViewHolder(itemView);
        holder.mCustomerNameTextView.setText(mBeanShareCustomer.getCustomerName());
        holder.mCustomerTypeTextView.setText(JeTextShowHelper.getCustomerTag(mBeanShareCustomer));
        holder.mCustomerPhoneTextView.setText(mBeanShareCustomer.getCustomerPhone());
        holder.mCustomerProfessionTextView.setText(mBeanShareCustomer.getCustomerProfession());
        holder.mCustomerHobbyTextView.setText(mBeanShareCustomer.getCustomerHobby());
        //get track list
        holder.mTrackRecyclerView.setHasFixedSize(true);
        holder.mTrackRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        String name = mBeanShareCustomer.getName();
        if (name == null) {
            // Falls back to the logged-in user's nickname; it is written back so later steps and
            // the bean see the same name.
            name = JeUserUtil.getUser(getContext()).getNickname();
        }
        mBeanShareCustomer.setName(name);
        holder.mNameTextView.setText(name);
        // Unlike fillMedal, the customer path subtracts one from the sort; for example, sort 12
        // stores 11, while sort 0 is kept as 0 so the count never goes negative.
        if (mBeanShareCustomer.getDayStudying() == 0) {
            int sort = Study300Cache.getCurDay().getSort();
            if (sort > 0) {
                sort -= 1;
            }
            mBeanShareCustomer.setDayStudying(sort);
        }
        // Passes growingId "0" as the filter for the customer count request.
        getCustomerCnt(holder, "0");
    }

    private void getMedalShareInfo(final View itemView) {
        // The grade id goes into the path, while the clientId and access token are read from
        // preferences.
        String url = AppNetConfig.URL_common + "/grade/" + mBeanShareMedal.getGradeId() + "/share/" + PrefUtils.getString(getContext(), "clientId", "") + "?access_token=" + PrefUtils.getString(getContext(), "eutoken", "");
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState rs) {
                // If the fragment is detached by the time the response arrives, the result is
                // dropped and no further step runs.
                if (getActivity() == null) return;
                final Type type = new TypeToken<BeanResponse<BeanShareGrade>>() {
                }.getType();
                final BeanResponse<BeanShareGrade> beanResponse = gson.fromJson(rs.getContent(), type);
                final BeanShareGrade data = beanResponse.getData();
                // On success, the date, image URL (picture prefix plus the grade's thumb path),
                // rank name and growing days are all overwritten from the response before the card
                // is drawn.
                if (beanResponse.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    mBeanShareMedal.setDateGet(data.getUpDate());
                    mBeanShareMedal.setMedalImg(AppNetConfig.URL_PIC_PRE + data.getGrade().getThumbSrc());
                    mBeanShareMedal.setRank(data.getGrade().getName());
                    mBeanShareMedal.setDaysStudied(data.getStudyData().getGrowingDays());
                    fillMedal(itemView);
                } else {
                    // Any other code shows the server's message and closes the dialog, posted to
                    // the UI thread because the callback may not run there.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(beanResponse.getMessage());
                            dismiss();
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState rs) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                        dismiss();
                    }
                });
            }
        };
        httpTool.get(url, null, null);

    }

    /**
     * Composes the medal texts, waits for the medal image, draws the whole card into a bitmap and
     * passes it to doSharing.
     */
    private void fillMedal(View itemView) {
        MedalViewHolder holder = new MedalViewHolder(itemView);
        // The heading wraps the date and rank in dashes around 升级为 ("upgraded to").
        String s = "-" + mBeanShareMedal.getDateGet() + "升级为" + mBeanShareMedal.getRank() + "-";
        holder.mRankDesTextView.setText(s);
        String name = mBeanShareMedal.getName();
        if (name == null) {
            name = JeUserUtil.getUser(getContext()).getNickname();
        }
        mBeanShareMedal.setName(name);
        holder.mNameTextView.setText(mBeanShareMedal.getName());
        // Example: daysStudied 0 with a cached sort of 12 becomes 12 here, whereas the customer
        // path would give 11.
        if (mBeanShareMedal.getDaysStudied() <= 0)
            mBeanShareMedal.setDaysStudied(Study300Cache.getCurDay().getSort());
        String format = "学习了" + mBeanShareMedal.getDaysStudied() + "天并取得" + mBeanShareMedal.getRank() + "勋章！";
        holder.mStudyDescTextView.setText(format);
        try {
            // submit().get() blocks until Glide finishes the load; any failure is only printed and
            // the card is drawn without the medal image.
            Drawable drawable = Glide.with(getActivity()).load(mBeanShareMedal.getMedalImg()).submit().get();
            holder.mMedalImageView.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        View viewReal = holder.mItemView;
        // lay out off-screen at a fixed width so it can be drawn into a bitmap
        viewReal.measure(View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST));
        // Uses the measured size from the call above: width is forced to 750 and height is the
        // content height under a large AT_MOST bound, so getWidth and getHeight below return those
        // values.
        viewReal.layout(0, 0, viewReal.getMeasuredWidth(), viewReal.getMeasuredHeight());
        // ARGB_8888 takes four bytes per pixel, so a 750 x 2000 card needs 6,000,000 bytes, about
        // 6 MB.
        Bitmap bitmap = Bitmap.createBitmap(viewReal.getWidth(), viewReal.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        viewReal.draw(canvas);
        // Detaches the bitmap from the canvas once drawing is done; only the bitmap is passed on.
        canvas.setBitmap(null);
        // The share title is the app name string and the thumbnail is the logo drawable.
        doSharing(bitmap, getString(R.string.je_app_name), R.drawable.logo, mListener);
    }

    /**
     * Fetches the customer's track records and passes at most four of them, reordered, to
     * postTrackGot, which draws and shares the card.
     */
    private void getTrackList(CustomerViewHolder holder) {
        String url = AppNetConfig.URL_growing + "/crm/" + mBeanShareCustomer.getCustomerId() + "/tracks";
        url += ("?access_token=" + PrefUtils.getString(getContext(), "eutoken", ""));
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState rs) {
                if (getActivity() == null) return;
                Type type = new TypeToken<BeanList<List<BeanTrackData>>>() {
                }.getType();
                BeanList<List<BeanTrackData>> beanList = gson.fromJson(rs.getContent(), type);
                final List<BeanTrackData> list = beanList.getData();
                if (beanList.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    List<BeanTrackData> showList = list;
                    // Keeps the last four entries: a list of 6 keeps indices 2 to 5, and after the
                    // reversal below the card shows 5, 4, 3, 2.
                    if (showList != null && showList.size() > 4) {
                        showList = showList.subList(showList.size() - 4, showList.size());
                    }
                    if (showList != null) {
                        // reverse acts on the subList view, so it reorders that tail of the parsed
                        // list in place.
                        Collections.reverse(showList);
                    }
                    // A null list is still passed on; the adapter then reports zero rows and the
                    // card is drawn without tracks.
                    postTrackGot(holder, showList);
                } else {
                    dismissForCancel(beanList.getMessage());
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState rs) {
                if (getActivity() == null) return;
                // A null message makes dismissForCancel show the generic network-error toast.
                dismissForCancel(null);
            }
        };
        httpTool.get(url, null, null);
    }

    /**
     * A positive totalCustomer is used as is and no count request is made; otherwise the count is
     * fetched first, and both routes then set the count text and go on to getTrackList.
     */
    private void getCustomerCnt(final CustomerViewHolder holder, String growingId) {
        if (mBeanShareCustomer.getTotalCustomer() > 0) {
            setupCustomerCnt(holder);
            getTrackList(holder);
        } else {
            //customers
            String url = AppNetConfig.URL_growing + "/crms2";
            url += ("?access_token=" + PrefUtils.getString(getContext(), "eutoken", ""));
            url += ("&clientId=" + PrefUtils.getString(getContext(), "clientId", ""));
            url += ("&growingId=" + growingId);
            // Requests with pn=1 and ps=1000 and an empty mobile value; only the data count of the
            // reply is used.
            url += ("&pn=1&ps=1000&mobile=");
            httpTool = new HttpTool(getContext()) {
                @Override
                protected void onSuccess(NetworkHttpTool.ResultState rs) {
                    Type type = new TypeToken<BeanList<BeanCrms2Data>>() {
                    }.getType();
                    String content = rs.getContent();
                    // The payload arrives as a JSON string inside JSON; string values holding an
                    // object are parsed in place so Gson can read them as objects.
                    JsonElement tree = unwrapQuotedObjects(gson.fromJson(content, JsonElement.class));
                    // Gson reads the bean straight from the rewritten tree, so no second string
                    // parse is needed.
                    BeanList<BeanCrms2Data> beanList = gson.fromJson(tree, type);
                    if (beanList.getCode() == JeConstants.CODE_NET_SUCCESS) {
                        BeanCrms2Data data = beanList.getData();
                        // The count is cached on the bean, so a later call to getCustomerCnt would
                        // skip this request.
                        mBeanShareCustomer.setTotalCustomer(data.getDataCount());
                        setupCustomerCnt(holder);
                        getTrackList(holder);
                    } else {
                        dismissForCancel(beanList.getMessage());
                    }
                }

                @Override
                protected void onFailure(NetworkHttpTool.ResultState rs) {
                    dismissForCancel(null);
                }
            };
            httpTool.get(url, null, null);
        }
    }

    /**
     * Walks the tree recursively, replacing object entries and array items in place with their
     * unwrapped value. A string whose trimmed text starts with { and ends with } is parsed and
     * unwrapped again, so several quoted levels are handled. Text that fails to parse is kept as
     * the original string. For example {"data":"{\"dataCount\":3}"} becomes
     * {"data":{"dataCount":3}}.
     */
    private JsonElement unwrapQuotedObjects(JsonElement element) {
        // A null input returns null; JsonNull and non-string primitives pass through unchanged at
        // the final return.
        if (element == null) return null;
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(unwrapQuotedObjects(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, unwrapQuotedObjects(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString().trim();
            // Only brace-delimited text is tried, so a quoted array such as "[1,2]" stays a
            // string.
            if (text.startsWith("{") && text.endsWith("}")) {
                try {
                    return unwrapQuotedObjects(gson.fromJson(text, JsonElement.class));
                } catch (JsonParseException e) {
                    return element;
                }
            }
        }
        return element;
    }

    /**
     * Writes "studied N days and added M customers"; for example, day 11 and total 3 give
     * 学习了11天并新增了3位客户.
     */
    private void setupCustomerCnt(CustomerViewHolder holder) {
        String format = "学习了" + mBeanShareCustomer.getDayStudying() + "天并新增了" + mBeanShareCustomer.getTotalCustomer() + "位客户";
        holder.mStudyDescTextView.setText(format);
    }

    /**
     * Binds the tracks to the RecyclerView through an inline adapter, then measures, lays out and
     * draws the whole card into a bitmap and shares it, using the same steps as fillMedal.
     */
    private void postTrackGot(final CustomerViewHolder holder, final List<BeanTrackData> list) {
        RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
            // One formatter per adapter, switched between the input and output patterns on every
            // bind.
            private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = getLayoutInflater().inflate(R.layout.item_track_share, null);
                return new TrackViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                TrackViewHolder holder = (TrackViewHolder) viewHolder;
                BeanTrackData data = list.get(i);
                String timeStr = data.getCreateTime();
                String formatTime = "";
                // createTime is parsed with yyyy-MM-dd (DateFormat.parse may ignore trailing text
                // such as a time) and written back as MM-dd; on a ParseException the date cell
                // stays empty.
                try {
                    mFormat.applyPattern("yyyy-MM-dd");
                    Date date = mFormat.parse(timeStr);
                    mFormat.applyPattern("MM-dd");
                    formatTime = mFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.mDateTextView.setText(formatTime);
                holder.mTrackLogTextView.setText(data.getRemark());
            }

            @Override
            public int getItemCount() {
                // A null list from getTrackList counts as zero rows.
                return list == null ? 0 : list.size();
            }

            class TrackViewHolder extends RecyclerView.ViewHolder {
                private TextView mDateTextView;
                private TextView mTrackLogTextView;

                TrackViewHolder(View itemView) {
                    super(itemView);
                    mDateTextView = itemView.findViewById(R.id.dateTextView);
                    mTrackLogTextView = itemView.findViewById(R.id.logTextView);
                }
            }
        };
        holder.mTrackRecyclerView.setAdapter(adapter);
        View viewReal = holder.mItemView;
        // lay out off-screen at a fixed width so it can be drawn into a bitmap
        viewReal.measure(View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST));
        viewReal.layout(0, 0, viewReal.getMeasuredWidth(), viewReal.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(viewReal.getWidth(), viewReal.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        viewReal.draw(canvas);
        canvas.setBitmap(null);
        doSharing(bitmap, getString(R.string.je_app_name), R.drawable.logo, mListener);
    }

    /**
     * Posts to the UI thread and opens the share panel only while the progress dialog is still
     * showing, so cancelling it drops the share. The bitmap becomes the share image with the logo
     * as its thumbnail and scaled compression. The dialog is dismissed right after the panel
     * opens.
     */
    private void doSharing(final Bitmap bitmap, final String title, final int smallIcon, final UMShareListener listener) {
        // Without an activity there is nothing to post to or share from, so the dialog is closed
        // directly.
        if (getActivity() == null) {
            dismiss();
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getDialog() != null && getDialog().isShowing()) {
                    UMImage image = new UMImage(getContext(), bitmap);
                    image.setThumb(new UMImage(getContext(), smallIcon));
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    new ShareAction(getActivity())
                            .withText(title)
                            .withMedia(image)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                            .setCallback(mListener)
                            .open();
                    dismiss();
                }
            }
        });
    }

    /**
     * Shows the server message when one is given, and the generic network-error toast when message
     * is null; the dialog is dismissed in both cases on the UI thread.
     */
    private void dismissForCancel(final String message) {
        if (getActivity() == null) {
            dismiss();
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (message != null) {
                    JeToastUtil.toast(message);
                } else {
                    JeToastUtil.toastNetError();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests so that no callback continues the build chain after the
        // fragment is destroyed.
        if (httpTool != null) httpTool.cancelAll();
    }

    @Override
    public void onRegisterPointsIn(boolean success, int code, String msg, int points, String type) {
        // Only a successful points registration shows a toast, built from the points and type.
        if (success){
            JeToastUtil.toast(JePointsTextHelper.getPointsGetString(points, type));
        }
    }

    /**
     * Plain lookup holder (not a RecyclerView holder) for the customer card; it keeps the root
     * view so postTrackGot can measure and draw it.
     */
    class CustomerViewHolder {
        private View mItemView;
        TextView mNameTextView;
        TextView mStudyDescTextView;
        TextView mCustomerNameTextView;
        TextView mCustomerTypeTextView;
        TextView mCustomerPhoneTextView;
        TextView mCustomerProfessionTextView;
        TextView mCustomerHobbyTextView;
        TextView mQrHintView;
        RecyclerView mTrackRecyclerView;

        public CustomerViewHolder(View itemView) {
            mItemView = itemView;
            mCustomerNameTextView = itemView.findViewById(R.id.customerNameTextView);
            mCustomerTypeTextView = itemView.findViewById(R.id.customerTypeTextView);
            mCustomerPhoneTextView = itemView.findViewById(R.id.customerPhoneTextView);
            mCustomerProfessionTextView = itemView.findViewById(R.id.customerProfessionTextView);
            mCustomerHobbyTextView = itemView.findViewById(R.id.customerHobbyTextView);
            mTrackRecyclerView = itemView.findViewById(R.id.trackRecyclerView);
            mQrHintView = itemView.findViewById(R.id.qrHintView);
            mNameTextView = itemView.findViewById(R.id.nameTextView);
            mStudyDescTextView = itemView.findViewById(R.id.studyDescTextView);
        }
    }

    /**
     * Lookup holder for the medal card; fillMedal uses the kept root view for measuring and
     * drawing.
     */
    class MedalViewHolder {
        private View mItemView;
        TextView mHint1TextView;
        TextView mRankDesTextView;
        TextView mNameTextView;
        TextView mStudyDescTextView;
        ImageView mMedalImageView;
        ImageView mQrcodeImageView;

        public MedalViewHolder(View itemView) {
            mItemView = itemView;
            mMedalImageView=itemView.findViewById(R.id.medalImageView);
            mRankDesTextView=itemView.findViewById(R.id.rankDesTextView);
            mNameTextView=itemView.findViewById(R.id.nameTextView);
            mStudyDescTextView=itemView.findViewById(R.id.studyDescTextView);
            mQrcodeImageView=itemView.findViewById(R.id.qrcodeImageView);
            mHint1TextView=itemView.findViewById(R.id.hint1TextView);
        }
    }
}
