/*
 * Stores one moment, one moment comment and the topic type list in memory in an eagerly created
 * singleton; each setter replaces the previous value.
 */
package com.lanreren.jianyi.cache;

import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.model.BeanMomentComment;
import com.lanreren.jianyi.model.BeanTopicType;

import java.util.List;

public class TopicMomentCache
{
    public static TopicMomentCache getInstance()
    {
        return sInstance;
    }
    private static TopicMomentCache sInstance = new TopicMomentCache();

    private TopicMomentCache()
    {
    }

    /**
     * Clears only the moment and the comment; the topic types remain until setTopicTypes replaces
     * them.
     */
    public void clear()
    {
        mMomentComment = null;
        mBeanMoment = null;
    }

    //缓存一些Bean对象
    private BeanMomentComment mMomentComment;

    public BeanMomentComment getMomentComment()
    {
        return mMomentComment;
    }

    public void setMomentComment(BeanMomentComment momentComment)
    {
        this.mMomentComment = momentComment;
    }

    private BeanMoment mBeanMoment;

    public BeanMoment getBeanMoment()
    {
        return mBeanMoment;
    }

    public void setBeanMoment(BeanMoment beanMoment)
    {
        this.mBeanMoment = beanMoment;
    }


    /**
     * Kept apart from clear(), so it lasts for the process unless set again.
     */
    private List<BeanTopicType> mTopicTypes;

    public List<BeanTopicType> getTopicTypes()
    {
        return mTopicTypes;
    }

    public void setTopicTypes(List<BeanTopicType> topicTypes)
    {
        this.mTopicTypes = topicTypes;
    }
}
