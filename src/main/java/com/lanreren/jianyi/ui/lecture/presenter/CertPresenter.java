/*
 * Loads lecture certificate lists and the certificate types of a lecture, and exchanges a
 * certificate, all through one LectureModel. A certificate list is requested either with lectureId
 * and linkId of 0 or for one given lecture link. List and type results go to CertQueryView,
 * exchange results to CertExchangeView. Each callback reads its view field when the response
 * arrives and stops early when isOut returns true for it. Paged results are unpacked with
 * getPageList, and the view receives a page number, page count and data count, or zeros and a null
 * list on failure.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanLecCertType;
import com.lanreren.jianyi.model.BeanLecCertificate;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.CertExchangeView;
import com.lanreren.jianyi.ui.lecture.view.CertQueryView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 荣誉搜索
 * 荣誉兑现
 */

public class CertPresenter extends BasePresenter {

    /**
     * One Gson instance is reused by every callback of this presenter.
     */
    private final Gson gson = new Gson();

    private LectureModel mLectureModel;

    private CertQueryView mCertQueryView;
    private CertExchangeView mCertExchangeView;

    public CertPresenter() {
        mLectureModel = new LectureModel();
    }


    //查询历史荣誉
    public void getCertList(int curPage, int pageSize) {
        // This sends the same model request as getCertListOfLec, but with lectureId and linkId
        // both 0. Both methods report to the same onGetCertList callback, so the view cannot tell
        // them apart from the callback arguments alone.
        addCall(mLectureModel.getLecCertList(0, 0, curPage, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mCertQueryView)) return;

                Type type = new TypeToken<BeanResponse<BeanPage<BeanLecCertificate>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLecCertificate>> rsp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    List list = getPageList(rsp);
                    // curPage is passed back from the request; pageCount and dataCount are read
                    // from the response page.
                    mCertQueryView.onGetCertList(true, rsp.getCode(), rsp.getMessage(), curPage, rsp.getData().getPageCount(), rsp.getData().getDataCount(), list);
                } else {
                    // On failure both counts are 0 and the list is null.
                    mCertQueryView.onGetCertList(false, rsp.getCode(), rsp.getMessage(), curPage, 0, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mCertQueryView)) return;

                mCertQueryView.onGetCertList(false, getErrorCode(resultState), getErrorMsg(resultState), curPage, 0, 0, null);
            }
        }));
    }


    public void getCertListOfLec(long lectureId, long linkId, int curPage, int pageSize) {
        // Unlike getCertList, this passes the given lectureId and linkId to the model instead of
        // 0.
        addCall(mLectureModel.getLecCertList(lectureId, linkId, curPage, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mCertQueryView)) return;

                Type type = new TypeToken<BeanResponse<BeanPage<BeanLecCertificate>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLecCertificate>> rsp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    List list = getPageList(rsp);
                    mCertQueryView.onGetCertList(true, rsp.getCode(), rsp.getMessage(), curPage, rsp.getData().getPageCount(), rsp.getData().getDataCount(), list);
                } else {
                    mCertQueryView.onGetCertList(false, rsp.getCode(), rsp.getMessage(), curPage, 0, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mCertQueryView)) return;

                mCertQueryView.onGetCertList(false, getErrorCode(resultState), getErrorMsg(resultState), curPage, 0, 0, null);
            }
        }));
    }

    public void getLecCertType(long lectureId) {
        // The two literal 1 arguments are fixed in every request. The result is always reported to
        // the view as page 1, whatever the response holds.
        addCall(mLectureModel.getLecCertType(lectureId, 1,1,  new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mCertQueryView)) return;

                Type type = new TypeToken<BeanResponse<BeanPage<BeanLecCertType>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLecCertType>> rsp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    List list = getPageList(rsp);
                    // Type results use onGetCertTypeList, a separate callback from the certificate
                    // list, but go through the same mCertQueryView field.
                    mCertQueryView.onGetCertTypeList(true, rsp.getCode(), rsp.getMessage(), 1, rsp.getData().getPageCount(), rsp.getData().getDataCount(), list);
                } else {
                    mCertQueryView.onGetCertTypeList(false, rsp.getCode(), rsp.getMessage(), 1, 0, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mCertQueryView)) return;

                mCertQueryView.onGetCertTypeList(false, getErrorCode(resultState), getErrorMsg(resultState), 1, 0, 0, null);
            }
        }));
    }

    /**
     * Exchanges the certificate record identified by lecCertificateRecycleId within a lecture. The
     * result goes to CertExchangeView with only the flag, code and message.
     */
    public void exchangeCert(long lectureId, long lecCertificateRecycleId) {
        addCall(mLectureModel.exchangeCert(lectureId, lecCertificateRecycleId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mCertExchangeView)) return;

                // Only code and message are read, so the data part is parsed as Object.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse rsp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    mCertExchangeView.onExchangeCert(true, rsp.getCode(), rsp.getMessage());
                } else {
                    mCertExchangeView.onExchangeCert(false, rsp.getCode(), rsp.getMessage());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mCertExchangeView)) return;

                mCertExchangeView.onExchangeCert(false, getErrorCode(resultState), getErrorMsg(resultState));
            }
        }));
    }

    /**
     * The getters return the current view references. The setters only replace them, and a request
     * already in flight reports to whichever view is set when it completes.
     */
    public CertQueryView getCertQueryView() {
        return mCertQueryView;
    }

    public void setCertQueryView(CertQueryView certQueryView) {
        this.mCertQueryView = certQueryView;
    }

    public CertExchangeView getCertExchangeView() {
        return mCertExchangeView;
    }

    public void setCertExchangeView(CertExchangeView certExchangeView) {
        this.mCertExchangeView = certExchangeView;
    }
}
