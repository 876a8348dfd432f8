/*
 * Drives the weight Q&A screens: a FAQ list with a two-hour preference cache, FAQ detail, the
 * user's own questions, and asking, editing and deleting questions. Each network call goes through
 * WeightModel with a ModelCallback that parses a BeanResponse with Gson and checks requestSuccess.
 * It then reports to mFaqListView or mQaView, unless isOut says that view is out, and each call is
 * registered with addCall. Asking and editing share one flow: local image paths are uploaded first
 * through FilePresenter, the returned URLs are joined with the existing web URLs into one string,
 * and only then is the question sent.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.FatConverter;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanWeightFaq;
import com.lanreren.jianyi.model.BeanWeightQa;
import com.lanreren.jianyi.ui.weight.model.WeightModel;
import com.lanreren.jianyi.ui.weight.view.FaqListView;
import com.lanreren.jianyi.ui.weight.view.QaView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.model.BeanSaveWithTime;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.PrefExtUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WeightQaPresenter extends BasePresenter {
    public static String QA_NOT_REPLY = "normal";
    public static String QA_REPLIED = "replied";
    final Gson gson = new Gson();
    private FaqListView mFaqListView;
    private QaView mQaView;
    private WeightModel mWeightModel = new WeightModel();

    /**
     * A cache hit answers with the saved list whatever keyword or pn was asked for. It reports one
     * page and uses the list size as the total count.
     */
    public void queryQaList(String keyword, final int pn, final int pageSize, boolean preferCache) {
        if (preferCache) {
            Type type = new TypeToken<BeanSaveWithTime<List<BeanWeightFaq>>>() {
            }.getType();
            BeanSaveWithTime<List<BeanWeightFaq>> beanSaveWithTime = PrefExtUtil.getObjWithTime("wt_QA_LIST", type);
            if (beanSaveWithTime != null) {
                List<BeanWeightFaq> list = beanSaveWithTime.obj;
                // A saved entry with null contents still counts as a hit and answers with an empty
                // list.
                if (list == null) {
                    list = new ArrayList<>();
                }
                long saveTime = beanSaveWithTime.timeSec;
                // 60 * 120 is 7200 seconds. For example, saved at 10000 and checked at 16000 is a
                // hit, while checked at 17200 falls through to the network.
                if (System.currentTimeMillis() / 1000 - saveTime < 60 * 120) {//2小时内有效
                    mFaqListView.onQueryFaqList(true, JeConstants.CODE_FROM_MEMORY, "", list,
                            pn, 1, list.size());
                    return;
                }
            }
        }
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFaqListView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanWeightFaq>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanWeightFaq>> response = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    List<BeanWeightFaq> list = getPageList(response);
                    // Only the first page is cached, trimmed to at most 10 items. The trim works
                    // on a new ArrayList, so the list sent to the view keeps its full length.
                    if (pn == 1) {
                        List<BeanWeightFaq> savedList = new ArrayList<>(list);
                        if (savedList.size() > 10) {
                            savedList = savedList.subList(0, 10);
                        }
                        PrefExtUtil.saveObjWithTime(savedList, "wt_QA_LIST");
                    }
                    mFaqListView.onQueryFaqList(true, response.getCode(), response.getMessage(),
                            list, pn, response.getData().getPageCount(), response.getData().getDataCount());
                } else {
                    // A server-side failure reports a null list and zero counts, the same as a
                    // transport failure in onFailure.
                    mFaqListView.onQueryFaqList(false, response.getCode(), response.getMessage(),
                            null, pn, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFaqListView)) return;
                mFaqListView.onQueryFaqList(false, getErrorCode(resultState), getErrorMsg(resultState),
                        null, pn, 0, 0);
            }
        };
        addCall(mWeightModel.getFaqList(keyword, pn, pageSize, callback));
    }

    /**
     * Every outcome passes id back to the view so it can match the result to its request.
     */
    public void getFaqDetail(final long id) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mQaView)) return;
                Type type = new TypeToken<BeanResponse<BeanWeightFaq>>() {
                }.getType();
                BeanResponse<BeanWeightFaq> response = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    mQaView.onGetFaqDetail(true, response.getCode(), response.getMessage(), id, response.getData());
                } else {
                    mQaView.onGetFaqDetail(false, response.getCode(), response.getMessage(), id, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mQaView)) return;
                mQaView.onGetFaqDetail(false, getErrorCode(resultState), getErrorMsg(resultState), id, null);
            }
        };
        addCall(mWeightModel.getQaDetail(id, callback));
    }


    public void getMyAskList(final int pn, final int pageSize, String examId) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mQaView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanWeightQa>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanWeightQa>> response = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    List<BeanWeightQa> list = getPageList(response);
                    // FatConverter.flatImages runs over the page list before it is handed to the
                    // view.
                    FatConverter.flatImages(list);
                    mQaView.onGetMyAskList(true, response.getCode(), response.getMessage(),
                            list, pn, response.getData().getPageCount(), response.getData().getDataCount());
                } else {
                    mQaView.onGetMyAskList(false, response.getCode(), response.getMessage(),
                            null, pn, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mQaView)) return;
                mQaView.onGetMyAskList(false, getErrorCode(resultState), getErrorMsg(resultState),
                        null, pn, 0, 0);
            }
        };
        // The model gets 0L for its two leading ids and null for its last argument before the
        // callback, with pn and pageSize as given.
        addCall(mWeightModel.getMyAskList(0L, 0L, pn, pageSize, null, callback));
    }

    /**
     * Resolves the team and fast-diet ids first. It then either sends the question at once or
     * uploads local images before sending it.
     */
    public void askQuestion(final BeanWeightQa beanWeightQa) {
        final Long teamId = JeUserUtil.getTeamId(true, null);
        // Without a team id the view gets failure code -400 at once and nothing is sent; this path
        // checks the view for null rather than calling isOut.
        if (teamId == null) {
            if (mQaView != null) {
                mQaView.onAsk(false, -400, "发生了错误，请重试", null);
            }
            return;
        }

        final long currentFastdietId = JeWeightUtil.getFastDietId(true, true);

        final List<String> images = beanWeightQa.getPics();
        // With no pictures the images field is set to an empty string, not null, before sending.
        if (images == null || images.isEmpty()) {
            beanWeightQa.setImages("");
            addAskActual(beanWeightQa, teamId, currentFastdietId);
            return;
        }


        // Pictures are split by ImageLoadUtil.isNetUrl. For example, a web URL A and a local path
        // B leave images holding A and waitToUpload holding B after the removeAll below.
        List<String> waitToUpload = new ArrayList<>();
        for (String img : images) {
            boolean isNet = ImageLoadUtil.isNetUrl(img);
            if (!isNet) {
                waitToUpload.add(img);
            }
        }
        images.removeAll(waitToUpload);
        // When every picture is already a web URL, no upload happens and the joined URLs are sent
        // directly.
        if (waitToUpload.isEmpty()) {
            //都是网络图片
            String concatStringImages = JeStringUtil.concatStrings(images);
            // A null result from concatStrings is stored as an empty string.
            beanWeightQa.setImages(concatStringImages == null ? "" : concatStringImages);

            addAskActual(beanWeightQa, teamId, currentFastdietId);
            return;
        }
        FilePresenter filePresenter = new FilePresenter();
        filePresenter.setFileView(new FileView() {
            @Override
            public void onUploadFiles(boolean success, int code, String msg, List<String> list) {
                if (success) {
                    // Uploaded URLs are appended after the kept web URLs, so the picture order can
                    // change. For example, local B before web A ends up as A followed by B's
                    // uploaded URL.
                    images.addAll(list);
                    String concatStringImages = JeStringUtil.concatStrings(images);
                    beanWeightQa.setImages(concatStringImages);

                    addAskActual(beanWeightQa, teamId, currentFastdietId);
                } else {
                    if (isOut(mQaView)) return;
                    mQaView.onAsk(false, code, msg, null);
                }
            }
        });
        // The question is sent only from the upload callback above; "lightFasting" is the upload
        // target passed to uploadFiles.
        addCall(filePresenter.uploadFiles("lightFasting", waitToUpload));
    }

    /**
     * content and images are captured before the request, so the success report builds a new
     * BeanWeightQa from what was sent rather than from server data.
     */
    private void addAskActual(final BeanWeightQa beanWeightQa, long teamId, final long currentFastDiet) {
        final String content = beanWeightQa.getContent();
        final String images = beanWeightQa.getImages();
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mQaView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    BeanWeightQa bean = new BeanWeightQa();
                    bean.setContent(content);
                    bean.setImages(images);
                    mQaView.onAsk(true, response.getCode(), response.getMessage(), bean);
                } else {
                    mQaView.onAsk(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mQaView)) return;
                mQaView.onAsk(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        };
        addCall(mWeightModel.addAsk(
                content,
                images,
                teamId,
                currentFastDiet,
                callback
        ));
    }

    /**
     * Follows the same upload-then-send flow as askQuestion, but without team or fast-diet ids.
     * pos is carried through every callback so the view can locate the edited row.
     */
    public void updateAsk(final BeanWeightQa beanWeightQa, final int pos) {
        final List<String> images = beanWeightQa.getPics();
        if (images == null || images.isEmpty()) {
            beanWeightQa.setImages("");
            updateQuestionActual(beanWeightQa, pos);
            return;
        }

        List<String> waitToUpload = new ArrayList<>();
        for (String img : images) {
            boolean isNet = ImageLoadUtil.isNetUrl(img);
            if (!isNet) {
                waitToUpload.add(img);
            }
        }
        images.removeAll(waitToUpload);
        if (waitToUpload.isEmpty()) {
            //都是网络图片
            String concatStringImages = JeStringUtil.concatStrings(images);

            beanWeightQa.setImages(concatStringImages == null ? "" : concatStringImages);

            updateQuestionActual(beanWeightQa, pos);
            return;
        }
        FilePresenter filePresenter = new FilePresenter();
        filePresenter.setFileView(new FileView() {
            @Override
            public void onUploadFiles(boolean success, int code, String msg, List<String> list) {
                if (success) {
                    images.addAll(list);
                    String concatStringImages = JeStringUtil.concatStrings(images);
                    beanWeightQa.setImages(concatStringImages);

                    updateQuestionActual(beanWeightQa, pos);
                } else {
                    // This failure path calls isOut with no arguments and then checks mQaView for
                    // null separately before reporting.
                    if (isOut()) return;
                    if (mQaView == null) return;
                    mQaView.onUpdateAsk(false, code, msg, null, pos);
                }
            }
        });
        addCall(filePresenter.uploadFiles("lightFasting", waitToUpload));
    }

    /**
     * Sends the edit with the bean's id, content and joined images and 0L for two further ids. On
     * success the same bean object that was passed in goes back to the view along with pos.
     */
    public void updateQuestionActual(final BeanWeightQa beanWeightQa, final int pos) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mQaView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    mQaView.onUpdateAsk(true, response.getCode(), response.getMessage(), beanWeightQa, pos);
                } else {
                    mQaView.onUpdateAsk(false, response.getCode(), response.getMessage(), null, pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mQaView)) return;
                mQaView.onUpdateAsk(false, getErrorCode(resultState), getErrorMsg(resultState), null, pos);
            }
        };
        addCall(mWeightModel.updateAsk(
                beanWeightQa.getId(),
                beanWeightQa.getContent(),
                beanWeightQa.getImages(),
                0L,
                0L,
                callback
        ));
    }

    /**
     * Every outcome reports both id and pos back, so the view can tell which row the result
     * belongs to.
     */
    public void deleteQuestion(final long id, final int pos) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mQaView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(response)) {
                    mQaView.onDeleteAsk(true, response.getCode(), response.getMessage(), id, pos);
                } else {
                    mQaView.onDeleteAsk(false, response.getCode(), response.getMessage(), id, pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mQaView)) return;
                mQaView.onDeleteAsk(false, getErrorCode(resultState), getErrorMsg(resultState), id, pos);
            }
        };
        addCall(mWeightModel.deleteAsk(id, callback));
    }


    public void setFaqListView(FaqListView faqListView) {
        mFaqListView = faqListView;
    }

    public void setQaView(QaView qaView) {
        mQaView = qaView;
    }

}
