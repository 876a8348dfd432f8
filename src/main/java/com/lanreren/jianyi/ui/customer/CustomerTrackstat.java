/*
 * Shows how a client's customers split by number of follow-ups. onCreate binds the views, creates
 * the Gson parser and starts a GET request. The success callback parses the reply, fills the list
 * with one row per follow-up number and draws a pie of the non-zero counts. Both network callbacks
 * post their UI work with runOnUiThread. Tapping a row opens the customer management screen for
 * that follow-up number, and the close control finishes the activity.
 */
package com.lanreren.jianyi.ui.customer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.adapter.AdapterCustomerStat;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.model.BeanCustomerData;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.third.chart.MyPercentFormatter;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;
import com.lanreren.jianyi.widget.NoRecyclerView;
import com.lanreren.libcore.constatns.JeConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomerTrackstat extends BaseActivity implements OnChartValueSelectedListener {

    @BindView(R.id.CustomerTrackStat_list)
    NoRecyclerView CustomerTrackStat_list;
    @BindView(R.id.hbc_customer_trackstat)
    PieChart hbcCustomerTrackstat;
    private KProgressHUD kProgressHUD;
    /**
     * Created in onCreate before the request starts and read by the success callback.
     */
    private Gson gson;
    private HttpTool httpTool;
    /**
     * Replaced by a new adapter on every successful load.
     */
    private AdapterCustomerStat adapterCustomerStat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_trackstat);
        // Binding and creating gson come before the request because its success callback writes to
        // the bound views and parses with gson.
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        getTrackstatList();
    }

    @OnClick(R.id.CustomerTrackStat__finish)
    public void onClick(View v) {
        if (v.getId() == R.id.CustomerTrackStat__finish) {
            finish();
        }
    }

    //设置饼状图。
    public void setPieChart(PieChart mChart, Map<String, Float> stringIntegerMap, String centerText, boolean isShowLegend) {

        // Slices show their share of the sum of all values as percentages; the formatter set in
        // setPieChartData produces the final label text.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        // Wide left and right offsets (50 each) leave room for the value labels, which are drawn
        // outside the slices with connecting lines.
        mChart.setExtraOffsets(50, 10, 50, 10);

        // A coefficient close to 1 keeps the chart spinning for a while after a flick.
        mChart.setDragDecelerationFrictionCoef(0.95f);

        //不绘制中心圆文本
        mChart.setDrawCenterText(false);

        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        //设置初始旋转角度
        mChart.setRotationAngle(120f);

        //透明圆半径
        mChart.setTransparentCircleRadius(61f);

        //不绘制中间的圆洞
        mChart.setDrawHoleEnabled(false);

        //设置中间圆洞颜色
        mChart.setHoleColor(Color.WHITE);

        //透明的圈
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        //设置比例图
        Legend mLegend = mChart.getLegend();

        // The only call on this screen passes false, so no legend is drawn here.
        if (isShowLegend) {
            mLegend.setEnabled(true);
            mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT); //靠右
            mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); //靠上
            mLegend.setOrientation(Legend.LegendOrientation.VERTICAL); //显示方式
            mLegend.setDrawInside(false);
            mLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);

        } else {
            mLegend.setEnabled(false);
        }

        // 输入所需要的数据
        setPieChartData(mChart, stringIntegerMap);

        // 改变数据编辑动画
        mChart.animateX(1500, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * Turns each map entry into one slice, in the map's iteration order. The LinkedHashMap built
     * by the caller therefore keeps the server's row order.
     */
    private void setPieChartData(PieChart pieChart, Map<String, Float> xyData) {
        // 饼图条目；值可能不是Float，经toString转换
        List<PieEntry> yVals = new ArrayList<>();
        for (Map.Entry stringIntegerEntry : xyData.entrySet()) {
            // Example: the entry 跟进2次 → "5" becomes a slice of value 5.0 labelled 跟进2次. A value
            // whose text is not a number would make Float.valueOf throw.
            yVals.add(new PieEntry(Float.valueOf(stringIntegerEntry.getValue().toString()), stringIntegerEntry.getKey().toString()));
        }

        PieDataSet pieDataSet = new PieDataSet(yVals, "");
        // Leaves a 3-unit gap between slices; the next setting moves a highlighted slice 5 units
        // outward.
        pieDataSet.setSliceSpace(3f);

        pieDataSet.setSelectionShift(5f);

        //颜色
        pieDataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);//数据连接线距图形片内部边界的距离，为百分数
        // Lengths of the two segments of the line that joins each slice to its outside label.
        pieDataSet.setValueLinePart1Length(0.3f);
        pieDataSet.setValueLinePart2Length(0.8f);
        pieDataSet.setValueLineColor(Color.YELLOW);//设置连接线的颜色

        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);// 外侧

        PieData pieData = new PieData(pieDataSet);
        // The formatter receives the original map, not only the computed percentages.
        pieData.setValueFormatter(new MyPercentFormatter(xyData));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.DKGRAY);
        pieChart.setData(pieData);
        // Clears any highlight left from earlier data before redrawing.
        pieChart.highlightValues(null);
        pieChart.invalidate();

    }

    /**
     * Selecting or clearing a slice does nothing on this screen.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    //获取跟进统计
    private void getTrackstatList() {
        // Client id and token are read from preferences. A missing value becomes an empty string,
        // so the path or token ends up empty instead of the call failing here.
        String url = AppNetConfig.URL_growing + "/crm/statistics/" + PrefUtils.getString(this, "clientId", "");
        url = url + "?access_token=" + PrefUtils.getString(this, "eutoken", "");

        httpTool = new HttpTool(CustomerTrackstat.this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                // The TypeToken keeps the generic type, so Gson builds BeanCustomerData objects in
                // the data field instead of generic maps.
                final Type userBeanType = new TypeToken<BeanList<List<BeanCustomerData>>>() {
                }.getType();
                final BeanList user = gson.fromJson(state.getContent(), userBeanType);

                // Any other code ends the callback with nothing shown: no list, no chart and no
                // toast.
                if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {

                    // View work is posted to the UI thread because this callback is not assumed to
                    // run there.
                    CustomerTrackstat.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final List<BeanCustomerData> beanCrms2DataList = (List<BeanCustomerData>) user.getData();

                            // The layout manager, animator and adapter are set again on every
                            // successful load.
                            CustomerTrackStat_list.setLayoutManager(new LinearLayoutManager(CustomerTrackstat.this, RecyclerView.VERTICAL, false));
                            CustomerTrackStat_list.setNestedScrollingEnabled(false);
                            CustomerTrackStat_list.setItemAnimator(new DefaultItemAnimator());

                            adapterCustomerStat = new AdapterCustomerStat(beanCrms2DataList);
                            CustomerTrackStat_list.setAdapter(adapterCustomerStat);


                            // Raw map with String values, which setPieChartData converts back to
                            // numbers. Insertion order fixes the slice order, and rows with the
                            // same trackNo label overwrite each other's entry.
                            Map stringStringMap = new LinkedHashMap<>();
                            for (int i = 0; i < beanCrms2DataList.size(); i++) {
                                // Rows with a zero count stay in the list but are left out of the
                                // pie, so the chart has no empty slices. Example: trackNo "2" with
                                // trackCount 5 gives 跟进2次 → "5", while trackNo "0" is labelled
                                // 未跟进.
                                if (beanCrms2DataList.get(i).getTrackCount() > 0) {
                                    String key = "跟进" + beanCrms2DataList.get(i).getTrackNo() + "次";
                                    if (beanCrms2DataList.get(i).getTrackNo().equals("0")) {
                                        key = "未跟进";
                                    }
                                    String value = "" + beanCrms2DataList.get(i).getTrackCount();
                                    stringStringMap.put(key, value);
                                }
                            }
                            setPieChart(hbcCustomerTrackstat, stringStringMap, "数据", false);

                            adapterCustomerStat.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // position indexes the full list given to the adapter,
                                    // including zero-count rows that are absent from the chart.
                                    // That row's trackNo and 20 are passed on.
                                    CustomerManage.startThisFromTrack(CustomerTrackstat.this, beanCrms2DataList.get(position).getTrackNo(), 20);
                                }
                            });
                        }
                    });

                }

            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                // A failure only shows the network-error toast; the list and chart stay as they
                // were.
                CustomerTrackstat.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });

            }

        };
        // Both extra arguments are null. Results come back through onSuccess or onFailure above.
        httpTool.get(url, null, null);
    }
}
