/*
 * Screen for exchanging points for a mall item. The item arrives as JSON in the "Extra_GoodsData"
 * intent extra. onCreate creates the Gson instance before initView, because initView uses it to
 * parse the item and its first SKU. initView shows the point cost scaled by the member-level ratio
 * stored in preferences. The buy button hands the item, the user's points and its name to
 * PW_ExchangeScore.
 */
package com.lanreren.jianyi.ui.mall;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.XPopup;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.jianyi.model.MallGoodsSkuList;
import com.lanreren.jianyi.model.User;
import com.lanreren.jianyi.ui.mall.popup.PW_ExchangeScore;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.jianyi.util.PrefUtils;

public class ScoreExchange extends BaseActivity {

    @BindView(R.id.ScoreExchange_img)
    ImageView ScoreExchange_img;
    @BindView(R.id.ScoreExchange_mark)
    TextView ScoreExchange_mark;
    @BindView(R.id.ScoreExchange_score)
    TextView ScoreExchange_score;
    @BindView(R.id.ScoreExchange_title)
    TextView ScoreExchange_title;
    @BindView(R.id.ScoreExchange_OldScore)
    TextView ScoreExchange_OldScore;
    @BindView(R.id.ScoreExchange_SendType)
    TextView ScoreExchange_SendType;
    @BindView(R.id.ScoreExchange_Level)
    TextView ScoreExchange_Level;
    @BindView(R.id.ScoreExchange_TotalScore)
    TextView ScoreExchange_TotalScore;
    /**
     * Stays null when the intent carries no item data; the buy handler checks this before opening
     * the popup.
     */
    BeanGoodsListDataPageList beanGoodsListDataPageList;



     /**
      * Stays "0" when JeUserUtil has no user, and is passed as is to the exchange popup.
      */
     String _MyIntegral="0";//个人积分
    private KProgressHUD kProgressHUD;
    private HttpTool httpTool;
    private Gson gson;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_exchange);
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson=new Gson();
        initView();
        GetPersonalScore();
    }
    //个人积分
    private void GetPersonalScore() {
        User user=JeUserUtil.getUser();
        if(user != null && !user.equals("")){
            _MyIntegral=user.getIntegral();
        }
    }
    @SuppressLint("SetTextI18n")
    private void initView() {
        String  _ResultData=getIntent().getStringExtra("Extra_GoodsData");//商品信息
        // Without item data, the screen keeps its layout defaults and buying is disabled through
        // the null item.
        if(_ResultData==null||_ResultData.equals(""))
            return;
        beanGoodsListDataPageList=gson.fromJson(_ResultData,BeanGoodsListDataPageList.class);
        ScoreExchange_title.setText(beanGoodsListDataPageList.getName());
        Glide.with(this)
                .load("https://images.example/"+beanGoodsListDataPageList.getThumbSrc())
                .into(ScoreExchange_img);
        //会员等级比例
        String _authorityValue=PrefUtils.getString(this,"APP_authorityValue","1");
        // A non-numeric stored value makes parseDouble throw NumberFormatException; the default
        // "1" leaves prices unscaled.
        double  _authorityValueF= Double.parseDouble(_authorityValue);
        // Re-serialises the first SKU entry and parses it back, converting whatever the list holds
        // into MallGoodsSkuList. Only the first SKU is priced.
        MallGoodsSkuList mallGoodsSkuList = gson.fromJson(gson.toJson(beanGoodsListDataPageList.getMallGoodsSkuList().get(0)), MallGoodsSkuList.class);
        //积分
        String _jifen= (int) (mallGoodsSkuList.getDeductionIntegral()*_authorityValueF)+" 积分";
        if( mallGoodsSkuList.getPromotionPrice()>0){
            _jifen+="+"+mallGoodsSkuList.getPromotionPrice()+" 元";
        }
        ScoreExchange_score.setText(_jifen);
        //原价
        ScoreExchange_OldScore.setText(""+(int)(mallGoodsSkuList.getOriginalPrice()));
        // Strikes through the original price to mark it as superseded by the discounted cost.
        ScoreExchange_OldScore.setPaintFlags(ScoreExchange_OldScore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //说明
        ScoreExchange_mark.setText("说明：您的会员等级已为您打"+_authorityValueF+"折！");
        // The total repeats the same points-plus-cash string; no quantity is applied.
        ScoreExchange_TotalScore.setText(_jifen);//合计
    }
    protected void get() {

    }
    @OnClick({R.id.ScoreExchange_Finish,R.id.ScoreExchange_buy})
    public void onClick1(View view) {
        switch (view.getId()){
            case R.id.ScoreExchange_Finish:
                finish();
                break;
            case R.id.ScoreExchange_buy:
                if(beanGoodsListDataPageList==null)
                    break;
                // Passes the points read in GetPersonalScore, or "0" if no user was found.
                new  XPopup.Builder(this)
                        .asCustom(new PW_ExchangeScore(this,beanGoodsListDataPageList,_MyIntegral,beanGoodsListDataPageList.getName()))
                        .show();
                break;
        }
    }
}
