/*
 * Loads diet solution projects from the server, optionally filtered by tags, and hands them to a
 * DietSlnView. getDietSlns parses the JSON reply with Gson and reports to either a one-off view
 * passed in or the view set through setDietSlnView. getAllDietSlns puts a static, process-wide
 * cache in front of that request, and clearCacheData empties it.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanFastDietFitProj;
import com.lanreren.jianyi.ui.weight.model.DietSlnModel;
import com.lanreren.jianyi.ui.weight.view.DietSlnView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DietSlnPresenter extends BasePresenter {
    final Gson gson = new Gson();

    private DietSlnModel mModel;
    private DietSlnView mDietSlnView;

    /**
     * Static, so every presenter instance shares this list and its save time; it is filled only by
     * a successful getAllDietSlns.
     */
    private static List<BeanFastDietFitProj> sDietSlns = null;
    /**
     * Seconds value from JeTimeUtil.getCurTimestampSec, compared against the current time to age
     * the cache.
     */
    private static long sDietSlnsSaveTime;
    public static void clearCacheData() {
        sDietSlns = null;
        sDietSlnsSaveTime = 0;
    }

    public DietSlnPresenter() {
        mModel = new DietSlnModel();
    }

    public void getDietSlns(final List<String> tags, DietSlnView ... dietSlnView) {
        // An explicit view argument wins; with none, the view from setDietSlnView is used, so that
        // setter must run first.
        final DietSlnView callback = dietSlnView.length != 0 ? dietSlnView[0] : mDietSlnView;

        final String tagstr = tags == null ? null : JeStringUtil.concatStrings(tags, ",");
        // Null tags leave tagstr null and go to the network; only a joined string that is empty is
        // answered at once with an empty success list, without any request.
        if ("".equals(tagstr)) {
            callback.onGetDietSlns(true, JeConstants.CODE_FROM_PRESENTER, "", tagstr, new ArrayList<BeanFastDietFitProj>());
            return;
        }

        addCall(mModel.getDietSln(tagstr, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(callback)) return;

                Type type = new TypeToken<BeanResponse<List<BeanFastDietFitProj> > >(){}.getType();
                BeanResponse<List<BeanFastDietFitProj>> result = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(result)) {
                    List<BeanFastDietFitProj> dietSlns = getList(result);
                    callback.onGetDietSlns(true, result.getCode(), result.getMessage(), tagstr, dietSlns);
                } else {
                    callback.onGetDietSlns(false, result.getCode(), result.getMessage(), tagstr, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(callback)) return;

                callback.onGetDietSlns(false, getErrorCode(resultState), getErrorMsg(resultState), tagstr, null);
            }
        }));
    }

    public void getAllDietSlns() {
        // The cache lives 8 * 3600 = 28800 seconds: saved at t=1000 it is reused until t=29799 and
        // refetched from t=29800.
        if (sDietSlns != null && (JeTimeUtil.getCurTimestampSec() - sDietSlnsSaveTime) < 8 * 3600) {
            if (isOut(mDietSlnView)) return;

            mDietSlnView.onGetAllDietSlns(true, JeConstants.CODE_FROM_MEMORY, "", sDietSlns);
            return;
        }

        // Null tags request the full list; only a successful reply refreshes the cache, after the
        // view has been told.
        getDietSlns(null, new DietSlnView() {
            @Override
            public void onGetDietSlns(boolean succ, int errCode, String errMsg, String paramTags, List<BeanFastDietFitProj> dietSlnList) {
                if (isOut(mDietSlnView)) return;

                mDietSlnView.onGetAllDietSlns(succ, errCode, errMsg, dietSlnList);
                if (succ) {
                    sDietSlns = dietSlnList;
                    sDietSlnsSaveTime = JeTimeUtil.getCurTimestampSec();
                }
            }

            @Override
            public void onGetAllDietSlns(boolean succ, int errCode, String errMsg, List<BeanFastDietFitProj> dietSlnList) {}
        });
    }

    public void setDietSlnView(DietSlnView mDietSlnView) {
        this.mDietSlnView = mDietSlnView;
    }
}
