package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanPersonMissionInfo;
import com.lanreren.libshare.model.BeanPersonSparkInfo;

import java.util.List;

/**
 * One moment as the detail request returns it. MomentConverter turns it into a BeanMoment by a JSON
 * round trip, so the fields carry BeanMoment's JSON keys.
 */
public class BeanMomentDetail {
    private String id;
    private String authorHead;
    private String authorName;
    private String clientId;
    private String content;
    private String createTime;
    private String modifyTime;
    private List<String> imageList;
    private String images;
    private int thumbsUpCnt;
    private int evaluationCnt;
    private String landmark;
    private String authorGradeName;
    private String authorGradeThumbSrc;
    private int forwardCnt;
    private String forwardId;
    /**
     * Field names are the keys the round trip matches on, so the is prefixes must stay as they
     * are. Renaming any field drops its value.
     */
    private boolean isAttention;
    private boolean isForward;
    private boolean isHot;
    private boolean isThumbsUp;
    private boolean isTop;
    private String lat;
    private String lng;
    private String sharingId;
    /**
     * forwardMoments is itself a BeanMoment, so converting one moment can nest another.
     */
    private BeanMoment forwardMoments;
    private BeanPersonMissionInfo authorEggGameInfo;
    private BeanPersonSparkInfo authorStarFireInfo;
    private List<BeanTopicBrief> topics;
}
