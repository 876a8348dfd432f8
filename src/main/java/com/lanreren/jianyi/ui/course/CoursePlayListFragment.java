/*
 * Shows a course's chapters and sections as an expandable list and tells the hosting activity
 * which item to play. newInstance packs the course info, a play-position string, an optional JSON
 * media list and an optional section/chapter/progress triple into the arguments. onCreateView
 * either parses that JSON and feeds it to onGetMediaList, or asks MediaListPresenter to fetch the
 * list, which then calls back into onGetMediaList. Once a list arrives, setupList builds the
 * adapter, expands every group, wires the click listeners, picks the starting item and reports it
 * through sendPlayMsg to mAffiliateCallback. setPlayPos lets the host move the highlight later,
 * but only after the adapter exists.
 */
package com.lanreren.jianyi.ui.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanCourseInfo;
import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.specific.CourseUtil;
import com.lanreren.jianyi.ui.course.adapter.AdpaterExpandListChapters;
import com.lanreren.jianyi.ui.course.presenter.MediaListPresenter;
import com.lanreren.jianyi.ui.course.view.MediaListView;
import com.lanreren.jianyi.widget.JeEmptyView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CoursePlayListFragment extends PlayAffiliateBaseFragment implements MediaListView{
    ExpandableListView mPlayListView;
    JeEmptyView mEmptyView;
    private BeanCourseInfo mCourseInfo;
    /**
     * Raw play-position string; CourseUtil.parsePlayPos turns it into a {group, child} index pair,
     * where a negative child means a group item.
     */
    private String mPlayPos;

    private MediaListPresenter mMediaListPresenter;
    /**
     * Set only in onGetMediaList and never null after that. The adapter, the click listeners and
     * sendPlayMsg all read this same list.
     */
    private List<BeanChaptersPageList> mPlayList;
    private AdpaterExpandListChapters mPlayListAdapter;

    public static CoursePlayListFragment newInstance(
            BeanCourseInfo courseInfo, String mediaList, String playPos, long sectionId, long chapterId, long playProgress){
        CoursePlayListFragment fragment = new CoursePlayListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("course_info", courseInfo);
        bundle.putString("play_pos", playPos);
        bundle.putString("media_list", mediaList);
        // The id triple is stored only when both ids are positive. setupList checks for the
        // "section_id" key, so a zero id sends it back to the play-position string instead of
        // searching.
        if(sectionId > 0 && chapterId > 0){
            bundle.putLong("section_id", sectionId);
            bundle.putLong("chapter_id", chapterId);
            bundle.putLong("play_progress", playProgress);
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView, because loadData there may call it
        // straight away.
        mMediaListPresenter = new MediaListPresenter();
        mMediaListPresenter.setMediaListView(this);
        addPresenter(mMediaListPresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_play_list, container, false);
        mPlayListView = view.findViewById(R.id.playListView);
        mEmptyView = view.findViewById(R.id.emptyView);

        String mediaListRaw = null;
        if(getArguments() != null){
            mCourseInfo = getArguments().getParcelable("course_info");
            mPlayPos = getArguments().getString("play_pos");
            mediaListRaw = getArguments().getString("media_list");
        }
        // A list passed in as JSON goes through the same success path as a fetched one, reported
        // as page 1 of 1. Gson throws on malformed JSON, and no handler here catches it.
        if(mediaListRaw != null){
            Type collectionType = new TypeToken<List<BeanChaptersPageList>>(){}.getType();
            onGetMediaList(true, 0, "ok", 1, 1, new Gson().fromJson(mediaListRaw, collectionType));
        }
        else{
            loadData();
        }
        return view;
    }

    /**
     * Shows the loading state and requests the whole list for this course. mCourseInfo must
     * already have been read from the arguments. The result arrives in onGetMediaList.
     */
    private void loadData(){
        mEmptyView.show(true);
        mMediaListPresenter.getMediaList(mCourseInfo.getCourseId(), null, 0, 0);
    }

    private void setupList(){
        int headerCnt = mPlayListView.getHeaderViewsCount();
        // The header count is read from the list view before setAdapter.
        mPlayListAdapter = new AdpaterExpandListChapters(getActivity(), mPlayList, "cap", headerCnt);
        mPlayListView.setAdapter(mPlayListAdapter);
        //默认展开
        int groupCount = mPlayListAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            mPlayListView.expandGroup(i);
        }
        //group点击
        mPlayListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                BeanChaptersPageList group = mPlayList.get(groupPosition);
                sendPlayMsg(group, groupPosition, true, 0);
                return true;
            }
        });
        //child点击
        mPlayListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() { //设置孩子的点击事件
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // The tapped child is highlighted and redrawn before it is reported for playback.
                mPlayListAdapter.setPostion(groupPosition, childPosition);
                mPlayListAdapter.flashView();
                BeanChaptersChildList child = mPlayList.get(groupPosition).getChildList().get(childPosition);
                sendPlayMsg(child, groupPosition, childPosition,true,0);
                return false;
            }
        });

        int playGroup;
        int playChild;
        long playProgress = 0;
        // This is the default start. The id search below overrides it.
        int[] playPos = CourseUtil.parsePlayPos(mPlayPos);
        playGroup = playPos[0];
        playChild = playPos[1];
        if(getArguments() != null && getArguments().containsKey("section_id")){
            long sectionId = getArguments().getLong("section_id");
            long chapterId = getArguments().getLong("chapter_id");
            playProgress = getArguments().getLong("play_progress");

            // Both are reset to -1 so that a failed search can be detected.
            playGroup = -1;
            playChild = -1;
            for(int iGroup = 0; iGroup < mPlayList.size(); iGroup++){
                BeanChaptersPageList group = mPlayList.get(iGroup);
                // The group index is kept even when no child id matches. For example, if the
                // section matches group 2 but the chapter is absent, the result is playGroup=2 and
                // playChild=-1, which triggers the fallback below.
                if(group.getId() == sectionId){
                    //章match
                    if(group.getChildList() != null){
                        for(int iChild = 0; iChild < group.getChildList().size(); iChild++){
                            BeanChaptersChildList child = group.getChildList().get(iChild);
                            if(child.getId() == chapterId){
                                //节match
                                playChild = iChild;
                                break;
                            }
                        }
                    }
                    playGroup = iGroup;
                }
            }
            // Unless both ids resolve, the code goes back to the play-position string. The saved
            // progress belonged to the requested chapter, so it is dropped to 0.
            if(playGroup == -1 || playChild == -1){
                playGroup = playPos[0];
                playChild = playPos[1];
                playProgress = 0;
            }
        }

        // The starting item is reported with play=false, so the host selects it without starting
        // playback.
        if(playChild >= 0){
            //有小节,选中小节
            mPlayListAdapter.setPostion(playGroup, playChild);
            mPlayListAdapter.flashView();
            // A play position that points outside the list, or into a group with no child list,
            // throws here. The exception is only logged, so nothing is reported.
            try{
                BeanChaptersChildList playItem = mPlayList
                        .get(playGroup)
                        .getChildList()
                        .get(playChild);
                sendPlayMsg(playItem, playGroup, playChild, false, playProgress);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        else{
            //无小节
            if(playGroup >= 0 && playGroup < mPlayList.size()){
                BeanChaptersPageList playItem = mPlayList.get(playGroup);
                sendPlayMsg(playItem, playGroup, false, playProgress);
            }
        }
    }

    /**
     * Both overloads funnel into the seven-argument form. A group item is marked by child position
     * -1.
     */
    private void sendPlayMsg(BeanChaptersPageList group, int groupPos, boolean play, long playProgress){
        sendPlayMsg(group.getFilePath(), group.getTitle(), group.getStudyType(), groupPos, -1, play, playProgress);
    }

    private void sendPlayMsg(BeanChaptersChildList child, int groupPos, int childPos, boolean play, long playProgress){
        sendPlayMsg(child.getFilePath(), child.getTitle(), child.getStudyType(), groupPos, childPos, play, playProgress);
    }

    private void sendPlayMsg(String filePath, String title, String type, int groupPos, int childPos, boolean play, long playProgress){
        int[] parentChildCnt = calcSectionCnt();
        // The callback receives the positions, the totals from calcSectionCnt, the whole list and
        // the progress.
        mAffiliateCallback.onSelectPlayPos(groupPos, childPos, parentChildCnt[0], parentChildCnt[1], play, mPlayList, playProgress);
    }

    /**
     * Only moves the highlight and sends nothing to the host. It is ignored before setupList has
     * run, and also when the parsed child is negative.
     */
    public void setPlayPos(String playPos){
        if(mPlayListAdapter == null){
            return;
        }
        int[] parsedPlayPos= CourseUtil.parsePlayPos(playPos);
        int group = parsedPlayPos[0];
        int child = parsedPlayPos[1];
        if(child >= 0){
            mPlayListAdapter.setPostion(group, child);
            mPlayListAdapter.flashView();
        }
    }

    /**
     * Returns {group count, total child count} from the adapter, or {0, 0} before the adapter
     * exists. For example, groups with 3 and 2 children give {2, 5}.
     */
    private int[] calcSectionCnt(){
        int parentCnt = 0;
        int childCnt = 0;
        if(mPlayListAdapter != null){
            parentCnt = mPlayListAdapter.getGroupCount();
            for(int iGroup = 0; iGroup < parentCnt; iGroup++){
                childCnt += mPlayListAdapter.getChildrenCount(iGroup);
            }
        }
        return new int[]{parentCnt, childCnt};
    }

    @Override
    public void onGetMediaList(boolean success, int code, String msg, int page, int totalPage, List<BeanChaptersPageList> data, String... others) {
        if(success){
            mEmptyView.hide();
            // Null data becomes an empty list, so setupList and the adapter can call size()
            // safely.
            mPlayList = data == null ? new ArrayList<BeanChaptersPageList>() : data;
            setupList();
        }
        else{
            // On failure the error view offers a retry that repeats loadData.
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }
}
