/*
 * Bottom-sheet popup for buying a goods SKU with points. The constructor copies the SKU list, and
 * onCreate binds the views, builds one selectable tag per SKU and shows the first SKU. Choosing a
 * tag calls ShowInfo, which sets the image, the price text, the selected index and the scaled
 * points cost that the buy button relies on. On buy, the user's points are checked against that
 * cost and the quantity against stock before ScoreExchangeBuy opens. If points are short, the
 * popup is replaced by PW_ScoreLessWarning.
 */
package com.lanreren.jianyi.ui.mall.popup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.jianyi.model.MallGoodsSkuList;
import com.lanreren.jianyi.specific.popwindow.PW_ScoreLessWarning;
import com.lanreren.jianyi.ui.mall.ScoreExchangeBuy;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class PW_ExchangeScore extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    /**
     * _Score is the per-unit points cost of the selected SKU after scaling, and _Money is its
     * promotion price; both are set by ShowInfo.
     */
    double _Score = 0, _Money = 0;
    String _SkuId = "";
    /**
     * Kept as text and parsed as a double on each buy click, so it must hold a number.
     */
    String _MyScore = "0";//积分
    /**
     * Index into ListLabel, which ShowInfo keeps in step with the shown SKU; the buy click reads
     * the SKU at this index.
     */
    int _SelectIndex = 0;//选择了第几个
    TagFlowLayout ContentScoreExchangePop_tfl_tag;
    private Gson gson;
    private TextView ContentScoreExchangePop_num;
    List<MallGoodsSkuList> ListLabel;
    private String mCourseId;
    private String name;

    public PW_ExchangeScore(Context context, BeanGoodsListDataPageList beanGoodsListDataPageList, String myScore, String name) {
        super(context);
        mContext = context;
        // Serializing the SKU list and parsing it back gives the popup its own MallGoodsSkuList
        // objects rather than the bean's instances.
        ListLabel = new Gson().fromJson(new Gson().toJson(beanGoodsListDataPageList.getMallGoodsSkuList()),
                new TypeToken<List<MallGoodsSkuList>>() {}.getType());
        _MyScore = myScore;
        this.name = name;
    }


    private void initTag() {
        final LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Each tag is a TextView inflated from content_tags and shows the SKU's getNum text; tag
        // positions match ListLabel indexes.
        TagAdapter adapter = new TagAdapter<MallGoodsSkuList>(ListLabel) {
            @Override
            public View getView(FlowLayout parent, int position, MallGoodsSkuList label) {
                TextView tv = (TextView) mInflater.inflate(R.layout.content_tags, ContentScoreExchangePop_tfl_tag, false);
                tv.setText(label.getNum());
                return tv;
            }
        };
        ContentScoreExchangePop_tfl_tag.setAdapter(adapter);
        // Preselecting tag 0 matches the ShowInfo(0) call in onCreate, so the highlighted tag and
        // the shown SKU agree on first display.
        adapter.setSelectedList(0);
        ContentScoreExchangePop_tfl_tag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The selected set prints as, for example, "[2]"; stripping the brackets leaves
                // "2", which is passed to ShowInfo. When the tag is deselected, "[]" becomes ""
                // and nothing changes, so the last SKU stays shown.
                String selectList = ContentScoreExchangePop_tfl_tag.getSelectedList().toString();
                selectList = selectList.substring(1, selectList.length() - 1);
                if (selectList.equals("")) {
                } else {
                    ShowInfo(Integer.parseInt(selectList));
                }
            }
        });
        ContentScoreExchangePop_tfl_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        gson = new Gson();
        // The tag layout must be found before initTag uses it, and ShowInfo(0) needs ListLabel to
        // have at least one element.
        ContentScoreExchangePop_tfl_tag = findViewById(R.id.ContentScoreExchangePop_tfl_tag);
        initTag();
        ShowInfo(0);
        ContentScoreExchangePop_num = findViewById(R.id.ContentScoreExchangePop_num);
        findViewById(R.id.ContentScoreExchangePop_buy).setOnClickListener(this);//购买
        findViewById(R.id.ContentScoreExchangePop_close).setOnClickListener(this);//取消
        findViewById(R.id.ContentScoreExchangePop_subtra).setOnClickListener(this);//减
        findViewById(R.id.ContentScoreExchangePop_add).setOnClickListener(this);//加
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.content_score_exchange_pop;
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height, for example 1700 pixels in a 2000-pixel
        // window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ContentScoreExchangePop_add:
                changeNum(true);
                break;
            case R.id.ContentScoreExchangePop_subtra:
                changeNum(false);
                break;
            case R.id.ContentScoreExchangePop_close:
                dismiss();
                break;
            case R.id.ContentScoreExchangePop_buy:
                // The balance parsed from _MyScore is compared with _Score, the scaled per-unit
                // cost of the selected SKU.
                if (Double.parseDouble(_MyScore) >= _Score) {
                    MallGoodsSkuList mallGoodsSkuList = ListLabel.get(_SelectIndex);
                    int remainInventory = mallGoodsSkuList.getRemainInventory();
                    String numText = ContentScoreExchangePop_num.getText().toString();
                    int num = 0;
                    // An empty quantity field counts as 0, which leads to the prompt asking the
                    // user to choose a quantity.
                    if (!TextUtils.isEmpty(numText)) {
                        num = Integer.parseInt(numText);
                    }
                    if (num <= 0) {
                        JeToastUtil.toast("请选择商品数量");
                    } else if (num <= remainInventory) {
                        dismiss();
                        Intent intent = new Intent(mContext, ScoreExchangeBuy.class);
                        // The SKU is passed as a JSON string, and the quantity and goods name as
                        // text, under the extra keys that ScoreExchangeBuy reads.
                        intent.putExtra("Extra_ExchangeScore_MallGoodsSkuList", gson.toJson(mallGoodsSkuList, MallGoodsSkuList.class));
                        intent.putExtra("Extra_ExchangeScore_Num", ContentScoreExchangePop_num.getText().toString() + "");
                        intent.putExtra("extra_goods_name", name);
                        mContext.startActivity(intent);
                    } else {
                        JeToastUtil.toast("库存不足");
                    }
                } else {
                    // This popup is dismissed before the low-points warning is shown, so the two
                    // sheets are never open together.
                    dismiss();
                    new XPopup.Builder(mContext).asCustom(new PW_ScoreLessWarning(mContext)).show();
                }
                break;
        }
    }

    /**
     * The quantity is read back from the TextView, so that text must parse as an integer. Plus has
     * no upper bound here, and stock is checked only on buy. Minus stops at 1, so 1 stays 1.
     */
    private void changeNum(boolean add) {
        int num = Integer.parseInt(ContentScoreExchangePop_num.getText().toString());
        if (add) {
            num++;
        } else {
            if (num > 1) {
                num--;
            }
        }
        ContentScoreExchangePop_num.setText(num + "");
    }

    private void ShowInfo(int selectList) {
        _SelectIndex = selectList;
        ImageView ContentScoreExchangePop_img = findViewById(R.id.ContentScoreExchangePop_img);
        TextView ContentScoreExchangePop_score = findViewById(R.id.ContentScoreExchangePop_score);
        Glide.with(mContext).load("https://media.example/" + ListLabel.get(selectList).getThumbSrc()).centerCrop().into(ContentScoreExchangePop_img);
        // The scaling factor comes from preferences and defaults to "1", meaning unscaled, when no
        // value has been saved.
        double authorityValue = Double.parseDouble(PrefUtils.getString(getContext(), "APP_authorityValue", "1"));
        MallGoodsSkuList mallGoodsSkuList = ListLabel.get(selectList);
        _SkuId = mallGoodsSkuList.getId();
        String temp = "";
        // The shown points are truncated to an int, but _Score keeps the full product. For
        // example, 99 × 0.5 shows "49 积分" while _Score is 49.5.
        temp = (int) (mallGoodsSkuList.getDeductionIntegral() * authorityValue) + " 积分";
        _Score = mallGoodsSkuList.getDeductionIntegral() * authorityValue;
        // A cash part is added to the text, and _Money is assigned, only when the promotion price
        // is above zero.
        if (ListLabel.get(_SelectIndex).getPromotionPrice() > 0) {
            temp += "+" + ListLabel.get(selectList).getPromotionPrice() + " 元";
            _Money = ListLabel.get(selectList).getPromotionPrice();
        }
        ContentScoreExchangePop_score.setText(temp);
    }
}
