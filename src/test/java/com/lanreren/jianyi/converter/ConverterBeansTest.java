/*
 * Checks the activity, moment, weight-member, message and study-target converters, one test each.
 * Each test parses lenient JSON with single quotes and unquoted names into an input bean, calls
 * one static converter method, and compares the output's fields. It covers renamed fields, values
 * split from comma-separated strings, truncated numbers, JSON nested inside a string, and null
 * entries in a list.
 */
package com.lanreren.jianyi.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.mine.Model.MessageModel;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.model.BeanActivityRaw;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.model.BeanMomentDetail;
import com.lanreren.jianyi.model.BeanStudy300Target;
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.model.BeanWtMemberServer;
import com.lanreren.jianyi.model.TasksDataSystemList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The converters copy beans by a JSON round trip: the beans written for them must carry the JSON
 * names (and types) the target beans read. Each bean is filled as the server fills it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConverterBeansTest {

    /**
     * One default Gson serves every test; its fromJson reads leniently, which is what lets these
     * single-quoted literals parse.
     */
    private final Gson gson = new Gson();

    @Test
    public void activityRawBecomesActivity() {
        BeanActivityRaw raw = gson.fromJson("{id:'7',headThumb:'h.png',nickname:'nick',joinCnt:'12',"
                + "themeName:'theme',status:'ing',isSys:true,completedCnt:3,"
                + "relations:[{template:{dealType:'qds',logo:'light.png,dark.png'}}]}", BeanActivityRaw.class);
        BeanActivity act = ActivityConverter.toAct(raw, null);
        assertEquals(Arrays.asList("7", "h.png", "nick", "12", "theme", "ing"), Arrays.asList(act.getId(),
                act.getUserAvatar(), act.getUserName(), act.getJoinedCnt(), act.getSubject(), act.getState()));
        assertTrue(act.isSys());
        assertEquals(3, act.getCompletedCnt());
        assertEquals(2, act.getActType());
        // Both icons come from splitting the template's logo 'light.png,dark.png' at its comma,
        // light first and dark second.
        assertEquals("light.png", act.getIconLight());
        assertEquals("dark.png", act.getIconDark());
    }

    @Test
    public void momentDetailBecomesMoment() {
        BeanMomentDetail detail = gson.fromJson("{id:'m',authorHead:'h',authorName:'n',content:'w',"
                + "landmark:'addr',thumbsUpCnt:5,evaluationCnt:6,isThumbsUp:true,"
                + "images:'http://i/a.png,http://i/b.png',topics:[{id:'t',title:'T'}],"
                + "forwardMoments:{id:'f',images:'http://i/c.png'}}", BeanMomentDetail.class);
        BeanMoment moment = MomentConverter.momentDetail2Normal(detail);
        assertEquals(Arrays.asList("h", "n", "w", "addr"), Arrays.asList(moment.getUserAvatar(),
                moment.getUserName(), moment.getWords(), moment.getAddress()));
        assertEquals(5, moment.getThumbUpCnt());
        assertEquals(6, moment.getCommentCnt());
        assertTrue(moment.isThumbsUp());
        // The comma-separated images string becomes a two-element list, and the forwarded moment's
        // single URL becomes a one-element list.
        assertEquals(Arrays.asList("http://i/a.png", "http://i/b.png"), moment.getImages());
        assertEquals("T", moment.getTopics().get(0).getTitle());
        assertEquals(Collections.singletonList("http://i/c.png"), moment.getForwardMoments().getImages());
    }

    @Test
    public void wtMemberFromServerTruncatesSizesAndFlattensTags() {
        BeanWtMemberServer server = gson.fromJson("{id:5,name:'n',sex:'female',headThumb:'h.png',"
                + "height:170.6,waistline:80.9,weight:60.5,tags:'a,b'}", BeanWtMemberServer.class);
        BeanWtMember db = FatConverter.wtMemberDomainToDb(server, null);
        assertEquals(5, db.getId());
        // 170.6 and 80.9 become 170 and 80, so the fractions are dropped rather than rounded,
        // while the weight keeps 60.5.
        assertEquals(170, db.getHeight());
        assertEquals(80, db.getWaistline());
        assertEquals(60.5, db.getWeight(), 0);
        assertEquals("h.png", db.getAvatar());
        // sex 'female' is expected as sexInt 2, and tags 'a,b' split into two entries.
        assertEquals(2, db.getSexInt());
        assertEquals(Arrays.asList("a", "b"), db.getTagList());
    }

    @Test
    public void messageLinkUrlIsParsedFromItsString() {
        // fromRaw takes raw JSON strings, and here linkUrl is itself a string of JSON (escaped
        // double quotes inside single quotes) that must be parsed into an object.
        List<MessageModel.DataBean.PageListBean> list = MessageConverter.fromRaw(Collections.singletonList(
                "{id:'1',title:'t',linkUrl:'{\"doingsId\":\"7\",\"growingId\":\"8\"}',sender:{nickname:'n'}}"));
        assertEquals("7", list.get(0).getLinkUrl().getDoingsId());
        assertEquals("8", list.get(0).getLinkUrl().getGrowingId());
        assertEquals("n", list.get(0).getSender().getNickname());
    }

    @Test
    public void systemTasksBecomeTargets() throws Exception {
        List<TasksDataSystemList> tasks = gson.fromJson("[{id:'12',name:'read',status:'done',remark:'r',"
                + "modifyTime:'2024-03-01 08:30:00',chapter:{description:'d'}},null]",
                new TypeToken<List<TasksDataSystemList>>() {}.getType());
        // The input list ends in a null, yet only one target comes back, so the null task yields
        // no target; the string id '12' becomes the number 12.
        List<BeanStudy300Target> targets = Study300ItemConverter.system2TargerItemList(tasks);
        assertEquals(1, targets.size());
        BeanStudy300Target target = targets.get(0);
        assertEquals(12, target.getId());
        assertEquals(Arrays.asList("read", "done", "r", "d"), Arrays.asList(target.getName(),
                target.getStatus(), target.getRemark(), target.getChapter().getDescription()));
        // The expected Date is parsed with the same pattern in the default time zone, so the
        // comparison holds whatever zone the test runs in.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-01 08:30:00"),
                target.getModifyTime());
    }
}
