/*
 * Sends team and system requests through TeamModel and hands each result to whichever view
 * interface has been registered for it. Every request gets an anonymous ModelCallback. In
 * onSuccess, the raw JSON is parsed with Gson into a BeanResponse of the matching payload type,
 * the response code is checked, and the success flag, code, message and data are passed to the
 * view. In onFailure, the view receives CODE_NET_ERROR and a fixed network-error message. Before
 * notifying its view, each callback checks isOut and returns silently when it reports true.
 * updatePlatoonInfo may first upload local files through FilePresenter. changeMyRegimentAndPlatoon
 * chains up to two requests through a second TeamPresenter.
 */
package com.lanreren.libshare.team.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.model.BeanTeamTurnover;
import com.lanreren.libshare.model.BeanTmTeamInfo;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.team.model.TeamModel;
import com.lanreren.libshare.team.view.PlatoonInfoView;
import com.lanreren.libshare.team.view.RegimentPlatoonView;
import com.lanreren.libshare.team.view.SysView;
import com.lanreren.libshare.team.view.TeamView;
import com.lanreren.libshare.team.view.TmTeamView;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.view.UserRole1View;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamPresenter extends BasePresenter {
    /**
     * One Gson instance shared by all callbacks. Each callback builds its own TypeToken, because
     * Java erases generic types and Gson needs the full nested type to fill the payload.
     */
    final Gson gson = new Gson();

    /**
     * The setters at the end of the class fill these view fields. Register the matching view
     * before calling a request, because every callback delivers only to its field.
     */
    private TeamView mTeamView;
    private SysView mSysView;
    private PlatoonInfoView mPlatoonInfoView;
    private RegimentPlatoonView mRegimentPlatoonView;
    private TmTeamView mTmTeamView;

    /**
     * Created once in the constructor and used for every request this presenter sends.
     */
    private TeamModel mTeamModel;

    public TeamPresenter() {
        mTeamModel = new TeamModel();
    }

    /**
     * 根据团队id获取队列
     */
    public void getTeams(final String systemId) {
        // systemId is captured and passed back with the result, so the view can tell which system
        // a team list belongs to.
        mTeamModel.getTeams(systemId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeamView)) {
                    return;
                }
                // The empty anonymous subclass captures BeanResponse<BeanPage<BeanTeam>> at
                // runtime, so Gson builds BeanTeam items instead of generic maps.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanTeam>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanTeam>> response = gson.fromJson(resultState.getContent(), type);
                // This checks the code directly against CODE_NET_SUCCESS instead of calling
                // requestSuccess. The success branch reads getData().getPageList(), so it expects
                // a page object in every success response.
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    mTeamView.onGetTeams(true, response.getCode(), response.getMessage(), systemId, response.getData().getPageList());
                } else {
                    mTeamView.onGetTeams(false, response.getCode(), response.getMessage(), systemId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeamView)) {
                    return;
                }
                // On transport failure the view gets CODE_NET_ERROR, the fixed message and a null
                // list. The requested systemId is still passed.
                mTeamView.onGetTeams(false, JeConstants.CODE_NET_ERROR, "网络异常", systemId, null);
            }
        });
    }

    /**
     * 获取所有团队列表
     */
    public void getSyss() {
        // Takes no arguments. The whole system list arrives as one page and goes to mSysView.
        mTeamModel.getSyss(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSysView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSystem>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSystem>> response = gson.fromJson(resultState.getContent(), type);
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    // Only the pageList of the BeanPage goes to the view; page counts are dropped
                    // here.
                    mSysView.onGetSysList(true, response.getCode(), response.getMessage(), response.getData().getPageList());
                } else {
                    mSysView.onGetSysList(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSysView)) {
                    return;
                }
                mSysView.onGetSysList(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
    }

    /**
     * 获取排详情
     *
     * @param platoonId
     */
    public void getPlatoonInfo(long platoonId) {
        // Results go to mPlatoonInfoView, which also receives the outcome of updatePlatoonInfo.
        mTeamModel.getPlatoonInfo(platoonId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mPlatoonInfoView)) {
                    return;
                }

                Type type = new TypeToken<BeanResponse<BeanTeam>>() {
                }.getType();
                BeanResponse<BeanTeam> response = gson.fromJson(state.getContent(), type);
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    // The payload is a single BeanTeam, passed to the view as it was parsed.
                    mPlatoonInfoView.onGetPlatoonInfo(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mPlatoonInfoView.onGetPlatoonInfo(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mPlatoonInfoView)) {
                    return;
                }
                mPlatoonInfoView.onGetPlatoonInfo(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
    }

    /**
     * 更新排信息
     *
     * @param platoon        会更新的属性：logo(重要) joinSystemTime title images(重要)
     * @param needUploadFile 更新头像和照片墙的时候传入(重要)
     */
    public void updatePlatoonInfo(final BeanTeam platoon, List<String> needUploadFile) {
        // The fields are copied into finals so the anonymous upload callback below can still reach
        // them after this method returns.
        final long platoonId = platoon.getId();
        final String logo = platoon.getLogo();
        final String createDate = platoon.getJoinSystemTime();
        final String shortDesc = platoon.getTitle();
        // A null list becomes a fresh empty list. A non-null list is used as given, so the
        // removeAll and addAll below change the caller's own list.
        final List<String> images = (needUploadFile == null) ? new ArrayList<String>() : needUploadFile;

        // With no images and no logo there is nothing to upload, so the update request goes out at
        // once.
        if ((images.isEmpty() && TextUtils.isEmpty(logo))) {
            realUpdatePlatoonInfo(platoonId, logo, createDate, images, shortDesc, platoon);
            return;
        }

        List<String> needUpload = new ArrayList<>();
        int logoUploadIndex = -1;
        // The logo is uploaded only when it is a local path rather than a network URL. It is added
        // first, so its uploaded URL comes back at index 0, and logoUploadIndex records that.
        if (!TextUtils.isEmpty(logo) && !ImageLoadUtil.isNetUrl(logo)) {
            needUpload.add(logo);
            logoUploadIndex = 0;
        }
        // Local image paths follow the logo in upload order. Images that are already network URLs
        // stay where they are.
        for (String image : images) {
            if (!ImageLoadUtil.isNetUrl(image)) {
                needUpload.add(image);
            }
        }
        images.removeAll(needUpload);

        // When the logo and every image are already network URLs, nothing needs uploading and the
        // update goes straight to the server.
        if (needUpload.isEmpty()) {
            realUpdatePlatoonInfo(platoonId, logo, createDate, images, shortDesc, platoon);
            return;
        }

        FilePresenter filePresenter = new FilePresenter();
        final int finalLogoUploadIndex = logoUploadIndex;
        // The real update starts only inside this callback, after the upload has finished, so the
        // server receives network URLs and not local paths.
        filePresenter.setFileView(new FileView() {
            @Override
            public void onUploadFiles(boolean success, int code, String message, List<String> fileUrls) {
                if (success) {
                    String newLogo = logo;
                    // This depends on fileUrls coming back in the same order as needUpload.
                    // Continuing the example, fileUrls [u1, u2] makes u1 the new logo on the bean
                    // and leaves [u2] for the image wall.
                    if (finalLogoUploadIndex >= 0) {
                        newLogo = fileUrls.get(0);
                        platoon.setLogo(newLogo);
                        fileUrls = fileUrls.subList(1, fileUrls.size());
                    }
                    /** 把上传后的网络urls添加进图墙 */
                    images.addAll(fileUrls);
                    // The bean's images field is rewritten from the merged list, so the bean
                    // returned to the view after a successful update shows the uploaded URLs.
                    platoon.setImages(JeStringUtil.concatStrings(images));
                    realUpdatePlatoonInfo(platoonId, newLogo, createDate, images, shortDesc, platoon);
                } else {
                    // A failed upload is reported as a failed update with the upload's own code
                    // and message. No update request is sent.
                    if (isOut(mPlatoonInfoView)) {
                        return;
                    }
                    mPlatoonInfoView.onUpdatePlatoonInfo(false, code, message, null);
                }
            }
        });
        // Files are uploaded under the "team" argument. The returned call is handed to addCall
        // from BasePresenter.
        addCall(filePresenter.uploadFiles("team", needUpload));
    }

    /**
     * 调用接口更新排信息
     *
     * @param platoonId
     * @param logo
     * @param createDate
     * @param images
     */
    private void realUpdatePlatoonInfo(long platoonId, String logo, String createDate, List<String> images, String shortDesc, final BeanTeam returnBean) {
        // On success the view gets returnBean, which is the caller's bean, possibly with its new
        // logo and images already set. The parsed payload is read only as Object and is not used.
        mTeamModel.updatePlatoonInfo(platoonId, logo, createDate, images, shortDesc, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mPlatoonInfoView)) {
                    return;
                }

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(state.getContent(), type);
                // requestSuccess from BasePresenter decides the outcome here, not a direct code
                // comparison.
                if (requestSuccess(response)) {
                    mPlatoonInfoView.onUpdatePlatoonInfo(true, response.getCode(), response.getMessage(), returnBean);
                } else {
                    mPlatoonInfoView.onUpdatePlatoonInfo(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mPlatoonInfoView)) {
                    return;
                }
                mPlatoonInfoView.onUpdatePlatoonInfo(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
    }

    /**
     * 获取我所属的团和排
     */
    public void getMyRegimentAndPlatoon() {
        // The work is delegated to a new RolePresenter. Only onGetUserSystemAndTeam is forwarded,
        // because only getUserSystemAndTeam is called on it; the other two callbacks are left
        // empty.
        RolePresenter rolePresenter = new RolePresenter();
        rolePresenter.setUserRole1View(new UserRole1View() {
            @Override
            public void onGetUserSystemAndTeam(boolean success, int code, String message, BeanSystemTeam beanSystemTeam) {
                if (isOut(mRegimentPlatoonView)) {
                    return;
                }
                // On failure the view gets null in place of the BeanSystemTeam, even if one was
                // passed in.
                if (success) {
                    mRegimentPlatoonView.onGetMyRegimentAndPlatoon(true, code, message, beanSystemTeam);
                } else {
                    mRegimentPlatoonView.onGetMyRegimentAndPlatoon(false, code, message, null);
                }
            }

            @Override
            public void onGetUserSystemRole(boolean success, int code, String message, BeanSystemsPageList beanSystemsList) {
            }

            @Override
            public void onGetUserTeamRole(boolean success, int code, String message, BeanTeam beanTeam) {

            }
        });
        rolePresenter.getUserSystemAndTeam();
    }

    /**
     * 加入新的团
     *
     * @param regimentId
     */
    public void changeMyRegiment(long regimentId) {
        // The callback reports regimentId with 0 as the platoon id. changeMyRegimentAndPlatoon
        // relies on that non-zero regiment id to tell that the regiment step has finished.
        mTeamModel.changeMyRegiment(regimentId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mRegimentPlatoonView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> bean = gson.fromJson(state.getContent(), type);
                if (requestSuccess(bean)) {
                    mRegimentPlatoonView.onChangeMyRegimentAndPlatoon(true, bean.getCode(), bean.getMessage(), regimentId, 0);
                } else {
                    mRegimentPlatoonView.onChangeMyRegimentAndPlatoon(false, bean.getCode(), bean.getMessage(), regimentId, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mRegimentPlatoonView)) {
                    return;
                }
                mRegimentPlatoonView.onChangeMyRegimentAndPlatoon(false, JeConstants.CODE_NET_ERROR, "网络异常", regimentId, 0);
            }
        });
    }

    /**
     * 加入新的排
     *
     * @param platoonId
     */
    public void changeMyPlatoon(long platoonId) {
        // The callback reports 0 as the regiment id. In changeMyRegimentAndPlatoon that zero marks
        // the platoon step, which is always the last one.
        mTeamModel.changeMyPlatoon(platoonId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mRegimentPlatoonView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> bean = gson.fromJson(state.getContent(), type);
                if (requestSuccess(bean)) {
                    mRegimentPlatoonView.onChangeMyRegimentAndPlatoon(true, bean.getCode(), bean.getMessage(), 0, platoonId);
                } else {
                    mRegimentPlatoonView.onChangeMyRegimentAndPlatoon(false, bean.getCode(), bean.getMessage(), 0, platoonId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mRegimentPlatoonView)) {
                    return;
                }
                mRegimentPlatoonView.onChangeMyRegimentAndPlatoon(false, JeConstants.CODE_NET_ERROR, "网络异常", 0, platoonId);
            }
        });
    }

    /**
     * 更改所属团和排
     *
     * @param regimentId
     * @param platoonId
     */
    public void changeMyRegimentAndPlatoon(final long regimentId, final long platoonId) {
        // At least one id must be non-zero. A regiment change must also come with a platoon,
        // because joining a regiment is always followed by joining a platoon.
        if (regimentId == 0 && platoonId == 0) {
            throw new IllegalArgumentException("regimentId and platoonId both are 0");
        }
        if (regimentId != 0 && platoonId == 0) {
            throw new IllegalArgumentException("change regiment must also change platoon");
        }
        // A separate presenter is used so its step-by-step results go to the listener below
        // instead of mRegimentPlatoonView. The outer view then gets exactly one final call.
        final TeamPresenter teamPresenter = new TeamPresenter();
        teamPresenter.setRegimentPlatoonView(new RegimentPlatoonView() {
            @Override
            public void onGetMyRegimentAndPlatoon(boolean success, int code, String message, BeanSystemTeam beanSystemTeam) {

            }

            @Override
            public void onChangeMyRegimentAndPlatoon(boolean success, int code, String message, long changedRegimentId, long changedPlatoonId) {
                if (isOut(mRegimentPlatoonView)) {
                    return;
                }
                // 换团成功后还需再换排
                final boolean finished = regimentId == 0 || changedRegimentId == 0 || !success;
                if (finished) {
                    if (success) {
                        // The cached regiment and platoon are invalidated only after every step
                        // has succeeded, so a partial change leaves the cache as it was.
                        UserCache.getInstance().invalidRegimentAndPlatoon();
                    }
                    // The originally requested ids are reported, not the per-step ids, so a caller
                    // sees the same pair it asked for.
                    mRegimentPlatoonView.onChangeMyRegimentAndPlatoon(success, code, message, regimentId, platoonId);
                } else {
                    teamPresenter.changeMyPlatoon(platoonId);
                }
            }
        });
        // The chain starts with the regiment when one was given; otherwise only the platoon is
        // changed.
        if (regimentId != 0) {
            teamPresenter.changeMyRegiment(regimentId);
        } else {
            teamPresenter.changeMyPlatoon(platoonId);
        }
    }

    /**
     * 根据队列id获取详细信息
     *
     * @param teamId
     */
    public void getTmTeamInfo(final long teamId) {
        // teamId is captured and passed back with every outcome, so the view can match the result
        // to its request.
        mTeamModel.getTmTeamInfo(teamId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTmTeamView)) {
                    return;
                }

                Type type = new TypeToken<BeanResponse<BeanTmTeamInfo>>() {
                }.getType();
                BeanResponse<BeanTmTeamInfo> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mTmTeamView.onGetTmTeamInfo(true, response.getCode(), response.getMessage(), teamId, response.getData());
                } else if (response.getCode() == JeConstants.CODE_NO_DATA) {
                    mTmTeamView.onGetTmTeamInfo(true, response.getCode(), response.getMessage(), teamId, null);
                } else {
                    mTmTeamView.onGetTmTeamInfo(false, response.getCode(), response.getMessage(), teamId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTmTeamView)) {
                    return;
                }
                mTmTeamView.onGetTmTeamInfo(false, JeConstants.CODE_NET_ERROR, "网络异常", teamId, null);
            }
        });
    }

    /**
     * 更新队列信息
     *
     * @param info
     */
    public void updateTmTeamInfo(final BeanTmTeamInfo info) {
        // A positive jySystemTeamId is required, since every save is keyed by it. Example: an info
        // object with team id 0 throws before any request is built.
        if (info.getJySystemTeamId() <= 0) {
            throw new IllegalArgumentException("team id illegal");
        }

        Map<String, Object> param = new HashMap<>();
        // id and jySystemId are left out of the parameters entirely when they are zero, instead of
        // being sent as 0.
        if (info.getId() != 0) {
            param.put("id", info.getId());
        }
        if (info.getJySystemId() != 0) {
            param.put("jySystemId", info.getJySystemId());
        }
        param.put("jySystemTeamId", info.getJySystemTeamId());
        param.put("advantage", info.getAdvantage()); // 我们的优势
        param.put("inferiority", info.getInferiority()); // 我们的劣势
        // These two fields go out under the generic keys argVal1 and argVal2.
        param.put("argVal1", info.getThingsToSolveHurry());  // 待解决事项
        param.put("argVal2", info.getSysHelpNeeded()); // 需要团队帮助
        // 我们在成长方面的思维是否一致
        if (info.getThoughtConsistency() != null) {
            param.put("isThoughtConsistency", info.getThoughtConsistency());
        }
        // 同时也可以更改成长建议
        param.put("argVal3", (info.getArgVal3() == null) ? "" : info.getArgVal3());
        mTeamModel.updateTmTeamInfo(param, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTmTeamView)) {
                    return;
                }

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // On success the view gets back the same info object that was submitted. On
                    // failure it gets null.
                    mTmTeamView.onUpdateTmTeamInfo(true, response.getCode(), response.getMessage(), info);
                } else {
                    mTmTeamView.onUpdateTmTeamInfo(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTmTeamView)) {
                    return;
                }
                mTmTeamView.onUpdateTmTeamInfo(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
    }


    /** jy_team_turnover 根据团队id获取team业绩信息 */
    public void getTeamTurnover(final long teamId) {
        // Results share mTmTeamView with the team info and turnover update callbacks.
        mTeamModel.getTeamTurnOver(teamId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTmTeamView)) {
                    return;
                }

                Type type = new TypeToken<BeanResponse<BeanTeamTurnover>>() {
                }.getType();
                BeanResponse<BeanTeamTurnover> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mTmTeamView.onGetTeamTurnover(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mTmTeamView.onGetTeamTurnover(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTmTeamView)) {
                    return;
                }
                mTmTeamView.onGetTeamTurnover(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
    }

    public static final int TEAM_TURNOVER_GOAL = 1;
    public static final int TEAM_TURNOVER_REAL = 2;

    /** jy_team_turnover 更新队列业绩信息 */
    public void updateTeamTurnover(final BeanTeamTurnover info) {
        // Same rule as updateTmTeamInfo: the team id must be positive or the method throws before
        // sending anything.
        if (info.getJy_system_team_id() <= 0) {
            throw new IllegalArgumentException("team id illegal");
        }

        Map<String, Object> param = new HashMap<>();
        // Zero ids are left out of the parameters, matching updateTmTeamInfo.
        if (info.getId() != 0) {
            param.put("id", info.getId());

        }
        if (info.getJy_system_id() != 0) {
            param.put("jySystemId", info.getJy_system_id());
        }

        // The team id is always sent. The remaining values are copied from the bean without null
        // checks.
        param.put("jySystemTeamId", info.getJy_system_team_id());
        /** 是否为实际业绩 */
        param.put("isActual", info.isIs_actual());
        /** 业绩周期 */
        param.put("performanceCycle", info.getPerformance_cycle());
        /** 业绩金额 */
        param.put("performanceAmount", info.getPerformance_amount());
        mTeamModel.updateTeamTurnover(param, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTmTeamView)) {
                    return;
                }

                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // Unlike updateTmTeamInfo, the submitted info goes to the view on both success
                    // and failure, so the view always knows which record the result refers to.
                    mTmTeamView.onUpdateTeamTurnover(true, response.getCode(), response.getMessage(), info);
                } else {
                    mTmTeamView.onUpdateTeamTurnover(false, response.getCode(), response.getMessage(), info);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTmTeamView)) {
                    return;
                }
                mTmTeamView.onUpdateTeamTurnover(false, JeConstants.CODE_NET_ERROR, "网络异常", info);
            }
        });
    }

    /**
     * 查询队列业绩
     *
     * @param tmTeamId
     * @param isActual
     * @param performanceCycle 业绩开始周期
     * @param pn               页码
     * @param pageSize         页面大小
     */
    public void queryTurnovers(final long tmTeamId, final Boolean isActual, final String performanceCycle, final int pn, final int pageSize) {
        // The model takes performanceCycle before isActual, the reverse of this method's order.
        // isActual is a boxed Boolean and may be null.
        mTeamModel.queryTeamTurnOver(tmTeamId, performanceCycle, isActual, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTmTeamView)) {
                    return;
                }

                Type type = new TypeToken<BeanResponse<BeanPage<BeanTeamTurnover>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanTeamTurnover>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // The query arguments are echoed back with the page count, data count and the
                    // list from getPageList, so the view can place the page it requested.
                    mTmTeamView.onQueryTeamTurnovers(true, response.getCode(), response.getMessage(), isActual, performanceCycle, pn, response.getData().getPageCount(), response.getData().getDataCount(), getPageList(response));
                } else {
                    // On failure the counts are 0 and the list is null, but pn still comes back so
                    // the view knows which page failed.
                    mTmTeamView.onQueryTeamTurnovers(false, response.getCode(), response.getMessage(), isActual, performanceCycle, pn, 0, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTmTeamView)) {
                    return;
                }
                mTmTeamView.onQueryTeamTurnovers(false, JeConstants.CODE_NET_ERROR, "网络异常", isActual, performanceCycle, pn, 0, 0, null);
            }
        });
    }

    public TeamView getTeamView() {
        return mTeamView;
    }

    /**
     * Receives getTeams results.
     */
    public void setTeamView(TeamView teamView) {
        this.mTeamView = teamView;
    }

    public SysView getSysView() {
        return mSysView;
    }

    /**
     * Receives getSyss results.
     */
    public void setSysView(SysView sysView) {
        this.mSysView = sysView;
    }

    public RegimentPlatoonView getRegimentPlatoonView() {
        return mRegimentPlatoonView;
    }

    /**
     * Receives the regiment and platoon lookups and changes. For changeMyRegimentAndPlatoon it
     * gets only the final outcome.
     */
    public void setRegimentPlatoonView(RegimentPlatoonView regimentPlatoonView) {
        this.mRegimentPlatoonView = regimentPlatoonView;
    }

    /**
     * Receives both getPlatoonInfo and updatePlatoonInfo results. This view has no getter.
     */
    public void setPlatoonInfoView(PlatoonInfoView platoonInfoView) {
        mPlatoonInfoView = platoonInfoView;
    }

    /**
     * Receives team info, turnover and turnover query results.
     */
    public void setTmTeamView(TmTeamView tmTeamView) {
        mTmTeamView = tmTeamView;
    }
}
