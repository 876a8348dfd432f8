/*
 * Attaches pictures to an existing fat-scale record, either the user's own or a family member's.
 * Each public method first passes the picture list to FilePresenter.checkUploadPics, and only the
 * list that its onSuccess delivers goes on to the matching private method. That method joins the
 * list into one comma-separated remark and sends it through WeightModel or WtMemberShareModel.
 * Every outcome (upload failure, server rejection or network failure) reaches the view set by
 * setWeightDataUpdateView at most once, and nothing is delivered while isOut is true for that
 * view.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.ui.weight.model.WeightModel;
import com.lanreren.jianyi.ui.weight.model.WtMemberShareModel;
import com.lanreren.jianyi.ui.weight.view.WeightDataUpdateView;
import com.lanreren.libcore.callback.JeRetCallback;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class WeightDataUpdatePresenter extends BasePresenter{
    /**
     * The view is read when each response arrives, not captured when the call starts, so it must
     * be set through setWeightDataUpdateView before any result comes back.
     */
    private WeightDataUpdateView mWeightDataUpdateView;

    /**
     * One Gson instance is shared by both update flows to parse the server's reply.
     */
    final Gson gson = new Gson();

    /**
     * @功能描述: 添加小程序体脂记录图片
     * @param pics 体脂称记录所包含的图片
     */
    public void updateMyWeightPic ( final long id, List<String> pics ) {
        // If checkUploadPics fails, the record is never sent to the server and the view gets
        // success false with a null record.
        new FilePresenter().checkUploadPics(pics, "lightFasting", new JeRetCallback() {
            @Override
            public void onSuccess ( Object data ) {
                // The list delivered by checkUploadPics, not the caller's argument, becomes the
                // remark, so whatever entries the upload step returns are what get stored.
                List<String> pics = ( List<String> ) data;
                realUpdateMyWeightPic(id, pics);
            }

            @Override
            public void onFail ( int code, String msg ) {
                if (isOut(mWeightDataUpdateView)) return;
                mWeightDataUpdateView.onUpdateMyWtPics(false, code, msg, null);
            }

            @Override
            public void onProgress ( int progress, long current, long total ) {

            }

            @Override
            public void onStart ( Object data ) {

            }
        });
    }

    private void realUpdateMyWeightPic (long id, List<String> pics) {
        WeightModel model = new WeightModel();

        // The remark is built once, before the request, so the exact string that was sent can be
        // placed in the record handed back on success.
        final String remarks = JeStringUtil.concatStrings(pics, ",");

        addCall(model.updateWtRecord(id, remarks, new ModelCallback() {
            @Override
            public void onSuccess ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDataUpdateView)) return;

                // Only the code and message of the reply are used; the data part is parsed as a
                // plain Object and ignored.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    // The record returned to the view carries only the remark; no id or other
                    // field is filled in here.
                    BeanFatScaleRecord fatScaleRecord = new BeanFatScaleRecord();
                    fatScaleRecord.setRemark(remarks);
                    mWeightDataUpdateView.onUpdateMyWtPics(true, bean.getCode(), bean.getMessage(), fatScaleRecord);
                    return;
                }
                mWeightDataUpdateView.onUpdateMyWtPics(false, bean.getCode(), bean.getMessage(), null);
            }

            @Override
            public void onFailure ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDataUpdateView)) return;

                // For transport failures there is no parsed body, so code and message come from
                // the BasePresenter helpers instead.
                int code = getErrorCode(resultState);
                String msg = getErrorMsg(resultState);

                mWeightDataUpdateView.onUpdateMyWtPics(false, code, msg, null);
            }
        }));
    }


    /**
     * @功能描述: 添加家人体脂记录图片
     * @param memberId 家人的ID，添加记录时使用
     * @param pics 体脂称记录所包含的图片
     */
    public void updateMemberWeightPic ( final long memberId, final long id, List<String> pics ) {
        // Follows the same upload-then-update flow as updateMyWeightPic, but every view callback
        // also carries memberId so the view can tell which family member the result belongs to.
        new FilePresenter().checkUploadPics(pics, "lightFasting", new JeRetCallback() {
            @Override
            public void onSuccess ( Object data ) {
                List<String> pics = ( List<String> ) data;
                realUpdateMemberWeightPic(memberId, id, pics);
            }

            @Override
            public void onFail ( int code, String msg ) {
                if (isOut(mWeightDataUpdateView)) return;

                mWeightDataUpdateView.onUpdateMemberWtPics(false, code, msg, memberId, null);
            }

            @Override
            public void onProgress ( int progress, long current, long total ) {

            }

            @Override
            public void onStart ( Object data ) {

            }
        });
    }

    private void realUpdateMemberWeightPic ( final long memberId, long id, List<String> pics ) {
        WtMemberShareModel model = new WtMemberShareModel();

        // The comma-joined remark is sent together with memberId and the record id to the
        // member-share model.
        final String remarks = JeStringUtil.concatStrings(pics, ",");

        addCall(model.updateWtMemberRecord(memberId, id, remarks, new ModelCallback() {
            @Override
            public void onSuccess ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDataUpdateView)) return;

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse bean = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(bean)) {
                    BeanFatScaleRecord fatScaleRecord = new BeanFatScaleRecord();
                    // As in the own-record path, the success record holds only the remark that was
                    // sent.
                    fatScaleRecord.setRemark(remarks);
                    mWeightDataUpdateView.onUpdateMemberWtPics(true, bean.getCode(), bean.getMessage(), memberId, fatScaleRecord);
                    return;
                }
                mWeightDataUpdateView.onUpdateMemberWtPics(false, bean.getCode(), bean.getMessage(), memberId, null);

            }

            @Override
            public void onFailure ( NetworkHttpTool.ResultState resultState ) {
                if (isOut(mWeightDataUpdateView)) return;

                int code = getErrorCode(resultState);
                String msg = getErrorMsg(resultState);

                mWeightDataUpdateView.onUpdateMemberWtPics(false, code, msg, memberId, null);
            }
        }));
    }

    /**
     * Replaces the single view that all later callbacks in this presenter report to.
     */
    public void setWeightDataUpdateView ( WeightDataUpdateView view ) {
        mWeightDataUpdateView = view;
    }
}
